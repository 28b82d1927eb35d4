/*
 * Sends a full profile update, loveTime included, through ApiSource and returns it as an RxJava
 * stream. The request runs on the IO scheduler and the result arrives on the Android main thread.
 */
package com.cysanix.android.model.repository.setlovedate;

import com.cysanix.android.model.api.ApiSource;
import com.cysanix.android.model.entity.BaseEntity;
import com.cysanix.android.model.entity.UserInfoEntity;
import com.cysanix.android.model.preference.PreferenceSource;
import com.cysanix.android.model.repository.BaseRepertoryImpl;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SetLoveDateRepertoryImpl extends BaseRepertoryImpl implements SetLoveDateRepertory{

    private ApiSource apiSource;
    private PreferenceSource preferenceSource;

    /**
     * Both sources go to the superclass and are also kept for the call below.
     */
    public SetLoveDateRepertoryImpl(ApiSource apiSource,PreferenceSource preferenceSource) {
        super(apiSource,preferenceSource);
        this.apiSource = apiSource;
        this.preferenceSource = preferenceSource;
    }



    @Override
    public Observable<BaseEntity<UserInfoEntity>> changeInfo(String token, String nickname, String gender, String avatarUrl, String birthday, String loveTime) {
        // All six fields are forwarded in the order the interface declares them, with no checks or
        // defaults added at this layer.
        return apiSource.changeInfo(token,nickname,gender,avatarUrl,birthday,loveTime).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
