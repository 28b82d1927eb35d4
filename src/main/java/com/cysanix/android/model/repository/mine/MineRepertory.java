package com.cysanix.android.model.repository.mine;

import com.cysanix.android.model.entity.BaseEntity;
import com.cysanix.android.model.entity.UserInfoEntity;
import com.cysanix.android.model.repository.BaseRepertory;

import io.reactivex.Observable;

public interface MineRepertory extends BaseRepertory {

    Observable<BaseEntity<UserInfoEntity>> getUserInfo(String userId);

    /**
     * latitude, longitude and tags are all strings, so any number formatting or joining of tags
     * happens before this call.
     */
    Observable<BaseEntity<String>> pushTask(String userId,String taskTitle, String taskContent,
                                            String taskAddress, String latitude, String longitude, String tags);

}
