/*
 * Implements the home data calls by forwarding each one to ApiSource and adding thread switching.
 * Each call is subscribed on the RxJava IO scheduler, and every call except the download delivers
 * its results on the Android main thread. Nothing here subscribes, so the caller must subscribe to
 * start the chain and receive results or errors.
 */
package com.cysanix.android.model.repository.home;

import com.cysanix.android.model.api.ApiSource;
import com.cysanix.android.model.entity.BaseEntity;
import com.cysanix.android.model.entity.UserInfoEntity;
import com.cysanix.android.model.entity.VersionInfoEntity;
import com.cysanix.android.model.preference.PreferenceSource;
import com.cysanix.android.model.repository.BaseRepertoryImpl;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

public class HomeRepertoryImpl extends BaseRepertoryImpl implements HomeRepertory {

    private ApiSource apiSource;
    private PreferenceSource preferenceSource;

    public HomeRepertoryImpl(ApiSource apiSource, PreferenceSource preferenceSource) {
        super(apiSource, preferenceSource);
        this.apiSource = apiSource;
        this.preferenceSource = preferenceSource;
    }

    @Override
    public Observable<BaseEntity<VersionInfoEntity>> checkVersion() {
        return apiSource.checkVersion()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<ResponseBody> downloadFile(String fileUrl) {
        // Unlike the other calls, results stay on the IO scheduler, so the caller reads the
        // downloaded body's bytes off the Android main thread.
        return apiSource.downloadFile(fileUrl)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseEntity<UserInfoEntity>> getUserInfo(String token) {
        return apiSource.getUserInfo(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
