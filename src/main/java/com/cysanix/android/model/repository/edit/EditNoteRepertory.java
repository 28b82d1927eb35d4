/*
 * Declares the note-editing calls: creating a note, saving or publishing a draft, counting notes
 * per day, and listing the notes of a given day. Each call takes the token first and returns an
 * Observable of a BaseEntity.
 */
package com.cysanix.android.model.repository.edit;

import com.cysanix.android.model.entity.BaseEntity;
import com.cysanix.android.model.entity.DayExistNoteEntity;
import com.cysanix.android.model.entity.DayNumEntity;
import com.cysanix.android.model.repository.BaseRepertory;

import io.reactivex.Observable;

import java.util.List;

public interface EditNoteRepertory extends BaseRepertory {
    /**
     * editNote creates a note; saveDraft and updateDyamic also take the draft's id, second.
     */
    Observable<BaseEntity<String>> editNote(String token, String content, String mood, String weather, String address, String tag,
                                            String publishTime, String status, List<String> images,String video,String cover);

    /**
     * images is the only List argument; video and cover come after it as single Strings.
     */
    Observable<BaseEntity<String>> saveDraft(String token, String id,String content,String mood,String weather,String address,String tag,
                                             String publishTime,String status,List<String> images,String video, String cover);

    /**
     * Same shape as saveDraft; id is the draft being published.
     */
    Observable<BaseEntity<String>> updateDyamic(String token, String id,String content,String mood,String weather,String address,String tag,
                                             String publishTime,String status,List<String> images,String video, String cover);
    /**
     * Takes only the token; unlike dynamicDay, it passes no date.
     */
    Observable<BaseEntity<List<DayNumEntity>>> dailyCount(String token);
    /**
     * token comes before date.
     */
    Observable<BaseEntity<List<DayExistNoteEntity>>> dynamicDay(String token,String date);

}
