package com.cysanix.android.model.repository.userInfo;

import com.cysanix.android.model.entity.BaseEntity;
import com.cysanix.android.model.entity.UserInfoEntity;

import io.reactivex.Observable;

public interface UserInfoSetRepertory {

    /**
     * A five-field profile update; unlike the other changeInfo variants, it takes no loveTime.
     */
    Observable<BaseEntity<UserInfoEntity>> changeInfo(String token, String nickname, String gender, String avatarUrl,  String birthday);

}
