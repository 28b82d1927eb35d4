package com.cysanix.android.model.repository.wechat;

import com.cysanix.android.model.entity.BaseEntity;
import com.cysanix.android.model.entity.UserInfoEntity;

import io.reactivex.Observable;

/**
 * 注册协议接口类
 */
public interface WeChatRepertory {

    // 微信登陆
    Observable<BaseEntity<UserInfoEntity>> wxChatLogin(String code, String accessToken, String platform);

    /**
     * 保存个推签名
     */
    Observable<BaseEntity<UserInfoEntity>> saveCid(String token, String cid);

}
