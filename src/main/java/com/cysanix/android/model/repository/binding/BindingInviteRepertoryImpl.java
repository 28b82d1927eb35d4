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

/**
 * Both calls are forwarded to ApiSource without changes. They subscribe on io and deliver on the
 * main thread.
 */
public class BindingInviteRepertoryImpl extends BaseRepertoryImpl implements BindingInviteRepertory {

    private ApiSource apiSource;
    private PreferenceSource preferenceSource;

    public BindingInviteRepertoryImpl(ApiSource apiSource, PreferenceSource preferenceSource) {
        super(apiSource, preferenceSource);
        this.apiSource = apiSource;
        this.preferenceSource = preferenceSource;
    }


    @Override
    public Observable<BaseEntity<InviteEntity>> inviteCode(String userId) {
        return apiSource.inviteCode(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The interface calls the first argument inviterId, while this method calls it inviteCode.
     * Either way, it is passed first to ApiSource.bind.
     */
    @Override
    public Observable<BaseEntity<UserInfoEntity>> bind(String inviteCode, String userId) {
        // Argument order is inviteCode, then userId. Swapping the two Strings still compiles but
        // sends the wrong values.
        return apiSource.bind(inviteCode, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
