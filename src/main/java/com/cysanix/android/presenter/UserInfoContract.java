package com.cysanix.android.presenter;

import com.cysanix.android.common.IBaseView;
import com.cysanix.android.model.entity.UserInfoEntity;

public interface UserInfoContract {
     interface UserInfoView extends IBaseView {
          void initView(UserInfoEntity userInfoEntity);

          void updateBirthday(String resultTodayData);
     }

     interface UserInfoPresenter {
          void getUserInfo();

          /**
           * An avatarRes of -1 means avatarPath is a local file to upload. Any other value is a
           * raw resource id for a built-in avatar.
           */
          void changeAvatar(String nickName, String sex, String avatarPath, int avatarRes, String birthday);

          /**
           * loveTime is passed on to the repository with the other fields. The stored session token
           * is sent on its own.
           */
          void changeUserInfo(String nickName, String sex, String imgUrl, String birthday, String loveTime);

          void loginOut();
     }
}
