/*
 * Declares one call that submits suggestion text; unlike the other repositories here, it takes no
 * token.
 */
package com.cysanix.android.model.repository.suggest;

import com.cysanix.android.model.entity.BaseEntity;
import com.cysanix.android.model.repository.BaseRepertory;

import io.reactivex.Observable;

public interface SuggestionRepertory extends BaseRepertory {

    Observable<BaseEntity<String>> suggest(String suggest);

}
