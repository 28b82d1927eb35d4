/*
 * Builds the object graph that fills the injected members of an EditNoteActivity. The Builder
 * collects an EditNoteModule and an AppComponent. The component then wires the ApiSource and
 * PreferenceSource getters of AppComponent into the module's repository factory, and feeds that
 * repository into the module's presenter factory. Both factories are wrapped in DoubleCheck, so
 * one component instance builds at most one repository and one presenter and reuses them. Get the
 * component from builder() with both parts set, then call inject.
 */
package com.cysanix.android.di.edit;

import com.cysanix.android.di.app.AppComponent;
import com.cysanix.android.model.api.ApiSource;
import com.cysanix.android.model.preference.PreferenceSource;
import com.cysanix.android.model.repository.edit.EditNoteRepertory;
import com.cysanix.android.presenter.EditNoteContract;
import com.cysanix.android.view.ui.activity.EditNoteActivity;
import com.cysanix.android.view.ui.activity.EditNoteActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerEditNoteComponent implements EditNoteComponent {
  private Provider<ApiSource> getApiSourceProvider;

  private Provider<PreferenceSource> getPreferenceSourceProvider;

  private Provider<EditNoteRepertory> provideEditNoteRepertoryProvider;

  private Provider<EditNoteContract.EditNotePresenter> provideEditNotePresenterProvider;

  private MembersInjector<EditNoteActivity> editNoteActivityMembersInjector;

  /**
   * The constructor is private, so build() is the only way in, and build() has already checked
   * that both builder fields are non-null before initialize reads them.
   */
  private DaggerEditNoteComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // These wrappers only keep the AppComponent; its getters run on each get() call, not during
    // wiring.
    this.getApiSourceProvider = new com_cysanix_android_di_app_AppComponent_getApiSource(builder.appComponent);

    this.getPreferenceSourceProvider = new com_cysanix_android_di_app_AppComponent_getPreferenceSource(builder.appComponent);

    // This has to be assigned before the presenter line, because that line takes this cached
    // repository provider. Both providers share the same PreferenceSource provider.
    this.provideEditNoteRepertoryProvider = DoubleCheck.provider(EditNoteModule_ProvideEditNoteRepertoryFactory.create(builder.editNoteModule, getApiSourceProvider, getPreferenceSourceProvider));

    this.provideEditNotePresenterProvider = DoubleCheck.provider(EditNoteModule_ProvideEditNotePresenterFactory.create(builder.editNoteModule, provideEditNoteRepertoryProvider, getPreferenceSourceProvider));

    // The injector holds the cached presenter provider, so calling inject twice on the same
    // component hands out the same presenter instance.
    this.editNoteActivityMembersInjector = EditNoteActivity_MembersInjector.create(provideEditNotePresenterProvider);

  }

  @Override
  public void inject(EditNoteActivity activity) {

    editNoteActivityMembersInjector.injectMembers(activity);

  }

  public static final class Builder {
    private EditNoteModule editNoteModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Checks EditNoteModule before AppComponent; if both are missing, the exception names only the
     * module.
     */
    public EditNoteComponent build() {
      if (editNoteModule == null) {
        throw new IllegalStateException(EditNoteModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerEditNoteComponent(this);
    }

    public Builder editNoteModule(EditNoteModule editNoteModule) {
      // checkNotNull throws NullPointerException right away on a null argument, so a null module
      // never reaches build().
      this.editNoteModule = Preconditions.checkNotNull(editNoteModule);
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
      // A null from AppComponent is turned into a NullPointerException at the first get(), so null
      // never reaches the repository factory.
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
