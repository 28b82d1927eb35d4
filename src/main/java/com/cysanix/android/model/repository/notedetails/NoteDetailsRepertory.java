/*
 * Declares two note calls keyed by a token and an id: one fetches a single NoteEntity, and the
 * other sends a status and gets back a NoteList. It does not extend BaseRepertory.
 */
package com.cysanix.android.model.repository.notedetails;

import com.cysanix.android.model.entity.BaseEntity;
import com.cysanix.android.model.entity.NoteEntity;
import com.cysanix.android.model.entity.NoteList;

import io.reactivex.Observable;

public interface NoteDetailsRepertory {

    Observable<BaseEntity<NoteEntity>> dynamicInfo(String token,
                                                    String id);

    /**
     * status is a string, so the caller formats the status number.
     */
    Observable<BaseEntity<NoteList>> dynamicStatus(String token,
                                                      String id,
                                                      String status);
}
