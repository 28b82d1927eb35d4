/*
 * Declares the entry screen's view callback for opening home, plus the presenter's WeChat
 * authorization and third-party token login steps.
 */
package com.cysanix.android.presenter;

import com.cysanix.android.common.IBaseView;

import org.json.JSONObject;

public interface LoginRegisterContract {

    interface LoginRegisterView extends IBaseView {
        void startHomerActivity();
    }

    interface LoginRegisterPresenter {
        void wxEmpower();
        void initOpenidAndToken(JSONObject jsonObject);
    }
}
