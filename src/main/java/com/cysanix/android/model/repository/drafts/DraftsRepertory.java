/*
 * Declares the draft calls: a paged list of draft notes, and a status change for one note. Each
 * returns an Observable.
 */
package com.cysanix.android.model.repository.drafts;

import com.cysanix.android.model.entity.BaseEntity;
import com.cysanix.android.model.entity.NoteEntity;
import com.cysanix.android.model.entity.NoteList;
import com.cysanix.android.model.repository.BaseRepertory;

import io.reactivex.Observable;

import java.util.List;

public interface DraftsRepertory extends BaseRepertory {
    /**
     * page and pageSize are Strings here and are passed along as given.
     */
    Observable<BaseEntity<List<NoteEntity>>> draftList(String token, String page, String pageSize);

    /**
     * The token comes before the note id and its new status.
     */
    Observable<BaseEntity<NoteList>>  dynamicStatus(String token, String id,String status);

}
