/*
 * Declares the launch screen's presenter checks: stored login, the first-open flag, and whether a
 * channel lock password must be entered.
 */
package com.cysanix.android.presenter;

import com.cysanix.android.common.IBaseView;

public interface LunchContract {
    interface LunchView extends IBaseView {
    }

    interface LunchPresenter {
        //判断是否登录
        boolean isLogin();

        //判断是否第一次打开，0代表不是第一次打开
        int isFirstOpen();

        //设置是否第一次打开
        void setFirstOpen();

        //判断是否需要验证渠道密码
        boolean isLockChannel();

    }
}
