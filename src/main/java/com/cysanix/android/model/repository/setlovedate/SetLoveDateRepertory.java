package com.cysanix.android.model.repository.setlovedate;

import com.cysanix.android.model.entity.BaseEntity;
import com.cysanix.android.model.entity.UserInfoEntity;

import io.reactivex.Observable;

/**
 * Its only operation is a full profile update, with loveTime sent in the same call as the other
 * fields.
 */
public interface SetLoveDateRepertory {

    /**
     * 修改个人信息
     */
    Observable<BaseEntity<UserInfoEntity>> changeInfo(String token, String nickname, String gender, String avatarUrl, String birthday, String loveTime);

}
