/*
 * Wires GetPasswordActivity to its presenter. The builder collects a GetPasswordModule and an
 * AppComponent, and build() checks both before running initialize. initialize chains providers in
 * this order: the AppComponent's ApiSource and PreferenceSource, then the repository factory, then
 * the presenter factory, and finally the activity's members injector. The repository and presenter
 * providers are wrapped in DoubleCheck, so one component instance builds each at most once and
 * hands back that same object on every later request.
 */
package com.cysanix.android.di.password;

import com.cysanix.android.di.app.AppComponent;
import com.cysanix.android.model.api.ApiSource;
import com.cysanix.android.model.preference.PreferenceSource;
import com.cysanix.android.model.repository.password.GetPasswordRepertory;
import com.cysanix.android.presenter.GetPasswordContract;
import com.cysanix.android.view.ui.activity.GetPasswordActivity;
import com.cysanix.android.view.ui.activity.GetPasswordActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerGetPasswordComponent implements GetPasswordComponent {
  /**
   * Not cached: every get() goes back to appComponent.getApiSource(), so the repository factory
   * receives whatever the AppComponent returns at that moment.
   */
  private Provider<ApiSource> getApiSourceProvider;

  /**
   * Shared by the repository and presenter factories, and also uncached, so each of them triggers
   * its own call to appComponent.getPreferenceSource().
   */
  private Provider<PreferenceSource> getPreferenceSourceProvider;

  private Provider<GetPasswordRepertory> provideGetPasswordRepertoryImplProvider;

  private Provider<GetPasswordContract.GetPasswordPresenter> provideGetPasswordPresenterImplProvider;

  private MembersInjector<GetPasswordActivity> getPasswordActivityMembersInjector;

  private DaggerGetPasswordComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The AppComponent-backed providers must be assigned first, because the create() calls below
    // capture these provider objects. Moving them later would hand null fields to the factories.
    this.getApiSourceProvider = new com_cysanix_android_di_app_AppComponent_getApiSource(builder.appComponent);

    this.getPreferenceSourceProvider = new com_cysanix_android_di_app_AppComponent_getPreferenceSource(builder.appComponent);

    // DoubleCheck memoizes the factory: the first get() calls
    // GetPasswordModule.provideGetPasswordRepertoryImpl, and every later get() returns that same
    // repository.
    this.provideGetPasswordRepertoryImplProvider =
        DoubleCheck.provider(
            GetPasswordModule_ProvideGetPasswordRepertoryImplFactory.create(
                builder.getPasswordModule,
                getApiSourceProvider,
                getPreferenceSourceProvider));

    // Takes the memoized repository provider, so building the presenter triggers the repository's
    // one-time construction. The presenter is then memoized too.
    this.provideGetPasswordPresenterImplProvider =
        DoubleCheck.provider(
            GetPasswordModule_ProvideGetPasswordPresenterImplFactory.create(
                builder.getPasswordModule,
                provideGetPasswordRepertoryImplProvider,
                getPreferenceSourceProvider));

    // The injector holds the memoized presenter provider, so repeated inject() calls on one
    // component give the activity the same presenter instance.
    this.getPasswordActivityMembersInjector =
        GetPasswordActivity_MembersInjector.create(provideGetPasswordPresenterImplProvider);
  }

  @Override
  public void inject(GetPasswordActivity activity) {
    getPasswordActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private GetPasswordModule getPasswordModule;

    private AppComponent appComponent;

    private Builder() {}

    public GetPasswordComponent build() {
      // Fails fast with IllegalStateException naming the missing type. Both setters must be called
      // before build(), in either order.
      if (getPasswordModule == null) {
        throw new IllegalStateException(GetPasswordModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerGetPasswordComponent(this);
    }

    public Builder getPasswordModule(GetPasswordModule getPasswordModule) {
      // checkNotNull throws NullPointerException on a null module right here, so build()'s null
      // check only catches a setter that was never called.
      this.getPasswordModule = Preconditions.checkNotNull(getPasswordModule);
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
      // A null from the AppComponent surfaces as a NullPointerException with this message when
      // get() runs, not when the component is built.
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
