/*
 * Declares the contract between the home screen and its presenter. The presenter loads user info,
 * checks for an app update and downloads it. The view shows the update prompt, the download dialog
 * and the progress.
 */
package com.cysanix.android.presenter;

import com.cysanix.android.common.IBaseView;
import com.cysanix.android.model.entity.UserInfoEntity;

public interface HomeContract {

    interface HomePresenter {
        void getUserInfo();
        void checkVersion();
        void DownLoadApk();
    }

    interface HomeView extends IBaseView {

        void initView(UserInfoEntity userInfoEntity);
        //是否强制更新和更新内容
        void showVersionUpdate(String version, String content, boolean cancelable);

        void showDownLoadDialog();
        void hideDownLoadDialog();

        void setProgress(String progressContent);

    }
}
