package com.cysanix.android.model.repository.userInfo;

import com.cysanix.android.model.entity.BaseEntity;
import com.cysanix.android.model.entity.UserInfoEntity;

import io.reactivex.Observable;

/**
 * Reads, updates and logs out a profile, all keyed by token; the read and the update both return
 * UserInfoEntity.
 */
public interface UserInfoRepertory {

    // 获取用户信息
    Observable<BaseEntity<UserInfoEntity>> getUserInfo(String token);

    /**
     * 修改个人信息
     */
    Observable<BaseEntity<UserInfoEntity>> changeInfo(String token, String nickname, String gender, String avatarUrl, String birthday, String loveTime);

    /**
     * 退出登陆
     */
    Observable<BaseEntity<String>> logoOut(String token);

}
