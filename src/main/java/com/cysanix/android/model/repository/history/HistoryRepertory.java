package com.cysanix.android.model.repository.history;

import com.cysanix.android.model.entity.BaseEntity;
import com.cysanix.android.model.entity.HistoryNoteListEntity;
import com.cysanix.android.model.entity.HistoryNoteNumEntity;
import com.cysanix.android.model.repository.BaseRepertory;

import io.reactivex.Observable;

import java.util.List;

public interface HistoryRepertory extends BaseRepertory {
    /**
     * page and pageSize are ints here, unlike the String paging in DraftsRepertory. noteText is
     * passed through as given.
     */
    Observable<BaseEntity<HistoryNoteListEntity>> dynamicList(String userId, int page, int pageSize, String noteText);

    /**
     * Returns a list of count entries for userId.
     */
    Observable<BaseEntity<List<HistoryNoteNumEntity>>>  dynamicCount(String userId);

}
