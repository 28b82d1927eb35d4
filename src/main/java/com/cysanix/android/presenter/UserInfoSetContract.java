/*
 * Profile-setup contract: changeInfo takes a token, profile fields and an avatar resource id, and
 * the view can open binding-invite.
 */
package com.cysanix.android.presenter;

import com.cysanix.android.common.IBaseView;

public interface UserInfoSetContract {
     interface UserInfoSetPresenter {
          void changeInfo(String token, String nickname, String gender, String avatar, int resId, String birthday);
     }

     interface UserInfoSetView extends IBaseView {
          void startBindingInviteActivity();
     }
}
