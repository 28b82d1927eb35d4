package com.cysanix.android.common;

import androidx.appcompat.app.AppCompatActivity;

/**
 * What every presenter needs from its screen.
 */
public interface IBaseView {

    AppCompatActivity activity();

    /**
     * Called when the session has ended (server code 1002) or on logout.
     */
    void startLoginRegisterActivity();
}
