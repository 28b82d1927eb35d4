/*
 * Declares the login data calls: a third-party login from a code, access token and platform, a
 * mobile and password login, and saving a cid against a token, all yielding user info.
 */
package com.cysanix.android.model.repository.login;

import com.cysanix.android.model.entity.BaseEntity;
import com.cysanix.android.model.entity.UserInfoEntity;
import com.cysanix.android.model.repository.BaseRepertory;

import io.reactivex.Observable;

public interface LoginRepertory extends BaseRepertory {

    Observable<BaseEntity<UserInfoEntity>> wxChatQQLogin(String code, String accessToken, String platform);

    Observable<BaseEntity<UserInfoEntity>> mobileLogin(String mobile, String password);

    Observable<BaseEntity<UserInfoEntity>> saveCid(String token, String cid);
}
