/*
 * Forwards alarm push-task requests to ApiSource and sets their threading: the call is subscribed
 * on the RxJava IO scheduler and its result is observed on the Android main thread.
 */
package com.cysanix.android.model.repository.alarmclock;

import com.cysanix.android.model.api.ApiSource;
import com.cysanix.android.model.entity.BaseEntity;
import com.cysanix.android.model.preference.PreferenceSource;
import com.cysanix.android.model.repository.BaseRepertoryImpl;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AlarmClockRepertoryImpl extends BaseRepertoryImpl implements AlarmClockRepertory {

    private ApiSource apiSource;
    private PreferenceSource preferenceSource;

    /**
     * Both sources go to BaseRepertoryImpl, and this class also keeps its own references; pushTask
     * reads apiSource.
     */
    public AlarmClockRepertoryImpl(ApiSource apiSource, PreferenceSource preferenceSource) {
        super(apiSource, preferenceSource);
        this.apiSource = apiSource;
        this.preferenceSource = preferenceSource;
    }


    @Override
    public Observable<BaseEntity<String>> pushTask(String token, String isPush, String pushTime, String weekDay, String cid, String title, String content) {
        // The seven Strings pass through unchanged and in the same order, so the caller must check
        // them.
        return apiSource.pushTask(token, isPush, pushTime, weekDay, cid, title,content)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }



}
