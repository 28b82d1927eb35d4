/*
 * Sends the logout request for account cancellation, running the network call on the IO scheduler
 * and delivering the reply on the Android main thread.
 */
package com.cysanix.android.model.repository.accountcancellation;

import com.cysanix.android.model.api.ApiSource;
import com.cysanix.android.model.entity.BaseEntity;
import com.cysanix.android.model.preference.PreferenceSource;
import com.cysanix.android.model.repository.BaseRepertoryImpl;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * AccountCancellationRepertory实现类
 */
public class AccountCancellationRepertoryImpl extends BaseRepertoryImpl implements AccountCancellationRepertory {

    /**
     * A second copy of the reference, because the base class keeps its fields private; every call
     * in this class goes through this one.
     */
    private ApiSource apiSource;
    private PreferenceSource preferenceSource;

    /**
     * The base class and this class both get the same two references, and super must run first.
     */
    public AccountCancellationRepertoryImpl(ApiSource apiSource, PreferenceSource preferenceSource) {
        super(apiSource, preferenceSource);
        this.apiSource = apiSource;
        this.preferenceSource = preferenceSource;
    }

    /**
     * The API has no cancellation endpoint, so this is the logout call; the caller passes the
     * user token.
     */
    @Override
    public Observable<BaseEntity<String>> logoOut(String token) {
        // subscribeOn moves the HTTP call onto an IO thread so the UI is not blocked, and
        // observeOn delivers the BaseEntity on the main thread, where views can be updated.
        // Nothing is sent until something subscribes.
        return apiSource.logoOut(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
