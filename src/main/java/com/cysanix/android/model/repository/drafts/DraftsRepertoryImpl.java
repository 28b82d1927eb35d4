/*
 * Forwards draft listing and status changes to ApiSource. Each call is subscribed on the RxJava IO
 * scheduler and its result is delivered on the Android main thread. Unlike
 * AlarmClockRepertoryImpl, this class does not extend BaseRepertoryImpl, so it holds both sources
 * only in its own fields.
 */
package com.cysanix.android.model.repository.drafts;

import com.cysanix.android.model.api.ApiSource;
import com.cysanix.android.model.entity.BaseEntity;
import com.cysanix.android.model.entity.NoteEntity;
import com.cysanix.android.model.entity.NoteList;
import com.cysanix.android.model.preference.PreferenceSource;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class DraftsRepertoryImpl  implements DraftsRepertory {

    private ApiSource apiSource;
    private PreferenceSource preferenceSource;

    public DraftsRepertoryImpl(ApiSource apiSource, PreferenceSource preferenceSource) {
        this.apiSource = apiSource;
        this.preferenceSource = preferenceSource;
    }


    @Override
    public Observable<BaseEntity<List<NoteEntity>>> draftList(String token, String page, String pageSize) {
        // The paging Strings pass through unchanged, so an empty or non-numeric page reaches
        // ApiSource as it is.
        return apiSource.draftList(token,page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseEntity<NoteList>> dynamicStatus(String token, String id, String status) {
        // The order is token, id, status. All three are Strings, so a swap still
        // compiles.
        return apiSource.dynamicStatus(token, id,status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
