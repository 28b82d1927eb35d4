/*
 * Builds the WeChat repertory from the API and preference sources. It then builds the presenter
 * from that repertory, the preference source and the view given to the constructor. The component
 * memoizes both results, so one module instance yields one presenter bound to this view.
 */
package com.cysanix.android.di.wechat;

import com.cysanix.android.di.Activity;
import com.cysanix.android.model.api.ApiSource;
import com.cysanix.android.model.preference.PreferenceSource;
import com.cysanix.android.model.repository.wechat.WeChatRepertory;
import com.cysanix.android.model.repository.wechat.WeChatRepertoryImpl;
import com.cysanix.android.presenter.WeChatContract;
import com.cysanix.android.presenter.WeChatPresenterImpl;

import dagger.Provides;

@dagger.Module
public class WeChatModule {

    /**
     * Holds the view given at construction; every presenter built by this module is handed this
     * same object.
     */
    private WeChatContract.WeChatView wxEntryActivity;

    public WeChatModule(WeChatContract.WeChatView wxEntryActivity) {
        this.wxEntryActivity = wxEntryActivity;
    }

    @Activity
    @Provides
    WeChatRepertory provideWeChatRepertory(ApiSource apiSource, PreferenceSource preferenceSource) {
        return new WeChatRepertoryImpl(apiSource, preferenceSource);
    }

    @Activity
    @Provides
    WeChatContract.WeChatPresenter provideWeChatPresenterImpl(WeChatRepertory weChatRepertory, PreferenceSource preferenceSource) {
        // Argument order here is view, repertory, then preference source.
        return new WeChatPresenterImpl(wxEntryActivity, weChatRepertory, preferenceSource);
    }
}
