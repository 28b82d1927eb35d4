/*
 * Declares a view that adds nothing to IBaseView and a presenter that returns a UserInfoEntity.
 */
package com.cysanix.android.presenter;

import com.cysanix.android.common.IBaseView;
import com.cysanix.android.model.entity.UserInfoEntity;

public interface AboutContract {

    interface AboutView extends IBaseView {

    }

    interface AboutPresenter {
        /**
         * 获取用户信息
         * */
        UserInfoEntity getUserInfo();
    }
}
