package com.cysanix.android.model.repository.accountcancellation;

import com.cysanix.android.model.entity.BaseEntity;
import com.cysanix.android.model.repository.BaseRepertory;

import io.reactivex.Observable;

public interface AccountCancellationRepertory extends BaseRepertory {
    /**
     * Sends the user's token to cancel the account. The reply is a BaseEntity carrying a String.
     */
    Observable<BaseEntity<String>> logoOut(String token);
}
