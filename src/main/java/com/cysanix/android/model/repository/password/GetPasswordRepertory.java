/*
 * Declares the password reset calls, each returning a BaseEntity of String as an Observable.
 */
package com.cysanix.android.model.repository.password;

import com.cysanix.android.model.entity.BaseEntity;

import io.reactivex.Observable;

public interface GetPasswordRepertory {
    Observable<BaseEntity<String>> sendResetCode(String mobile);

    Observable<BaseEntity<String>> resetPass(String phone, String code, String password);
}
