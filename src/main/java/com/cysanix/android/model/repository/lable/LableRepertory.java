package com.cysanix.android.model.repository.lable;

import com.cysanix.android.model.entity.BaseEntity;
import com.cysanix.android.model.entity.LableEntity;
import com.cysanix.android.model.repository.BaseRepertory;

import io.reactivex.Observable;

import java.util.List;

public interface LableRepertory extends BaseRepertory {
    /**
     * Fetches the recommended labels, wrapped in BaseEntity like every other call here.
     */
    Observable<BaseEntity<List<LableEntity>>> tags(String token);
}
