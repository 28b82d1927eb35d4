package com.cysanix.android.presenter;

import com.cysanix.android.common.IBaseView;

/**
 * Contract for the profile setup step. Its view can open the invite-binding screen.
 */
public interface UserInfoSetContract {
     interface UserInfoSetPresenter {
          void changeInfo(String inviteCode, String userName, String sex, String birthday, int i, String loginMode);
     }

     interface UserInfoSetView extends IBaseView {
          void startBindingInviteActivity();
     }
}
