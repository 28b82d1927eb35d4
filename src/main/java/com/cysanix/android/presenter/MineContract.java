package com.cysanix.android.presenter;

import com.cysanix.android.common.IBaseView;
import com.cysanix.android.model.entity.UserInfoEntity;

public interface MineContract {

    interface MineView extends IBaseView {
        void initUserInfo(UserInfoEntity data);
    }

    /**
     * getUserInfo and PushTask need a stored user, since both read its token first.
     */
    interface MinePresenter {
        boolean isLockChannel();
        void clearLockChannel();
        void getUserInfo();
        void PushTask(String taskName, String taskContent, String ascription, String end_ascription, String campaign, String task_tag);
    }
}
