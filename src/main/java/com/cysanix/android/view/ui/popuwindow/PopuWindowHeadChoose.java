/*
 * Shows the avatar-source menu and passes the chosen source to a ChooseAvatarListener set by the
 * caller.
 */
package com.cysanix.android.view.ui.popuwindow;

import android.app.Activity;

import com.cysanix.android.R;

/**
 * @Description: 选择头像来源的弹窗（官方头像 / 相册）
 */
public class PopuWindowHeadChoose extends BottomChoosePopupWindow {
    private ChooseAvatarListener chooseAvatarListener;

    public PopuWindowHeadChoose(Activity context) {
        super(context, R.layout.popupwindow_head_choose, R.id.tv_official_avatar, R.id.tv_user_avatar);
    }

    public void setChooseAvatarListener(ChooseAvatarListener chooseAvatarListener) {
        this.chooseAvatarListener = chooseAvatarListener;
    }

    public interface ChooseAvatarListener {
        void chooseOfficialAvatar();

        void chooseUserAvatar();
    }

    @Override
    protected void onChoose(int id) {
        // Only the two ids given to the base constructor reach here, so any id other than
        // tv_official_avatar is tv_user_avatar; the listener must be set before a tap, since it is
        // called without a check.
        if (id == R.id.tv_official_avatar) {
            chooseAvatarListener.chooseOfficialAvatar();
        } else {
            chooseAvatarListener.chooseUserAvatar();
        }
    }
}
