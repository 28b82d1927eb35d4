/*
 * Implements BindingInviteComponent. The Builder collects a BindingInviteModule and an
 * AppComponent, and the constructor wires a chain of providers once. The API and preference
 * sources are read from AppComponent on demand and fed into the repository factory. The cached
 * repository and the preference source then feed the presenter factory, and inject places that
 * cached presenter into the activity. The repository and presenter are created on first use and
 * reused for the life of this component instance.
 */
package com.cysanix.android.di.binding;

import com.cysanix.android.di.app.AppComponent;
import com.cysanix.android.model.api.ApiSource;
import com.cysanix.android.model.preference.PreferenceSource;
import com.cysanix.android.model.repository.binding.BindingInviteRepertory;
import com.cysanix.android.presenter.BindingInviteContract;
import com.cysanix.android.view.ui.activity.BindingInviteActivity;
import com.cysanix.android.view.ui.activity.BindingInviteActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerBindingInviteComponent implements BindingInviteComponent {
  private Provider<ApiSource> getApiSourceProvider;

  private Provider<PreferenceSource> getPreferenceSourceProvider;

  private Provider<BindingInviteRepertory> provideBindingInviteRepertoryProvider;

  private Provider<BindingInviteContract.BindingInvitePresenter>
      provideBindingInvitePresenterProvider;

  private MembersInjector<BindingInviteActivity> bindingInviteActivityMembersInjector;

  private DaggerBindingInviteComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.getApiSourceProvider = new com_cysanix_android_di_app_AppComponent_getApiSource(builder.appComponent);

    this.getPreferenceSourceProvider = new com_cysanix_android_di_app_AppComponent_getPreferenceSource(builder.appComponent);

    // This must run before the presenter provider is built, because the next statement passes
    // provideBindingInviteRepertoryProvider in; reversed, the presenter factory would hold null.
    this.provideBindingInviteRepertoryProvider =
        DoubleCheck.provider(
            BindingInviteModule_ProvideBindingInviteRepertoryFactory.create(
                builder.bindingInviteModule,
                getApiSourceProvider,
                getPreferenceSourceProvider));

    // With DoubleCheck, the first get builds the presenter and every later get returns that same
    // object, which matches the Activity scope on the module method.
    this.provideBindingInvitePresenterProvider =
        DoubleCheck.provider(
            BindingInviteModule_ProvideBindingInvitePresenterFactory.create(
                builder.bindingInviteModule,
                provideBindingInviteRepertoryProvider,
                getPreferenceSourceProvider));

    this.bindingInviteActivityMembersInjector =
        BindingInviteActivity_MembersInjector.create(provideBindingInvitePresenterProvider);
  }

  @Override
  public void inject(BindingInviteActivity bindingInviteActivity) {
    // Injecting two activities through one component instance gives both of them the same cached
    // presenter.
    bindingInviteActivityMembersInjector.injectMembers(bindingInviteActivity);
  }

  public static final class Builder {
    private BindingInviteModule bindingInviteModule;

    private AppComponent appComponent;

    private Builder() {}

    public BindingInviteComponent build() {
      // Both setters must be called before build. If the module is missing, the exception message
      // reads "com.cysanix.android.di.binding.BindingInviteModule must be set", and the module is
      // checked first.
      if (bindingInviteModule == null) {
        throw new IllegalStateException(
            BindingInviteModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBindingInviteComponent(this);
    }

    public Builder bindingInviteModule(BindingInviteModule bindingInviteModule) {
      // A null argument fails here at once with a NullPointerException, rather than later in
      // build.
      this.bindingInviteModule = Preconditions.checkNotNull(bindingInviteModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class com_cysanix_android_di_app_AppComponent_getApiSource implements Provider<ApiSource> {
    private final AppComponent appComponent;

    com_cysanix_android_di_app_AppComponent_getApiSource(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ApiSource get() {
      // A null from AppComponent raises NullPointerException with this message when the repository
      // is first built.
      return Preconditions.checkNotNull(
          appComponent.getApiSource(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_cysanix_android_di_app_AppComponent_getPreferenceSource implements Provider<PreferenceSource> {
    private final AppComponent appComponent;

    com_cysanix_android_di_app_AppComponent_getPreferenceSource(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public PreferenceSource get() {
      // Same null rule for the preference source, which is requested for both the repository and
      // the presenter.
      return Preconditions.checkNotNull(
          appComponent.getPreferenceSource(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
