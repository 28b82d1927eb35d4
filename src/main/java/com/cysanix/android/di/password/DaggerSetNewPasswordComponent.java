/*
 * Wires SetNewPasswordActivity to its presenter. The builder takes a SetNewPasswordModule and an
 * AppComponent and refuses to build unless both are set. initialize then links the AppComponent's
 * ApiSource and PreferenceSource providers to a SetPasswordRepertory factory, that factory to the
 * presenter factory, and the presenter provider to the activity's members injector. DoubleCheck
 * around the repository and presenter providers means each component instance creates one
 * repository and one presenter and reuses them for every inject() call.
 */
package com.cysanix.android.di.password;

import com.cysanix.android.di.app.AppComponent;
import com.cysanix.android.model.api.ApiSource;
import com.cysanix.android.model.preference.PreferenceSource;
import com.cysanix.android.model.repository.password.SetPasswordRepertory;
import com.cysanix.android.presenter.SetNewPasswordContract;
import com.cysanix.android.view.ui.activity.SetNewPasswordActivity;
import com.cysanix.android.view.ui.activity.SetNewPasswordActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSetNewPasswordComponent implements SetNewPasswordComponent {
  /**
   * Delegates to appComponent.getApiSource() on each get() without caching; it is only read by the
   * repository factory.
   */
  private Provider<ApiSource> getApiSourceProvider;

  /**
   * Feeds both the repository and the presenter factory, and calls back into the AppComponent for
   * every request.
   */
  private Provider<PreferenceSource> getPreferenceSourceProvider;

  private Provider<SetPasswordRepertory> provideSetPasswordRepertoryImplProvider;

  private Provider<SetNewPasswordContract.SetNewPasswordPresenter> provideSetNewPasswordPresenterImplProvider;

  private MembersInjector<SetNewPasswordActivity> setNewPasswordActivityMembersInjector;

  private DaggerSetNewPasswordComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // These two providers have to exist before the factories are created, since create() stores
    // the provider references it is given. Reordering would pass null into the factories.
    this.getApiSourceProvider = new com_cysanix_android_di_app_AppComponent_getApiSource(builder.appComponent);

    this.getPreferenceSourceProvider =
        new com_cysanix_android_di_app_AppComponent_getPreferenceSource(builder.appComponent);

    // Memoized with DoubleCheck: SetNewPasswordModule.provideSetPasswordRepertoryImpl runs on the
    // first get(), and its result is returned from then on.
    this.provideSetPasswordRepertoryImplProvider =
        DoubleCheck.provider(
            SetNewPasswordModule_ProvideSetPasswordRepertoryImplFactory.create(
                builder.setNewPasswordModule,
                getApiSourceProvider,
                getPreferenceSourceProvider));

    // Depends on the memoized repository provider, so the first presenter request also builds the
    // repository if it has not been built yet.
    this.provideSetNewPasswordPresenterImplProvider =
        DoubleCheck.provider(
            SetNewPasswordModule_ProvideSetNewPasswordPresenterImplFactory.create(
                builder.setNewPasswordModule,
                provideSetPasswordRepertoryImplProvider,
                getPreferenceSourceProvider));

    // Built from the presenter provider rather than a presenter, so nothing in the chain is
    // constructed until inject() asks for it.
    this.setNewPasswordActivityMembersInjector =
        SetNewPasswordActivity_MembersInjector.create(provideSetNewPasswordPresenterImplProvider);
  }

  @Override
  public void inject(SetNewPasswordActivity activity) {
    // Calling this more than once on the same component hands the activity the same cached
    // presenter.
    setNewPasswordActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private SetNewPasswordModule setNewPasswordModule;

    private AppComponent appComponent;

    private Builder() {}

    public SetNewPasswordComponent build() {
      // Each missing dependency produces an IllegalStateException carrying that type's canonical
      // name. The module is checked before the AppComponent.
      if (setNewPasswordModule == null) {
        throw new IllegalStateException(
            SetNewPasswordModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSetNewPasswordComponent(this);
    }

    public Builder setNewPasswordModule(SetNewPasswordModule setNewPasswordModule) {
      // A null argument is rejected immediately with NullPointerException, so an unset field at
      // build() time means this setter was never called.
      this.setNewPasswordModule = Preconditions.checkNotNull(setNewPasswordModule);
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
      // Converts a null result from the AppComponent into a NullPointerException with this message
      // at request time.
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
