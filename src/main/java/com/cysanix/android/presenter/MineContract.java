/*
 * Declares the profile screen's callback for showing user info, plus the presenter's calls for the
 * channel lock, refreshing the user and sending a push task.
 */
package com.cysanix.android.presenter;

import com.cysanix.android.common.IBaseView;
import com.cysanix.android.model.entity.UserInfoEntity;

public interface MineContract {

    interface MineView extends IBaseView {
        void initUserInfo(UserInfoEntity data);
    }

    interface MinePresenter {
        boolean isLockChannel();
        void clearLockChannel();
        void getUserInfo();
        void PushTask(String isPush, String pushTime, String weekDay, String cid, String title, String content);
    }
}
