/*
 * Forwards the history queries to ApiSource: a paged note list for a date and a list of note
 * counts. Each call runs on the RxJava IO scheduler and its result is delivered on the Android
 * main thread. Both sources go to BaseRepertoryImpl and are also kept in this class's own fields.
 */
package com.cysanix.android.model.repository.history;

import com.cysanix.android.model.api.ApiSource;
import com.cysanix.android.model.entity.BaseEntity;
import com.cysanix.android.model.entity.HistoryNoteListEntity;
import com.cysanix.android.model.entity.HistoryNoteNumEntity;
import com.cysanix.android.model.preference.PreferenceSource;
import com.cysanix.android.model.repository.BaseRepertoryImpl;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class HistoryRepertoryImpl extends BaseRepertoryImpl implements HistoryRepertory {

    private ApiSource apiSource;
    private PreferenceSource preferenceSource;

    public HistoryRepertoryImpl(ApiSource apiSource, PreferenceSource preferenceSource) {
        super(apiSource, preferenceSource);
        this.apiSource = apiSource;
        this.preferenceSource = preferenceSource;
    }


    @Override
    public Observable<BaseEntity<HistoryNoteListEntity>> dynamicList(String token, int page, int pageSize, String date) {
        // Argument order must stay token, page, pageSize, date to match
        // ApiSource.dynamicList.
        return apiSource.dynamicList(token, page, pageSize, date)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseEntity<List<HistoryNoteNumEntity>>> dynamicCount(String token) {
        // Takes only the token and returns the ApiSource list as it is, with no filtering or
        // caching here.
        return apiSource.dynamicCount(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
