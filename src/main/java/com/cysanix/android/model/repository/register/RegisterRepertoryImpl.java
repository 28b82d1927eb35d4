/*
 * Exposes the registration and third-party login calls as RxJava streams. Each method passes its
 * arguments unchanged to the matching ApiSource call. It then runs the request on the IO scheduler
 * and delivers results and errors on the Android main thread, so subscribers can update views in
 * their handlers without blocking the UI thread.
 */
package com.cysanix.android.model.repository.register;

import com.cysanix.android.model.api.ApiSource;
import com.cysanix.android.model.entity.BaseEntity;
import com.cysanix.android.model.entity.UserInfoEntity;
import com.cysanix.android.model.preference.PreferenceSource;
import com.cysanix.android.model.repository.BaseRepertoryImpl;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 登陆协议实现类
 */
public class RegisterRepertoryImpl extends BaseRepertoryImpl implements RegisterRepertory {

    private ApiSource apiSource;
    private PreferenceSource preferenceSource;

    /**
     * Both sources go to the superclass and are also kept here, because the methods below call
     * apiSource directly.
     */
    public RegisterRepertoryImpl(ApiSource apiSource, PreferenceSource preferenceSource) {
        super(apiSource,preferenceSource);
        this.apiSource = apiSource;
        this.preferenceSource = preferenceSource;
    }

    // 发送验证码
    @Override
    public Observable<BaseEntity<String>> sendRegisterCode(String phone) {
        // observeOn comes after subscribeOn, so the request runs on the IO pool while every
        // emission and error reaches the subscriber on the main thread.
        return apiSource.sendRegisterCode(phone).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 保存个推签名
     */
    @Override
    public Observable<BaseEntity<UserInfoEntity>> saveCid(String token, String cid) {
        // Same scheduling; token and cid are passed through unchanged.
        return apiSource.saveCid(token,cid).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 检测验证码
     */
    @Override
    public Observable<BaseEntity<String>> checkRegisterCode(String phone, String code) {
        return apiSource.checkRegisterCode(phone,code).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * QQ登陆
     */
    @Override
    public Observable<BaseEntity<UserInfoEntity>> wxChatQQLogin(String code, String accessToken, String platform) {
        // Forwards to apiSource.wxChatLogin, the same call WeChatRepertoryImpl makes, with
        // platform passed through as given.
        return apiSource.wxChatLogin(code,accessToken,platform).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

}
