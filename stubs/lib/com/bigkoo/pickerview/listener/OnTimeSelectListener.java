// Stand-in for the Android-PickerView library's OnTimeSelectListener (no registry serves it):
// receives the date picked in a TimePickerView.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
