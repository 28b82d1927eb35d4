/*
 * Wires SetPasswordActivity to its presenter. A Builder must receive both a SetPasswordModule and
 * an AppComponent before build() creates the component. initialize then connects ApiSource and
 * PreferenceSource from the AppComponent to a SetPasswordRepertory factory, that repository to the
 * presenter factory, and the presenter provider to the activity's members injector. Because
 * DoubleCheck wraps the repository and presenter providers, each component instance holds a single
 * repository and a single presenter for its lifetime.
 */
package com.cysanix.android.di.password;

import com.cysanix.android.di.app.AppComponent;
import com.cysanix.android.model.api.ApiSource;
import com.cysanix.android.model.preference.PreferenceSource;
import com.cysanix.android.model.repository.password.SetPasswordRepertory;
import com.cysanix.android.presenter.SetPasswordContract;
import com.cysanix.android.view.ui.activity.SetPasswordActivity;
import com.cysanix.android.view.ui.activity.SetPasswordActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSetPasswordComponent implements SetPasswordComponent {
  /**
   * Looks up appComponent.getApiSource() afresh on every get(); the repository factory is its only
   * reader.
   */
  private Provider<ApiSource> getApiSourceProvider;

  /**
   * Used by both the repository and presenter factories. Each use calls back into the
   * AppComponent, as nothing caches it here.
   */
  private Provider<PreferenceSource> getPreferenceSourceProvider;

  private Provider<SetPasswordRepertory> provideSetPasswordRepertoryImplProvider;

  private Provider<SetPasswordContract.SetPasswordPresenter> provideSetPasswordPresenterImplProvider;

  private MembersInjector<SetPasswordActivity> setPasswordActivityMembersInjector;

  private DaggerSetPasswordComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Assigned before the factories because create() captures these provider references. Creating
    // the factories first would hand them null.
    this.getApiSourceProvider = new com_cysanix_android_di_app_AppComponent_getApiSource(builder.appComponent);

    this.getPreferenceSourceProvider = new com_cysanix_android_di_app_AppComponent_getPreferenceSource(builder.appComponent);

    // The first get() runs SetPasswordModule.provideSetPasswordRepertoryImpl. DoubleCheck then
    // returns that repository on every later call.
    this.provideSetPasswordRepertoryImplProvider =
        DoubleCheck.provider(
            SetPasswordModule_ProvideSetPasswordRepertoryImplFactory.create(
                builder.setPasswordModule,
                getApiSourceProvider,
                getPreferenceSourceProvider));

    // Reads the memoized repository provider, so the presenter and the repository are each created
    // once per component.
    this.provideSetPasswordPresenterImplProvider =
        DoubleCheck.provider(
            SetPasswordModule_ProvideSetPasswordPresenterImplFactory.create(
                builder.setPasswordModule,
                provideSetPasswordRepertoryImplProvider,
                getPreferenceSourceProvider));

    // Given the presenter provider, so repeated inject() calls on one component supply the same
    // presenter.
    this.setPasswordActivityMembersInjector =
        SetPasswordActivity_MembersInjector.create(provideSetPasswordPresenterImplProvider);
  }

  @Override
  public void inject(SetPasswordActivity activity) {
    setPasswordActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private SetPasswordModule setPasswordModule;

    private AppComponent appComponent;

    private Builder() {}

    public SetPasswordComponent build() {
      // Throws IllegalStateException with the missing type's canonical name. The module is checked
      // first, then the AppComponent.
      if (setPasswordModule == null) {
        throw new IllegalStateException(SetPasswordModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSetPasswordComponent(this);
    }

    public Builder setPasswordModule(SetPasswordModule setPasswordModule) {
      // A null module fails here with NullPointerException rather than later in build().
      this.setPasswordModule = Preconditions.checkNotNull(setPasswordModule);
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
      // A null ApiSource from the AppComponent becomes a NullPointerException with this message
      // when the provider is asked, not at build time.
      return Preconditions.checkNotNull(appComponent.getApiSource(), "Cannot return null from a non-@Nullable component method");
    }
  }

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
