package com.cysanix.android.model.repository.history;

import com.cysanix.android.model.entity.BaseEntity;
import com.cysanix.android.model.entity.HistoryNoteListEntity;
import com.cysanix.android.model.entity.HistoryNoteNumEntity;
import com.cysanix.android.model.repository.BaseRepertory;

import io.reactivex.Observable;

import java.util.List;

public interface HistoryRepertory extends BaseRepertory {
    /**
     * page and pageSize are ints here, unlike the String paging in DraftsRepertory. date is
     * passed through as given.
     */
    Observable<BaseEntity<HistoryNoteListEntity>> dynamicList(String token, int page, int pageSize, String date);

    /**
     * Returns a list of count entries for the user whose token is given.
     */
    Observable<BaseEntity<List<HistoryNoteNumEntity>>>  dynamicCount(String token);

}
