/*
 * Declares the single unbind request, keyed only by token, whose response carries a
 * UserInfoEntity.
 */
package com.cysanix.android.model.repository.unbind;

import com.cysanix.android.model.entity.BaseEntity;
import com.cysanix.android.model.entity.UserInfoEntity;

import io.reactivex.Observable;

public interface UnbindRelationshipRepertory {

    /**
     * 解除绑定关系
     */
    Observable<BaseEntity<UserInfoEntity>> unbind(String token);

}
