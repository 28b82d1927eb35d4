package com.cysanix.android.model.repository.alarmclock;

import com.cysanix.android.model.api.ApiSource;
import com.cysanix.android.model.entity.BaseEntity;
import com.cysanix.android.model.preference.PreferenceSource;
import com.cysanix.android.model.repository.BaseRepertoryImpl;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Every call is forwarded unchanged to ApiSource, with scheduling added.
 */
public class AlarmClockRepertoryImpl extends BaseRepertoryImpl implements AlarmClockRepertory {

    private ApiSource apiSource;
    private PreferenceSource preferenceSource;

    public AlarmClockRepertoryImpl(ApiSource apiSource, PreferenceSource preferenceSource) {
        super(apiSource, preferenceSource);
        this.apiSource = apiSource;
        this.preferenceSource = preferenceSource;
    }


    /**
     * The last parameter is called id in the interface and content2 here. It is still sent as the
     * seventh argument.
     */
    @Override
    public Observable<BaseEntity<String>> pushTask(String title, String content, String date, String time, String enable, String remind, String content2) {
        // The request runs on the io scheduler and results arrive on the Android main thread, so
        // subscribers can update views directly.
        return apiSource.pushTask(title, content, date, time, enable, remind,content2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }



}
