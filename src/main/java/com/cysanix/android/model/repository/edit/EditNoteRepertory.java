package com.cysanix.android.model.repository.edit;

import com.cysanix.android.model.entity.BaseEntity;
import com.cysanix.android.model.entity.DayExistNoteEntity;
import com.cysanix.android.model.entity.DayNumEntity;
import com.cysanix.android.model.repository.BaseRepertory;

import io.reactivex.Observable;

import java.util.List;

public interface EditNoteRepertory extends BaseRepertory {
    /**
     * editNote takes images before imageType, but saveDraft takes imagesType before images.
     */
    Observable<BaseEntity<String>> editNote(String userId, String dynamicId, String title, String weather, String naturalCondition, String content,
                                            String time, String address, List<String> images,String imageType,String syncAsCopy);

    Observable<BaseEntity<String>> saveDraft(String userId, String title,String weather,String naturalCondition,String content,String time,String address,
                                             String type,String imagesType,List<String> images,String isEncrypt, String syncImage);

    /**
     * Same shape as saveDraft, with dynamicId in the slot where saveDraft takes imagesType.
     */
    Observable<BaseEntity<String>> updateDyamic(String userId, String title,String weather,String naturalCondition,String content,String time,String address,
                                             String type,String dynamicId,List<String> images,String isEncrypt, String syncImage);
    Observable<BaseEntity<List<DayNumEntity>>> dailyCount(String userId);
    /**
     * date comes before userId.
     */
    Observable<BaseEntity<List<DayExistNoteEntity>>> dynamicDay(String date,String userId);

}
