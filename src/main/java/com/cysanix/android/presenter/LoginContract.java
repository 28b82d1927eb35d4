/*
 * Declares the login screen's view callbacks (home navigation and a loading animation around
 * requests) and the presenter's entry points for WeChat, third-party token and phone login.
 */
package com.cysanix.android.presenter;

import com.cysanix.android.common.IBaseView;

import org.json.JSONObject;

public interface LoginContract {

    interface LoginView extends IBaseView {
        void startHomeActivity();
        void startAnim();
        void endAnim();
    }

    interface LoginPresenter {
        void wxEmpower();
        void initOpenidAndToken(JSONObject jsonObject);
        void mobileLogin(String phone, String password);
    }
}
