package com.cysanix.android.model.repository.edit;

import com.cysanix.android.model.api.ApiSource;
import com.cysanix.android.model.entity.BaseEntity;
import com.cysanix.android.model.entity.DayExistNoteEntity;
import com.cysanix.android.model.entity.DayNumEntity;
import com.cysanix.android.model.preference.PreferenceSource;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Does not extend BaseRepertoryImpl. Every method passes its arguments unchanged and in the same
 * order to ApiSource, subscribing on io and observing on the main thread.
 */
public class EditNoteRepertoryImpl implements EditNoteRepertory {

    private ApiSource apiSource;
    private PreferenceSource preferenceSource;

    public EditNoteRepertoryImpl(ApiSource apiSource, PreferenceSource preferenceSource) {
        this.apiSource = apiSource;
        this.preferenceSource = preferenceSource;
    }


    @Override
    public Observable<BaseEntity<String>> editNote(String userId, String dynamicId, String title, String weather, String naturalCondition, String content, String time, String address, List<String> images, String imageType,String syncAsCopy) {
        // Eleven arguments go in by position, and all but images are Strings. Swapping two String
        // parameters compiles silently and sends the wrong fields to the server.
        return apiSource.editNote(userId,dynamicId,title,weather,naturalCondition,content,time,address,images,imageType,syncAsCopy)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseEntity<String>> saveDraft(String userId, String title, String weather, String naturalCondition, String content, String time, String address, String type, String imagesType, List<String> images, String isEncrypt, String syncImage) {
        // Twelve arguments. imagesType comes before images here, the reverse of editNote.
        return apiSource.saveDraft(userId,title,weather,naturalCondition,content,time,address,type,imagesType,images,isEncrypt,syncImage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseEntity<String>> updateDyamic(String userId, String title, String weather, String naturalCondition, String content, String time, String address, String type, String dynamicId, List<String> images, String isEncrypt, String syncImage) {
        // dynamicId is the ninth argument, where saveDraft sends imagesType. Keep this order when
        // editing either method.
        return apiSource.updateDyamic(userId,title,weather,naturalCondition,content,time,address,type,dynamicId,images,isEncrypt,syncImage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseEntity<List<DayNumEntity>>> dailyCount(String userId) {
        return apiSource.dailyCount(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseEntity<List<DayExistNoteEntity>>> dynamicDay(String date, String userId) {
        // date comes before userId, matching ApiSource.dynamicDay.
        return apiSource.dynamicDay(date, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
