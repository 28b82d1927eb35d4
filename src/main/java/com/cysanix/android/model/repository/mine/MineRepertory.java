package com.cysanix.android.model.repository.mine;

import com.cysanix.android.model.entity.BaseEntity;
import com.cysanix.android.model.entity.UserInfoEntity;
import com.cysanix.android.model.repository.BaseRepertory;

import io.reactivex.Observable;

public interface MineRepertory extends BaseRepertory {

    Observable<BaseEntity<UserInfoEntity>> getUserInfo(String token);

    /**
     * All seven are strings, so the caller formats the time and joins the week days before this
     * call.
     */
    Observable<BaseEntity<String>> pushTask(String token,String isPush, String pushTime,
                                            String weekDay, String cid, String title, String content);

}
