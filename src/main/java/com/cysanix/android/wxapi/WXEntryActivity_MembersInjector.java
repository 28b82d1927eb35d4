/*
 * Dagger members injector for WXEntryActivity: it keeps a presenter provider, and injectMembers
 * assigns provider.get() to the activity's package-visible weChatPresenter field. The static
 * injectWeChatPresenter makes the same assignment but skips the null check.
 */
package com.cysanix.android.wxapi;

import com.cysanix.android.presenter.WeChatContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WXEntryActivity_MembersInjector implements MembersInjector<WXEntryActivity> {
  private final Provider<WeChatContract.WeChatPresenter> weChatPresenterProvider;

  public WXEntryActivity_MembersInjector(
      Provider<WeChatContract.WeChatPresenter> weChatPresenterProvider) {
    this.weChatPresenterProvider = weChatPresenterProvider;
  }

  public static MembersInjector<WXEntryActivity> create(
      Provider<WeChatContract.WeChatPresenter> weChatPresenterProvider) {
    return new WXEntryActivity_MembersInjector(weChatPresenterProvider);
  }

  @Override
  public void injectMembers(WXEntryActivity instance) {
    // A null target fails before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again; whether that yields a shared instance depends on the
    // binding's scope.
    instance.weChatPresenter = weChatPresenterProvider.get();
  }

  public static void injectWeChatPresenter(
      WXEntryActivity instance, Provider<WeChatContract.WeChatPresenter> weChatPresenterProvider) {
    instance.weChatPresenter = weChatPresenterProvider.get();
  }
}
