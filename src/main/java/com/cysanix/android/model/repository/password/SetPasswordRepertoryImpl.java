/*
 * Implements registration, cid saving and password change as thin wrappers over ApiSource. Each
 * method passes its arguments through unchanged, subscribes on the RxJava IO scheduler and
 * observes on the Android main thread. Callers may update views in their callbacks, but they must
 * subscribe themselves to start the chain.
 */
package com.cysanix.android.model.repository.password;

import com.cysanix.android.model.api.ApiSource;
import com.cysanix.android.model.entity.BaseEntity;
import com.cysanix.android.model.entity.UserInfoEntity;
import com.cysanix.android.model.preference.PreferenceSource;
import com.cysanix.android.model.repository.BaseRepertoryImpl;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SetPasswordRepertoryImpl extends BaseRepertoryImpl implements SetPasswordRepertory {


    private ApiSource apiSource;
    private PreferenceSource preferenceSource;

    public SetPasswordRepertoryImpl(ApiSource apiSource, PreferenceSource preferenceSource) {
        super(apiSource, preferenceSource);
        this.apiSource = apiSource;
        this.preferenceSource = preferenceSource;
    }

    @Override
    public Observable<BaseEntity<UserInfoEntity>> mobileRegister(String mobile, String password, String rePassword) {
        // password and rePassword both reach ApiSource, and whether they match is not checked
        // here.
        return apiSource.mobileRegister(mobile, password, rePassword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseEntity<UserInfoEntity>> saveCid(String token, String cid) {
        // Makes the same ApiSource.saveCid call as LoginRepertoryImpl does, with identical
        // threading.
        return apiSource.saveCid(token, cid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseEntity<String>> changePass(String token, String oldPassword, String password, String rePassword) {
        // A failed change reaches the caller as an error on the Android main thread, with no retry
        // or mapping here.
        return apiSource.changePass(token, oldPassword, password, rePassword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
