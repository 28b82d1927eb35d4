/*
 * Assembles the WeChat screen's object graph. The Builder collects a WeChatModule and an
 * AppComponent. initialize chains AppComponent's ApiSource and PreferenceSource through the
 * module's repertory and presenter factories, and inject passes the presenter provider's result
 * into WXEntryActivity. The repertory and presenter providers are wrapped in DoubleCheck, so each
 * object is created at most once per component instance, even though the underlying factories
 * build a new one per call.
 */
package com.cysanix.android.di.wechat;

import com.cysanix.android.di.app.AppComponent;
import com.cysanix.android.model.api.ApiSource;
import com.cysanix.android.model.preference.PreferenceSource;
import com.cysanix.android.model.repository.wechat.WeChatRepertory;
import com.cysanix.android.presenter.WeChatContract;
import com.cysanix.android.wxapi.WXEntryActivity;
import com.cysanix.android.wxapi.WXEntryActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerWeChatComponent implements WeChatComponent {
  private Provider<ApiSource> getApiSourceProvider;

  private Provider<PreferenceSource> getPreferenceSourceProvider;

  /**
   * Memoized, so every request for a repertory inside this component gets the same instance.
   */
  private Provider<WeChatRepertory> provideWeChatRepertoryProvider;

  private Provider<WeChatContract.WeChatPresenter> provideWeChatPresenterImplProvider;

  private MembersInjector<WXEntryActivity> wXEntryActivityMembersInjector;

  private DaggerWeChatComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Order matters: each provider is built from fields assigned above it. Moving a line earlier
    // would pass a still-null field into create.
    this.getApiSourceProvider = new com_cysanix_android_di_app_AppComponent_getApiSource(builder.appComponent);

    this.getPreferenceSourceProvider = new com_cysanix_android_di_app_AppComponent_getPreferenceSource(builder.appComponent);

    this.provideWeChatRepertoryProvider = DoubleCheck.provider(WeChatModule_ProvideWeChatRepertoryFactory.create(builder.weChatModule, getApiSourceProvider, getPreferenceSourceProvider));

    // Takes the memoized repertory provider, so the presenter shares the single WeChatRepertory.
    // Its own DoubleCheck means repeated inject calls reuse one presenter.
    this.provideWeChatPresenterImplProvider = DoubleCheck.provider(WeChatModule_ProvideWeChatPresenterImplFactory.create(builder.weChatModule, provideWeChatRepertoryProvider, getPreferenceSourceProvider));

    this.wXEntryActivityMembersInjector = WXEntryActivity_MembersInjector.create(provideWeChatPresenterImplProvider);
  }

  @Override
  public void inject(WXEntryActivity wxEntryActivity) {
    // Delegates to the members injector built in initialize, which draws from the memoized
    // presenter provider.
    wXEntryActivityMembersInjector.injectMembers(wxEntryActivity);
  }

  public static final class Builder {
    private WeChatModule weChatModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public WeChatComponent build() {
      // The setters already reject null, so these checks only catch a setter that was never called
      // before build.
      if (weChatModule == null) {
        throw new IllegalStateException(WeChatModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerWeChatComponent(this);
    }

    public Builder weChatModule(WeChatModule weChatModule) {
      this.weChatModule = Preconditions.checkNotNull(weChatModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Calls AppComponent.getApiSource on every get instead of caching it, and throws
   * NullPointerException if the component returns null.
   */
  private static class com_cysanix_android_di_app_AppComponent_getApiSource implements Provider<ApiSource> {
    private final AppComponent appComponent;

    com_cysanix_android_di_app_AppComponent_getApiSource(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ApiSource get() {
      return Preconditions.checkNotNull(appComponent.getApiSource(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter pattern as above, for AppComponent.getPreferenceSource.
   */
  private static class com_cysanix_android_di_app_AppComponent_getPreferenceSource implements Provider<PreferenceSource> {
    private final AppComponent appComponent;

    com_cysanix_android_di_app_AppComponent_getPreferenceSource(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public PreferenceSource get() {
      return Preconditions.checkNotNull(appComponent.getPreferenceSource(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
