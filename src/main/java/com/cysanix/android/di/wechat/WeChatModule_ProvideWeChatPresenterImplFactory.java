/*
 * Turns WeChatModule.provideWeChatPresenterImpl into a Provider. On each get it resolves the
 * repertory first and then the preference source, and passes both to the module. The module adds
 * its stored view, and any null result is rejected. DaggerWeChatComponent feeds it the memoized
 * repertory provider and wraps the factory itself in DoubleCheck.
 */
package com.cysanix.android.di.wechat;

import com.cysanix.android.model.preference.PreferenceSource;
import com.cysanix.android.model.repository.wechat.WeChatRepertory;
import com.cysanix.android.presenter.WeChatContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WeChatModule_ProvideWeChatPresenterImplFactory implements Factory<WeChatContract.WeChatPresenter> {
  private final WeChatModule module;

  private final Provider<WeChatRepertory> weChatRepertoryProvider;

  private final Provider<PreferenceSource> preferenceSourceProvider;

  public WeChatModule_ProvideWeChatPresenterImplFactory(WeChatModule module,
      Provider<WeChatRepertory> weChatRepertoryProvider,
      Provider<PreferenceSource> preferenceSourceProvider) {
    this.module = module;
    this.weChatRepertoryProvider = weChatRepertoryProvider;
    this.preferenceSourceProvider = preferenceSourceProvider;
  }

  @Override
  public WeChatContract.WeChatPresenter get() {
    // Without an outer DoubleCheck, each call would build a new presenter. A null result throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideWeChatPresenterImpl(weChatRepertoryProvider.get(), preferenceSourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only stores the module and the two providers; nothing is resolved until get.
   */
  public static Factory<WeChatContract.WeChatPresenter> create(WeChatModule module,
      Provider<WeChatRepertory> weChatRepertoryProvider,
      Provider<PreferenceSource> preferenceSourceProvider) {
    return new WeChatModule_ProvideWeChatPresenterImplFactory(module, weChatRepertoryProvider, preferenceSourceProvider);
  }

  /**
   * Direct call with already-resolved arguments, with no null check on the result.
   */
  public static WeChatContract.WeChatPresenter proxyProvideWeChatPresenterImpl(WeChatModule instance,
      WeChatRepertory weChatRepertory, PreferenceSource preferenceSource) {
    return instance.provideWeChatPresenterImpl(weChatRepertory, preferenceSource);
  }
}
