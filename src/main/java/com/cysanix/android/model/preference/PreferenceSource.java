/*
 * Declares typed getter and setter pairs over stored preference keys. Each setter writes the key
 * that its matching getter reads, and @Default gives the value a getter returns when nothing is
 * stored yet.
 */
package com.cysanix.android.model.preference;

import com.cocosw.favor.AllFavor;
import com.cocosw.favor.Default;
import com.cocosw.favor.Favor;
import com.cysanix.android.model.entity.UserInfoEntity;

@AllFavor
public interface PreferenceSource {

    @Default("")
    @Favor("token")
    String getToken();

    @Favor("token")
    void setToken(String token);

    //locl缓存用户信息
    @Default("")
    @Favor("UserInfoEntity")
    UserInfoEntity getUserInfoEntity();

    @Favor("UserInfoEntity")
    void setUserInfoEntity(UserInfoEntity userInfoEntity);

    @Favor("isFirstOpen")
    void setFirstOpen(int isFirstOpen);

    /**
     * With nothing stored, getFirstOpen returns 1, and any int later written through setFirstOpen
     * replaces that value.
     */
    @Default("1")
    @Favor("isFirstOpen")
    int getFirstOpen();

    @Favor("loginMode")
    void setLoginMode(String loginMode);

    @Default("")
    @Favor("loginMode")
    String getLoginMode();

    @Favor("LockChannel")
    void setLockChannel(String lockChannel);

    @Default("")
    @Favor("LockChannel")
    String getLockChannel();

    @Favor("lable")
    void setLable(String  lable);

    @Favor("lable")
    String getLable();


}
