/*
 * Implements AccountCancellationComponent by building a provider chain once in initialize.
 * ApiSource and PreferenceSource come from AppComponent on each request; the repository factory is
 * wrapped in a caching provider, and the presenter factory, also cached, is handed that cached
 * repository provider, so presenter and repository are each built once per component. The members
 * injector then fills AccountCancellationActivity from the cached presenter. The Builder needs
 * both the module and the AppComponent before build().
 */
package com.cysanix.android.di.accountcancellation;

import com.cysanix.android.di.app.AppComponent;
import com.cysanix.android.model.api.ApiSource;
import com.cysanix.android.model.preference.PreferenceSource;
import com.cysanix.android.model.repository.accountcancellation.AccountCancellationRepertory;
import com.cysanix.android.presenter.AccountCancellationContract;
import com.cysanix.android.view.ui.activity.AccountCancellationActivity;
import com.cysanix.android.view.ui.activity.AccountCancellationActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAccountCancellationComponent implements AccountCancellationComponent {
  private Provider<ApiSource> getApiSourceProvider;

  private Provider<PreferenceSource> getPreferenceSourceProvider;

  private Provider<AccountCancellationRepertory> provideAccountCancellationRepertoryProvider;

  private Provider<AccountCancellationContract.AccountCancellationPresenter>
      provideAccountCancellationPresenterProvider;

  private MembersInjector<AccountCancellationActivity> accountCancellationActivityMembersInjector;

  private DaggerAccountCancellationComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // These two delegate to AppComponent on every get(); any caching of ApiSource or
    // PreferenceSource is up to AppComponent.
    this.getApiSourceProvider = new ApiSourceProvider(builder.appComponent);
    this.getPreferenceSourceProvider = new PreferenceSourceProvider(builder.appComponent);
    // Must be assigned before the presenter provider below, which captures this field's value when
    // created; assigned later, the presenter factory would hold null and fail on its first get().
    this.provideAccountCancellationRepertoryProvider =
        DoubleCheck.provider(
            AccountCancellationModule_ProvideAccountCancellationRepertoryFactory.create(
                builder.accountCancellationModule,
                getApiSourceProvider,
                getPreferenceSourceProvider));
    // Reuses the same PreferenceSource provider as the repository, and the presenter's repository
    // comes from the cached provider above, so both see one repository instance.
    this.provideAccountCancellationPresenterProvider =
        DoubleCheck.provider(
            AccountCancellationModule_ProvideAccountCancellationPresenterFactory.create(
                builder.accountCancellationModule,
                provideAccountCancellationRepertoryProvider,
                getPreferenceSourceProvider));
    this.accountCancellationActivityMembersInjector =
        AccountCancellationActivity_MembersInjector.create(
            provideAccountCancellationPresenterProvider);
  }

  @Override
  public void inject(AccountCancellationActivity accountCancellationActivity) {
    // Injecting two activities with one component would give both the same presenter, because it
    // is cached.
    accountCancellationActivityMembersInjector.injectMembers(accountCancellationActivity);
  }

  public static final class Builder {
    private AccountCancellationModule accountCancellationModule;

    private AppComponent appComponent;

    private Builder() {}

    public AccountCancellationComponent build() {
      // Build fails with IllegalStateException naming the missing class rather than later during
      // inject.
      if (accountCancellationModule == null) {
        throw new IllegalStateException(
            AccountCancellationModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAccountCancellationComponent(this);
    }

    public Builder accountCancellationModule(AccountCancellationModule accountCancellationModule) {
      // A null argument throws NullPointerException immediately.
      this.accountCancellationModule = Preconditions.checkNotNull(accountCancellationModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class ApiSourceProvider implements Provider<ApiSource> {
    private final AppComponent appComponent;

    ApiSourceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ApiSource get() {
      // A null ApiSource from AppComponent throws NullPointerException with this message.
      return Preconditions.checkNotNull(
          appComponent.getApiSource(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class PreferenceSourceProvider implements Provider<PreferenceSource> {
    private final AppComponent appComponent;

    PreferenceSourceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public PreferenceSource get() {
      return Preconditions.checkNotNull(
          appComponent.getPreferenceSource(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
