package com.cysanix.android.model.repository.password;

import com.cysanix.android.model.entity.BaseEntity;
import com.cysanix.android.model.entity.UserInfoEntity;

import io.reactivex.Observable;

public interface SetPasswordRepertory {

    Observable<BaseEntity<UserInfoEntity>> mobileRegister(String mobile, String code, String password);

    Observable<BaseEntity<UserInfoEntity>> saveCid(String userId, String cidId);

    /**
     * passward comes last, after oldPassword; both reach the server in this order.
     */
    Observable<BaseEntity<String>> changePass(String userId, String phone, String oldPassword, String passward);
}
