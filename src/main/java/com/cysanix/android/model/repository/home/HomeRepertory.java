/*
 * Declares three data calls for the home package: a version check, a file download by URL as a raw
 * OkHttp ResponseBody, and a token-based user info fetch.
 */
package com.cysanix.android.model.repository.home;

import com.cysanix.android.model.entity.BaseEntity;
import com.cysanix.android.model.entity.UserInfoEntity;
import com.cysanix.android.model.entity.VersionInfoEntity;
import com.cysanix.android.model.repository.BaseRepertory;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

public interface HomeRepertory extends BaseRepertory{


    Observable<BaseEntity<VersionInfoEntity>> checkVersion();

    Observable<ResponseBody> downloadFile(String fileUrl);

    Observable<BaseEntity<UserInfoEntity>> getUserInfo(String token);

}
