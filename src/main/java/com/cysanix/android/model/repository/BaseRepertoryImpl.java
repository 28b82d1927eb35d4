package com.cysanix.android.model.repository;

import com.cysanix.android.model.api.ApiSource;
import com.cysanix.android.model.preference.PreferenceSource;

/**
 * Common base of the repository implementations. It only holds the two sources; subclasses keep
 * their own references and make every call through those.
 */
public class BaseRepertoryImpl implements BaseRepertory {

    private ApiSource apiSource;
    private PreferenceSource preferenceSource;

    public BaseRepertoryImpl(ApiSource apiSource, PreferenceSource preferenceSource) {
        this.apiSource = apiSource;
        this.preferenceSource = preferenceSource;
    }
}
