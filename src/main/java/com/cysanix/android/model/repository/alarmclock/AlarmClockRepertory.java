package com.cysanix.android.model.repository.alarmclock;

import com.cysanix.android.model.entity.BaseEntity;
import com.cysanix.android.model.repository.BaseRepertory;

import io.reactivex.Observable;

public interface AlarmClockRepertory extends BaseRepertory {
    /**
     * All seven values are Strings, including enable and remind. Callers must keep this exact
     * argument order.
     */
    Observable<BaseEntity<String>> pushTask(String title,String content,String date,String time,String enable,String remind,String id);
}
