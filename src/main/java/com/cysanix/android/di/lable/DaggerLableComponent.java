/*
 * Builds and wires the label-choosing screen's objects. The Builder requires a LableModule and an
 * AppComponent before building. initialize chains providers in dependency order: the api and
 * preference sources are read from AppComponent on each request, a repository is cached from them,
 * and a presenter is cached from the repository and the preference source. The presenter provider
 * feeds the members injector used by inject. Because the repository and presenter providers are
 * DoubleCheck-wrapped, each component yields one repository and one presenter.
 */
package com.cysanix.android.di.lable;

import com.cysanix.android.di.app.AppComponent;
import com.cysanix.android.model.api.ApiSource;
import com.cysanix.android.model.preference.PreferenceSource;
import com.cysanix.android.model.repository.lable.LableRepertory;
import com.cysanix.android.presenter.LableChooseContract;
import com.cysanix.android.view.ui.activity.LableChooseActivity;
import com.cysanix.android.view.ui.activity.LableChooseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unused")
public final class DaggerLableComponent implements LableComponent {
  /**
   * Set at the end of initialize, after the presenter provider exists; inject is its only user.
   */
  private MembersInjector<LableChooseActivity> lableChooseActivityMembersInjector;

  private Provider<ApiSource> getApiSourceProvider;

  private Provider<PreferenceSource> getPreferenceSourceProvider;

  private Provider<LableRepertory> provideLableRepertoryProvider;

  private Provider<LableChooseContract.LableChoosePresenter> provideLableChoosePresenterProvider;

  /**
   * Only Builder.build calls this, after confirming that both inputs are non-null.
   */
  private DaggerLableComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Wraps the AppComponent itself, so every get fetches the api source from it anew.
    this.getApiSourceProvider = new ApiSourceProvider(builder.appComponent);

    this.getPreferenceSourceProvider = new PreferenceSourceProvider(builder.appComponent);

    // Cached with DoubleCheck; the first request creates the repository and later requests return
    // that same instance. It must be set before the presenter provider below, which depends on it.
    this.provideLableRepertoryProvider =
        DoubleCheck.provider(
            LableModule_ProvideLableRepertoryFactory.create(
                builder.lableModule, getApiSourceProvider, getPreferenceSourceProvider));

    // The presenter is also cached, so its repository and preference source are requested only
    // when it is first built.
    this.provideLableChoosePresenterProvider =
        DoubleCheck.provider(
            LableModule_ProvideLableChoosePresenterFactory.create(
                builder.lableModule, provideLableRepertoryProvider, getPreferenceSourceProvider));

    this.lableChooseActivityMembersInjector =
        LableChooseActivity_MembersInjector.create(provideLableChoosePresenterProvider);
  }

  @Override
  public void inject(LableChooseActivity activity) {
    // Repeated injections through one component all receive the same presenter.
    lableChooseActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private LableModule lableModule;

    private AppComponent appComponent;

    private Builder() {}

    public LableComponent build() {
      // A missing module stops the build with an IllegalStateException whose text starts with the
      // module's canonical class name and ends with " must be set".
      if (lableModule == null) {
        throw new IllegalStateException(LableModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLableComponent(this);
    }

    public Builder lableModule(LableModule lableModule) {
      // Throws a NullPointerException on a null argument instead of storing it.
      this.lableModule = Preconditions.checkNotNull(lableModule);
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
      // A null from AppComponent becomes a NullPointerException with this message at the moment of
      // the request.
      return Preconditions.checkNotNull(
          appComponent.getApiSource(), "Cannot return null from a non-@Nullable component method");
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
