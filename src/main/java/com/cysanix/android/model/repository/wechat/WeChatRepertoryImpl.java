/*
 * Handles WeChat login and saving a cid for a token by forwarding each call to ApiSource. Each
 * request runs on the IO scheduler and its result is delivered on the Android main thread.
 */
package com.cysanix.android.model.repository.wechat;

import com.cysanix.android.model.api.ApiSource;
import com.cysanix.android.model.entity.BaseEntity;
import com.cysanix.android.model.entity.UserInfoEntity;
import com.cysanix.android.model.preference.PreferenceSource;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 登陆协议实现类
 */
public class WeChatRepertoryImpl implements WeChatRepertory {

    private ApiSource apiSource;
    private PreferenceSource preferenceSource;

    /**
     * Unlike most repositories here, this constructor calls no superclass constructor; both
     * sources are just stored.
     */
    public WeChatRepertoryImpl(ApiSource apiSource, PreferenceSource preferenceSource) {
        this.apiSource = apiSource;
        this.preferenceSource = preferenceSource;
    }

    @Override
    public Observable<BaseEntity<UserInfoEntity>> wxChatLogin(String code, String accessToken, String platform) {

        // code, accessToken and platform pass through unchanged, and
        // RegisterRepertoryImpl.wxChatQQLogin forwards to this same ApiSource call.
        return apiSource.wxChatLogin(code,accessToken,platform).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseEntity<UserInfoEntity>> saveCid(String token, String cid) {
        return apiSource.saveCid(token,cid).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

}
