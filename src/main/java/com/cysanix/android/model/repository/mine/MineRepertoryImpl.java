/*
 * Implements the mine data calls by passing each argument straight to ApiSource, subscribing on
 * the RxJava IO scheduler and delivering results on the Android main thread, so callbacks can
 * update views. It implements MineRepertory directly rather than extending BaseRepertoryImpl, so
 * the two sources are held only in this class's fields.
 */
package com.cysanix.android.model.repository.mine;

import com.cysanix.android.model.api.ApiSource;
import com.cysanix.android.model.entity.BaseEntity;
import com.cysanix.android.model.entity.UserInfoEntity;
import com.cysanix.android.model.preference.PreferenceSource;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * MineRepertory实现类
 */

public class MineRepertoryImpl implements MineRepertory {

    private ApiSource apiSource;
    private PreferenceSource preferenceSource;

    public MineRepertoryImpl(ApiSource apiSource, PreferenceSource preferenceSource) {
        this.apiSource = apiSource;
        this.preferenceSource = preferenceSource;
    }

    @Override
    public Observable<BaseEntity<UserInfoEntity>> getUserInfo(String token) {
        return apiSource.getUserInfo(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseEntity<String>> pushTask(String token, String isPush, String pushTime, String weekDay,
                                                   String cid, String title,String content) {
        // The seven strings go to ApiSource in the same order as the parameters, and no value is
        // checked or defaulted here.
        return apiSource.pushTask(token, isPush, pushTime, weekDay, cid,
                title, content)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
