// Stand-in for the Android-PickerView library's CustomListener (no registry serves it): given the
// picker's custom layout once it is inflated, to wire its own buttons.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
