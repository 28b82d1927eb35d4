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
    public Observable<BaseEntity<NoteEntity>> dynamicInfo(String styId, String userId) {
        // Both calls subscribe on the IO scheduler and deliver on the main thread, so subscribers
        // may update views but must not block.
        return apiSource.dynamicInfo(styId, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseEntity<NoteList>> dynamicStatus(String styId, String userId, String pager) {
        // styId, userId and pager reach ApiSource unchanged; an empty or null pager is not
        // replaced by a default here.
        return apiSource.dynamicStatus(styId, userId, pager)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
