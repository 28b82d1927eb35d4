package com.cysanix.android.model.repository.password;

import com.cysanix.android.model.entity.BaseEntity;
import com.cysanix.android.model.entity.UserInfoEntity;

import io.reactivex.Observable;

public interface SetPasswordRepertory {

    Observable<BaseEntity<UserInfoEntity>> mobileRegister(String mobile, String password, String rePassword);

    Observable<BaseEntity<UserInfoEntity>> saveCid(String token, String cid);

    /**
     * rePassword comes last, after oldPassword and password; all reach the server in this order.
     */
    Observable<BaseEntity<String>> changePass(String token, String oldPassword, String password, String rePassword);
}
