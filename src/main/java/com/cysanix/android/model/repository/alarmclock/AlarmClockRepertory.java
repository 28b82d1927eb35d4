package com.cysanix.android.model.repository.alarmclock;

import com.cysanix.android.model.entity.BaseEntity;
import com.cysanix.android.model.repository.BaseRepertory;

import io.reactivex.Observable;

public interface AlarmClockRepertory extends BaseRepertory {
    /**
     * All seven values are Strings, including isPush. Callers must keep this exact
     * argument order.
     */
    Observable<BaseEntity<String>> pushTask(String token,String isPush,String pushTime,String weekDay,String cid,String title,String content);
}
