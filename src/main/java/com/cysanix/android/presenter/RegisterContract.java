/*
 * Declares the register screen's view callbacks, plus the presenter actions for WeChat
 * authorization, handling the returned access token and openid, and sending and checking SMS
 * codes.
 */
package com.cysanix.android.presenter;

import com.cysanix.android.common.IBaseView;

import org.json.JSONObject;

public interface RegisterContract {

    interface RegisterView extends IBaseView {
        void setPhoneCodeTimer();

        void startHomeActivity();

        /**
         * Receives the mobile number once its SMS code has passed checking.
         */
        void startSetPasswordActivity(String mobile);
    }

    interface RegisterPresenter {
        //微信授权
        void wxEmpower();

        //微信获取oppenid
        void initOpenidAndToken(JSONObject jsonObject);

        //验证短信验证码
        void checkRegisterCode(String mobile, String code);

        //发送短信验证码
        void sendRegisterCode(String mobile);
    }
}
