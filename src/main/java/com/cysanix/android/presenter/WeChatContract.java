/*
 * Pairs the view and presenter contracts for logging in with a WeChat code and token and then
 * opening the home screen.
 */
package com.cysanix.android.presenter;

import com.cysanix.android.common.IBaseView;

public interface WeChatContract {

    interface WeChatView extends IBaseView {
        void startHomeActivity();
    }

    interface WeChatPresenter {
        void weChatLogin(String code, String accessToken, String platform);
    }
}
