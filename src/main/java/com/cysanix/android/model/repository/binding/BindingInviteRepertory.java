package com.cysanix.android.model.repository.binding;

import com.cysanix.android.model.entity.BaseEntity;
import com.cysanix.android.model.entity.InviteEntity;
import com.cysanix.android.model.entity.UserInfoEntity;
import com.cysanix.android.model.repository.BaseRepertory;

import io.reactivex.Observable;

public interface BindingInviteRepertory extends BaseRepertory {
    /**
     * Requests the invite data for the user whose token is given.
     */
    Observable<BaseEntity<InviteEntity>> inviteCode(String token);

    /**
     * The reply carries a UserInfoEntity instead of a plain String.
     */
    Observable<BaseEntity<UserInfoEntity>>  bind(String token, String inviteCode);

}
