/*
 * Fetches the recommended tag list for the signed-in user. The request runs on the IO scheduler,
 * and the list of LableEntity comes back on the Android main thread.
 */
package com.cysanix.android.model.repository.lable;

import com.cysanix.android.model.api.ApiSource;
import com.cysanix.android.model.entity.BaseEntity;
import com.cysanix.android.model.entity.LableEntity;
import com.cysanix.android.model.preference.PreferenceSource;
import com.cysanix.android.model.repository.BaseRepertoryImpl;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * LableRepertory实现类
 */
public class LableRepertoryImpl extends BaseRepertoryImpl implements LableRepertory {

    /**
     * Kept here because the base class's copy is private; tags calls go through this reference.
     */
    private ApiSource apiSource;
    private PreferenceSource preferenceSource;

    public LableRepertoryImpl(ApiSource apiSource, PreferenceSource preferenceSource) {
        super(apiSource, preferenceSource);
        this.apiSource = apiSource;
        this.preferenceSource = preferenceSource;
    }

    /**
     * The caller passes the user token, which goes out as the token header.
     */
    @Override
    public Observable<BaseEntity<List<LableEntity>>> tags(String token) {
        // The IO scheduler keeps the request off the UI thread, and the main-thread observer lets
        // the subscriber fill its tag views directly. An error from the request reaches onError on
        // the main thread as well.
        return apiSource.tags(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
