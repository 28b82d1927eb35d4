/*
 * Maps a tap in the sex menu to a code for the ChooseSexListener the caller sets.
 */
package com.cysanix.android.view.ui.popuwindow;

import android.app.Activity;

import com.cysanix.android.R;

/**
 * @Description: 选择性别的弹窗，1 为男，2 为女
 */
public class PopupWindowSexChoose extends BottomChoosePopupWindow {
    private ChooseSexListener chooseSexListener;

    public PopupWindowSexChoose(Activity context) {
        super(context, R.layout.popupwindow_sex_choose, R.id.tv_male, R.id.tv_female);
    }

    public void setChooseSexListener(ChooseSexListener chooseSexListener) {
        this.chooseSexListener = chooseSexListener;
    }

    public interface ChooseSexListener {
        void chooseSex(int sex);
    }

    @Override
    protected void onChoose(int id) {
        // Only tv_male and tv_female are registered choices, so any id other than tv_male that
        // arrives here is tv_female and yields 2.
        chooseSexListener.chooseSex(id == R.id.tv_male ? 1 : 2);
    }
}
