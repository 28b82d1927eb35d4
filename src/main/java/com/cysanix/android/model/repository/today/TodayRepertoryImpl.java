/*
 * Wraps three note requests keyed by token: the notes for one date, today's list, and a status
 * change for a single note. Each one forwards to ApiSource, runs the request on the IO scheduler
 * and delivers the result on the Android main thread.
 */
package com.cysanix.android.model.repository.today;

import com.cysanix.android.model.api.ApiSource;
import com.cysanix.android.model.entity.BaseEntity;
import com.cysanix.android.model.entity.NoteEntity;
import com.cysanix.android.model.entity.NoteList;
import com.cysanix.android.model.preference.PreferenceSource;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class TodayRepertoryImpl implements TodayRepertory {

    private ApiSource apiSource;
    private PreferenceSource preferenceSource;

    /**
     * No superclass constructor is called here; both sources are only stored.
     */
    public TodayRepertoryImpl(ApiSource apiSource, PreferenceSource preferenceSource) {
        this.apiSource = apiSource;
        this.preferenceSource = preferenceSource;
    }


    @Override
    public Observable<BaseEntity<NoteEntity>> dailyList(String token, String date) {
        return apiSource.dailyList(token,date).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseEntity<NoteList>> todayList(String token) {
        return apiSource.todayList(token).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseEntity<NoteList>> dynamicStatus(String token, String id, String status) {
        // id and status reach ApiSource as given, and the response is typed as a NoteList rather
        // than a single note.
        return apiSource.dynamicStatus(token,id,status).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
