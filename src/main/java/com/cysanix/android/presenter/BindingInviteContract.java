/*
 * Declares the invite-binding screen's contract: the view shows an invite code with its expiry, a
 * binding dialog and the home screen, and the presenter reads user info, fetches or binds a code
 * and shares one.
 */
package com.cysanix.android.presenter;

import com.cysanix.android.common.IBaseView;
import com.cysanix.android.model.entity.UserInfoEntity;

public interface BindingInviteContract {

    interface BindingInviteView extends IBaseView {

        /**
         * Receives the code and expiry time the presenter takes from the InviteEntity in a
         * code-200 response.
         */
        void initInvite(String inviteCode,int expireTime);

        void showBindingDialog();

        void startHomeActivity();

    }

    interface BindingInvitePresenter {
        /**
         * 获取用户信息
         * */
        UserInfoEntity getUserInfo();

        /**
         * 获取邀请码
         * */
        void getInviteCode();

        /**
         * 绑定邀请码
         * */
        void binding(String inviteCode);

        void shareWX(String inviteCode);
    }
}
