/*
 * Submits feedback text through the suggest endpoint, with the network call on the IO scheduler
 * and the reply delivered on the main thread.
 */
package com.cysanix.android.model.repository.suggest;

import com.cysanix.android.model.api.ApiSource;
import com.cysanix.android.model.entity.BaseEntity;
import com.cysanix.android.model.preference.PreferenceSource;
import com.cysanix.android.model.repository.BaseRepertoryImpl;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * SuggestionRepertory实现类
 */
public class SuggestionRepertoryImpl extends BaseRepertoryImpl implements SuggestionRepertory {

    /**
     * A separate reference from the base class's private one; suggest uses only this field.
     */
    private ApiSource apiSource;
    private PreferenceSource preferenceSource;

    public SuggestionRepertoryImpl(ApiSource apiSource, PreferenceSource preferenceSource) {
        super(apiSource, preferenceSource);
        this.apiSource = apiSource;
        this.preferenceSource = preferenceSource;
    }

    /**
     * Sends only the text; no token goes with it.
     */
    @Override
    public Observable<BaseEntity<String>> suggest(String suggest) {
        // The text goes out as the form field "suggest". Because of the schedulers, the caller can
        // toast the reply message directly. The call fires on subscribe, so subscribing twice
        // sends the feedback twice.
        return apiSource.suggest(suggest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
