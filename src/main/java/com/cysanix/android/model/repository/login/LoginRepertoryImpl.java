package com.cysanix.android.model.repository.login;

import com.cysanix.android.model.api.ApiSource;
import com.cysanix.android.model.entity.BaseEntity;
import com.cysanix.android.model.entity.UserInfoEntity;
import com.cysanix.android.model.preference.PreferenceSource;
import com.cysanix.android.model.repository.BaseRepertoryImpl;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 登录Repertory实现类
 */

public class LoginRepertoryImpl extends BaseRepertoryImpl implements LoginRepertory {

    private ApiSource apiSource;
    private PreferenceSource preferenceSource;

    /**
     * The fields keep their own references to the same sources handed to the superclass
     * constructor.
     */
    public LoginRepertoryImpl(ApiSource apiSource, PreferenceSource preferenceSource) {
        super(apiSource, preferenceSource);
        this.apiSource = apiSource;
        this.preferenceSource = preferenceSource;
    }

    @Override
    public Observable<BaseEntity<UserInfoEntity>> wxChatQQLogin(String code, String accessToken, String platform) {
        // Forwards to apiSource.wxChatLogin for every platform value; this layer neither checks
        // platform nor picks a different endpoint.
        return apiSource.wxChatLogin(code, accessToken, platform)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseEntity<UserInfoEntity>> mobileLogin(String mobile, String password) {
        return apiSource.mobileLogin(mobile, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    @Override
    public Observable<BaseEntity<UserInfoEntity>> saveCid(String token, String cid) {
        // The token and cid are forwarded unchanged, and results arrive on the main thread so the
        // caller can update views directly.
        return apiSource.saveCid(token, cid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

}
