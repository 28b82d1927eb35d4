/*
 * Supplies the binding invite screen's repository and presenter to Dagger, and keeps the view
 * passed to its constructor so that the presenter can be wired to it. Both provides methods carry
 * the Activity scope, so one component instance hands out a single repository and a single
 * presenter.
 */
package com.cysanix.android.di.binding;

import com.cysanix.android.di.Activity;
import com.cysanix.android.model.api.ApiSource;
import com.cysanix.android.model.preference.PreferenceSource;
import com.cysanix.android.model.repository.binding.BindingInviteRepertory;
import com.cysanix.android.model.repository.binding.BindingInviteRepertoryImpl;
import com.cysanix.android.presenter.BindingInviteContract;
import com.cysanix.android.presenter.BindingInvitePresenterImpl;

import dagger.Module;
import dagger.Provides;

@Module
public class BindingInviteModule {

    //绑定邀请视图
    private BindingInviteContract.BindingInviteView bindingInviteView;

    /**
     * Dagger cannot build the view, so it has to come in through this constructor; only
     * provideBindingInvitePresenter reads it.
     */
    public BindingInviteModule(BindingInviteContract.BindingInviteView bindingInviteView) {
        this.bindingInviteView = bindingInviteView;
    }

    //绑定邀请数据仓库
    @Activity
    @Provides
    BindingInviteRepertory provideBindingInviteRepertory(ApiSource apiSource, PreferenceSource preferenceSource) {
        return new BindingInviteRepertoryImpl(apiSource, preferenceSource);
    }

    //绑定邀请业务逻辑
    @Activity
    @Provides
    BindingInviteContract.BindingInvitePresenter provideBindingInvitePresenter(BindingInviteRepertory
                                                                                       bindingInviteRepertory, PreferenceSource preferenceSource) {
        // The arguments go in the order view, preferences, repository, which differs from this
        // method's own parameter order.
        return new BindingInvitePresenterImpl(bindingInviteView, preferenceSource, bindingInviteRepertory);
    }
}
