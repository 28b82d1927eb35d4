/*
 * Wraps the two invite calls of ApiSource: one fetches the current invite data and the other binds
 * with a code. Each request is subscribed on the RxJava IO scheduler and its result is observed on
 * the Android main thread. The class holds no state beyond the two sources given at construction.
 */
package com.cysanix.android.model.repository.binding;

import com.cysanix.android.model.api.ApiSource;
import com.cysanix.android.model.entity.BaseEntity;
import com.cysanix.android.model.entity.InviteEntity;
import com.cysanix.android.model.entity.UserInfoEntity;
import com.cysanix.android.model.preference.PreferenceSource;
import com.cysanix.android.model.repository.BaseRepertoryImpl;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class BindingInviteRepertoryImpl extends BaseRepertoryImpl implements BindingInviteRepertory {

    private ApiSource apiSource;
    private PreferenceSource preferenceSource;

    public BindingInviteRepertoryImpl(ApiSource apiSource, PreferenceSource preferenceSource) {
        super(apiSource, preferenceSource);
        this.apiSource = apiSource;
        this.preferenceSource = preferenceSource;
    }


    @Override
    public Observable<BaseEntity<InviteEntity>> inviteCode(String token) {
        // subscribeOn moves the request off the calling thread, and observeOn lets subscribers
        // update views directly when the result arrives.
        return apiSource.inviteCode(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseEntity<UserInfoEntity>> bind(String token, String inviteCode) {
        // Argument order is token, then inviteCode. Swapping the two Strings still compiles but
        // sends the wrong values.
        return apiSource.bind(token, inviteCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
