/*
 * Implements the password reset calls by forwarding each to ApiSource, running the subscription on
 * the RxJava IO scheduler and delivering the result or error on the Android main thread. The
 * constructor hands both sources to BaseRepertoryImpl and also keeps its own references for these
 * calls.
 */
package com.cysanix.android.model.repository.password;

import com.cysanix.android.model.api.ApiSource;
import com.cysanix.android.model.entity.BaseEntity;
import com.cysanix.android.model.preference.PreferenceSource;
import com.cysanix.android.model.repository.BaseRepertoryImpl;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class GetPasswordRepertoryImpl extends BaseRepertoryImpl implements GetPasswordRepertory {
    private ApiSource apiSource;
    private PreferenceSource preferenceSource;

    public GetPasswordRepertoryImpl(ApiSource apiSource, PreferenceSource preferenceSource) {
        super(apiSource, preferenceSource);
        this.apiSource = apiSource;
        this.preferenceSource = preferenceSource;
    }

    @Override
    public Observable<BaseEntity<String>> sendResetCode(String mobile) {
        return apiSource.sendResetCode(mobile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseEntity<String>> resetPass(String phone, String code, String password) {
        // phone, code and password go through unchanged and in that order, with no format or
        // emptiness check here.
        return apiSource.resetPass(phone, code, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
