package com.cysanix.android.model.repository.today;

import com.cysanix.android.model.entity.BaseEntity;
import com.cysanix.android.model.entity.NoteEntity;
import com.cysanix.android.model.entity.NoteList;
import com.cysanix.android.model.repository.BaseRepertory;

import io.reactivex.Observable;

public interface TodayRepertory extends BaseRepertory {

    /**
     * Returns the notes for one date as a single NoteEntity.
     */
    Observable<BaseEntity<NoteEntity>> dailyList(String token, String date);

    Observable<BaseEntity<NoteList>> todayList(String token);

    /**
     * id and status are passed through as strings, with no parsing or range check at this layer.
     */
    Observable<BaseEntity<NoteList>> dynamicStatus(String token, String id, String status);

}
