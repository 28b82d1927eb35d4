package com.cysanix.android.model.repository.today;

import com.cysanix.android.model.entity.BaseEntity;
import com.cysanix.android.model.entity.NoteEntity;
import com.cysanix.android.model.entity.NoteList;
import com.cysanix.android.model.repository.BaseRepertory;

import io.reactivex.Observable;

public interface TodayRepertory extends BaseRepertory {

    /**
     * Returns the notes for one time value as a single NoteEntity.
     */
    Observable<BaseEntity<NoteEntity>> dailyList(String uid, String time);

    Observable<BaseEntity<NoteList>> todayList(String uid);

    /**
     * type and page are passed through as strings, with no parsing or range check at this layer.
     */
    Observable<BaseEntity<NoteList>> dynamicStatus(String uid, String type, String page);

}
