/*
 * Assembles the register screen's object graph for Dagger. The Builder collects a RegisterModule
 * and an AppComponent, and build checks that both are present. The constructor then wires
 * providers in dependency order: ApiSource and PreferenceSource come from the AppComponent, the
 * repertory is built from those, the presenter from the repertory and preferences, and the members
 * injector from the presenter. inject hands a RegisterActivity to that injector, which sets its
 * injected members from the presenter provider.
 */
package com.cysanix.android.di.register;

import com.cysanix.android.di.app.AppComponent;
import com.cysanix.android.model.api.ApiSource;
import com.cysanix.android.model.preference.PreferenceSource;
import com.cysanix.android.model.repository.register.RegisterRepertory;
import com.cysanix.android.presenter.RegisterContract;
import com.cysanix.android.view.ui.activity.RegisterActivity;
import com.cysanix.android.view.ui.activity.RegisterActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerRegisterComponent implements RegisterComponent {
  private Provider<ApiSource> getApiSourceProvider;
  private Provider<PreferenceSource> getPreferenceSourceProvider;
  /**
   * Wrapped in DoubleCheck, so the first get builds the repertory and later calls on this
   * component return that same instance.
   */
  private Provider<RegisterRepertory> provideRegisterRepertoryProvider;
  private Provider<RegisterContract.RegisterPresenter> provideRegisterPresenterProvider;
  private MembersInjector<RegisterActivity> registerActivityMembersInjector;

  private DaggerRegisterComponent(Builder builder) {  
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  private void initialize(final Builder builder) {  
    this.getApiSourceProvider = new com_cysanix_android_di_app_AppComponent_getApiSource(builder.appComponent);
    this.getPreferenceSourceProvider = new com_cysanix_android_di_app_AppComponent_getPreferenceSource(builder.appComponent);
    // Must come before the presenter provider, whose factory receives this provider and would
    // otherwise be given null.
    this.provideRegisterRepertoryProvider = DoubleCheck.provider(
        RegisterModule_ProvideRegisterRepertoryFactory.create(builder.registerModule, getApiSourceProvider, getPreferenceSourceProvider));
    this.provideRegisterPresenterProvider = DoubleCheck.provider(
        RegisterModule_ProvideRegisterPresenterFactory.create(
            builder.registerModule, provideRegisterRepertoryProvider, getPreferenceSourceProvider));
    // Because the presenter provider is cached, every activity injected through this one component
    // instance receives the same presenter.
    this.registerActivityMembersInjector = RegisterActivity_MembersInjector.create(provideRegisterPresenterProvider);
  }

  @Override
  public void inject(RegisterActivity registerActivity) {  
    registerActivityMembersInjector.injectMembers(registerActivity);
  }

  public static final class Builder {
    private RegisterModule registerModule;
    private AppComponent appComponent;

    private Builder() {  
    }

    public RegisterComponent build() {  
      // A missing input fails here with an IllegalStateException naming the class, rather than
      // later inside a provider.
      if (registerModule == null) {
        throw new IllegalStateException(RegisterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRegisterComponent(this);
    }

    public Builder registerModule(RegisterModule registerModule) {  
      // Null is rejected at once with NullPointerException, so build can treat a null field as
      // never set.
      this.registerModule = Preconditions.checkNotNull(registerModule);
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
      // Adapts the AppComponent method to a Provider. Each get calls through again, and a null
      // return raises NullPointerException.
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
