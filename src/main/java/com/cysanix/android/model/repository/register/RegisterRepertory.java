package com.cysanix.android.model.repository.register;

import com.cysanix.android.model.entity.BaseEntity;
import com.cysanix.android.model.entity.UserInfoEntity;

import io.reactivex.Observable;

/**
 * 注册协议接口类
 */
public interface RegisterRepertory {

    // 微信登陆
    Observable<BaseEntity<UserInfoEntity>> wxChatQQLogin(String code, String accessToken, String platform);

    // 验证验证码
    Observable<BaseEntity<String>> checkRegisterCode(String phone, String code);

    // 获取验证码
    Observable<BaseEntity<String>> sendRegisterCode(String phone);

    // 上传个推id
    Observable<BaseEntity<UserInfoEntity>> saveCid(String token, String cid);

}
