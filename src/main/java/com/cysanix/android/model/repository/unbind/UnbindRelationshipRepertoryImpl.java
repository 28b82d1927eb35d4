/*
 * Asks the backend to end the caller's pairing with a partner. The request runs on the IO
 * scheduler, and the updated user arrives on the Android main thread.
 */
package com.cysanix.android.model.repository.unbind;

import com.cysanix.android.model.api.ApiSource;
import com.cysanix.android.model.entity.BaseEntity;
import com.cysanix.android.model.entity.UserInfoEntity;
import com.cysanix.android.model.preference.PreferenceSource;
import com.cysanix.android.model.repository.BaseRepertoryImpl;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * UnbindRelationshipRepertory实现类
 */
public class UnbindRelationshipRepertoryImpl extends BaseRepertoryImpl implements UnbindRelationshipRepertory {

    /**
     * Held separately because the base class's field is private; unbind goes through this copy.
     */
    private ApiSource apiSource;
    private PreferenceSource preferenceSource;

    /**
     * Both references also go to the base constructor, which must be called first.
     */
    public UnbindRelationshipRepertoryImpl(ApiSource apiSource, PreferenceSource preferenceSource) {
        super(apiSource, preferenceSource);
        this.apiSource = apiSource;
        this.preferenceSource = preferenceSource;
    }

    /**
     * The caller passes the user token, sent as the token header.
     */
    @Override
    public Observable<BaseEntity<UserInfoEntity>> unbind(String token) {
        // The reply carries a UserInfoEntity, so the subscriber can update the stored user after a
        // successful unbind. The IO scheduler keeps the call off the UI thread, and observeOn
        // returns the result to the main thread for view updates.
        return apiSource.unbind(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
