/*
 * Updates a profile's nickname, gender, avatar and birthday through the shared six-argument
 * ApiSource.changeInfo call. The request runs on the IO scheduler and the result arrives on the
 * Android main thread.
 */
package com.cysanix.android.model.repository.userInfo;

import com.cysanix.android.model.api.ApiSource;
import com.cysanix.android.model.entity.BaseEntity;
import com.cysanix.android.model.entity.UserInfoEntity;
import com.cysanix.android.model.preference.PreferenceSource;
import com.cysanix.android.model.repository.BaseRepertoryImpl;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class UserInfoSetRepertoryImpl extends BaseRepertoryImpl implements UserInfoSetRepertory {

    private ApiSource apiSource;
    private PreferenceSource preferenceSource;

    /**
     * Sources go to the superclass and are also kept for the call below.
     */
    public UserInfoSetRepertoryImpl(ApiSource apiSource,PreferenceSource preferenceSource) {
        super(apiSource,preferenceSource);
        this.apiSource = apiSource;
        this.preferenceSource = preferenceSource;
    }

    @Override
    public Observable<BaseEntity<UserInfoEntity>> changeInfo(String token, String nickname, String gender, String avatarUrl, String birthday) {
        // The sixth argument, loveTime, is fixed to null, so this path never sends a love date of
        // its own.
        return apiSource.changeInfo(token,nickname,gender,avatarUrl,birthday,null).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
