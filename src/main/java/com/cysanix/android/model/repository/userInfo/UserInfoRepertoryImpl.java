/*
 * Fetches, updates and logs out a user's profile by forwarding each token-keyed call to ApiSource.
 * Every returned stream runs its request on the IO scheduler and hands its result or error to the
 * Android main thread. Callers can therefore subscribe from UI code and update views directly in
 * their handlers.
 */
package com.cysanix.android.model.repository.userInfo;

import com.cysanix.android.model.api.ApiSource;
import com.cysanix.android.model.entity.BaseEntity;
import com.cysanix.android.model.entity.UserInfoEntity;
import com.cysanix.android.model.preference.PreferenceSource;
import com.cysanix.android.model.repository.BaseRepertoryImpl;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 实现类
 */
public class UserInfoRepertoryImpl extends BaseRepertoryImpl implements UserInfoRepertory {

    private ApiSource apiSource;
    private PreferenceSource preferenceSource;

    /**
     * The sources go to the superclass and are kept here too, because the methods below call
     * apiSource directly.
     */
    public UserInfoRepertoryImpl(ApiSource apiSource,PreferenceSource preferenceSource) {
        super(apiSource,preferenceSource);
        this.apiSource = apiSource;
        this.preferenceSource = preferenceSource;
    }

    @Override
    public Observable<BaseEntity<UserInfoEntity>> getUserInfo(String token) {
        return apiSource.getUserInfo(token).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseEntity<UserInfoEntity>> changeInfo(String token, String nickname, String gender, String avatarUrl, String birthday, String loveTime) {
        // Forwards all six fields, loveTime included, in the order declared, with no checks at
        // this layer.
        return apiSource.changeInfo(token,nickname,gender,avatarUrl,birthday,loveTime).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseEntity<String>> logoOut(String token) {
        return apiSource.logoOut(token).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
