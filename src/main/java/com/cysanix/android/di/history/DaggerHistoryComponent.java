/*
 * Builds the object graph that fills the injected members of a HistoryFragment. The Builder takes
 * a HistoryModule and an AppComponent. Providers for the ApiSource and PreferenceSource of
 * AppComponent feed the module's repository factory, and that repository feeds the presenter
 * factory. DoubleCheck wrapping means one component instance builds at most one repository and one
 * presenter. Get it from builder() with both parts set before calling inject.
 */
package com.cysanix.android.di.history;

import com.cysanix.android.di.app.AppComponent;
import com.cysanix.android.model.api.ApiSource;
import com.cysanix.android.model.preference.PreferenceSource;
import com.cysanix.android.model.repository.history.HistoryRepertory;
import com.cysanix.android.presenter.HistoryContract;
import com.cysanix.android.view.ui.fragment.HistoryFragment;
import com.cysanix.android.view.ui.fragment.HistoryFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerHistoryComponent implements HistoryComponent {
  private Provider<ApiSource> getApiSourceProvider;

  private Provider<PreferenceSource> getPreferenceSourceProvider;

  private Provider<HistoryRepertory> provideHistoryRepertoryProvider;

  private Provider<HistoryContract.HistoryPresenter> provideHistoryPresenterProvider;

  private MembersInjector<HistoryFragment> historyFragmentMembersInjector;

  /**
   * Only build() calls this, and build() has already rejected any missing module or AppComponent.
   */
  private DaggerHistoryComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The AppComponent getters are not called here; each wrapper calls its getter on every get().
    this.getApiSourceProvider = new com_cysanix_android_di_app_AppComponent_getApiSource(builder.appComponent);

    this.getPreferenceSourceProvider = new com_cysanix_android_di_app_AppComponent_getPreferenceSource(builder.appComponent);

    // Must be assigned before the presenter provider, which takes this cached instance; the
    // preference provider is shared between them.
    this.provideHistoryRepertoryProvider = DoubleCheck.provider(HistoryModule_ProvideHistoryRepertoryFactory.create(builder.historyModule, getApiSourceProvider, getPreferenceSourceProvider));

    this.provideHistoryPresenterProvider = DoubleCheck.provider(HistoryModule_ProvideHistoryPresenterFactory.create(builder.historyModule, provideHistoryRepertoryProvider, getPreferenceSourceProvider));

    // Because the injector holds the cached provider, repeated inject calls on one component give
    // the same presenter.
    this.historyFragmentMembersInjector = HistoryFragment_MembersInjector.create(provideHistoryPresenterProvider);

  }

  @Override
  public void inject(HistoryFragment fragment) {

    historyFragmentMembersInjector.injectMembers(fragment);

  }

  public static final class Builder {
    private HistoryModule historyModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * HistoryModule is checked first; if both parts are missing, the message names only the
     * module.
     */
    public HistoryComponent build() {
      if (historyModule == null) {
        throw new IllegalStateException(HistoryModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHistoryComponent(this);
    }

    public Builder historyModule(HistoryModule historyModule) {
      // A null argument fails here with NullPointerException instead of later in build().
      this.historyModule = Preconditions.checkNotNull(historyModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class com_cysanix_android_di_app_AppComponent_getPreferenceSource implements Provider<PreferenceSource> {
    private final AppComponent appComponent;

    com_cysanix_android_di_app_AppComponent_getPreferenceSource(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public PreferenceSource get() {
      // A null PreferenceSource from AppComponent fails at the first get() instead of reaching the
      // module.
      PreferenceSource preferenceSource = appComponent.getPreferenceSource();
      if (preferenceSource == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return preferenceSource;
    }
  }

  private static class com_cysanix_android_di_app_AppComponent_getApiSource implements Provider<ApiSource> {
    private final AppComponent appComponent;

    com_cysanix_android_di_app_AppComponent_getApiSource(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ApiSource get() {
      ApiSource apiSource = appComponent.getApiSource();
      if (apiSource == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return apiSource;
    }
  }
}
