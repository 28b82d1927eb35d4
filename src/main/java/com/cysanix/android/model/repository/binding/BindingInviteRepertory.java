package com.cysanix.android.model.repository.binding;

import com.cysanix.android.model.entity.BaseEntity;
import com.cysanix.android.model.entity.InviteEntity;
import com.cysanix.android.model.entity.UserInfoEntity;
import com.cysanix.android.model.repository.BaseRepertory;

import io.reactivex.Observable;

public interface BindingInviteRepertory extends BaseRepertory {
    /**
     * Requests the invite data for userId.
     */
    Observable<BaseEntity<InviteEntity>> inviteCode(String userId);

    /**
     * The reply carries a UserInfoEntity instead of a plain String.
     */
    Observable<BaseEntity<UserInfoEntity>>  bind(String inviterId, String userId);

}
