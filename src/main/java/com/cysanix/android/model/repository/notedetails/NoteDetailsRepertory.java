package com.cysanix.android.model.repository.notedetails;

import com.cysanix.android.model.entity.BaseEntity;
import com.cysanix.android.model.entity.NoteEntity;
import com.cysanix.android.model.entity.NoteList;

import io.reactivex.Observable;

/**
 * Does not extend BaseRepertory, unlike most repository interfaces here.
 */
public interface NoteDetailsRepertory {

    Observable<BaseEntity<NoteEntity>> dynamicInfo(String styId,
                                                    String userId);

    /**
     * pager is a string, so the caller formats the page number.
     */
    Observable<BaseEntity<NoteList>> dynamicStatus(String styId,
                                                      String userId,
                                                      String pager);
}
