/*
 * Forwards each note-editing call to the ApiSource method of the same name, with the arguments in
 * the same order. Each result is subscribed on the RxJava IO scheduler and observed on the Android
 * main thread. The class does not extend BaseRepertoryImpl, so it holds the two constructor
 * sources only in its own fields. No argument is checked or changed here, so a null token or an
 * empty images list reaches ApiSource as it is.
 */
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

public class EditNoteRepertoryImpl implements EditNoteRepertory {

    private ApiSource apiSource;
    private PreferenceSource preferenceSource;

    /**
     * Neither source is checked for null, so a null apiSource shows up only as a
     * NullPointerException on the first call.
     */
    public EditNoteRepertoryImpl(ApiSource apiSource, PreferenceSource preferenceSource) {
        this.apiSource = apiSource;
        this.preferenceSource = preferenceSource;
    }


    @Override
    public Observable<BaseEntity<String>> editNote(String token, String content, String mood, String weather, String address, String tag, String publishTime, String status, List<String> images, String video,String cover) {
        // Eleven arguments, from token to cover; editNote has no id, and that is how it differs
        // from saveDraft and updateDyamic.
        return apiSource.editNote(token,content,mood,weather,address,tag,publishTime,status,images,video,cover)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseEntity<String>> saveDraft(String token, String id, String content, String mood, String weather, String address, String tag, String publishTime, String status, List<String> images, String video, String cover) {
        // Twelve arguments: those of editNote with the draft's id second.
        return apiSource.saveDraft(token,id,content,mood,weather,address,tag,publishTime,status,images,video,cover)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseEntity<String>> updateDyamic(String token, String id, String content, String mood, String weather, String address, String tag, String publishTime, String status, List<String> images, String video, String cover) {
        // Same order as saveDraft; id is the draft being published.
        return apiSource.updateDyamic(token,id,content,mood,weather,address,tag,publishTime,status,images,video,cover)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseEntity<List<DayNumEntity>>> dailyCount(String token) {
        // Only the token is sent, and the list comes back on the main thread like the results of
        // the other calls.
        return apiSource.dailyCount(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseEntity<List<DayExistNoteEntity>>> dynamicDay(String token, String date) {
        // token comes before date, matching ApiSource.dynamicDay.
        return apiSource.dynamicDay(token, date)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
