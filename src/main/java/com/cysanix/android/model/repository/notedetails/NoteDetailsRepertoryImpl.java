/*
 * Implements the note calls as thin wrappers over ApiSource: each passes its arguments unchanged,
 * subscribes on the RxJava IO scheduler and moves results to the Android main thread. The
 * constructor stores the ApiSource as given, so a null one fails with a NullPointerException only
 * when a method is first called.
 */
package com.cysanix.android.model.repository.notedetails;

import com.cysanix.android.model.api.ApiSource;
import com.cysanix.android.model.entity.BaseEntity;
import com.cysanix.android.model.entity.NoteEntity;
import com.cysanix.android.model.entity.NoteList;
import com.cysanix.android.model.preference.PreferenceSource;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class NoteDetailsRepertoryImpl implements NoteDetailsRepertory{
    private ApiSource apiSource;
    private PreferenceSource preferenceSource;

    public NoteDetailsRepertoryImpl(ApiSource apiSource, PreferenceSource preferenceSource) {
        this.apiSource = apiSource;
        this.preferenceSource = preferenceSource;
    }

    @Override
    public Observable<BaseEntity<NoteEntity>> dynamicInfo(String token, String id) {
        // Errors from ApiSource pass through untouched and reach the caller's error callback on
        // the Android main thread.
        return apiSource.dynamicInfo(token, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseEntity<NoteList>> dynamicStatus(String token, String id, String status) {
        // token, id and status reach ApiSource unchanged; an empty or null status is not
        // replaced by a default here.
        return apiSource.dynamicStatus(token, id, status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
