/*
 * Wires the mine screen's objects: Builder gathers a MineModule and an AppComponent, initialize
 * links providers over those two, and inject passes the activity to a members injector fed by the
 * presenter provider. ApiSource and PreferenceSource are fetched from the AppComponent on each
 * get. The repository and presenter are wrapped in DoubleCheck, so one component instance builds
 * each at most once, and the presenter is given that cached repository.
 */
package com.cysanix.android.di.mine;

import com.cysanix.android.di.app.AppComponent;
import com.cysanix.android.model.api.ApiSource;
import com.cysanix.android.model.preference.PreferenceSource;
import com.cysanix.android.model.repository.mine.MineRepertory;
import com.cysanix.android.presenter.MineContract;
import com.cysanix.android.view.ui.activity.MineActivity;
import com.cysanix.android.view.ui.activity.MineActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMineComponent implements MineComponent {
  private Provider<ApiSource> getApiSourceProvider;

  private Provider<PreferenceSource> getPreferenceSourceProvider;

  private Provider<MineRepertory> provideMineRepertoryProvider;

  private Provider<MineContract.MinePresenter> provideMinePresenterProvider;

  private MembersInjector<MineActivity> mineActivityMembersInjector;

  private DaggerMineComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory captures the provider fields assigned above it, so this order is required. Moving
   * the repository assignment above the source providers would pass null providers, which fail
   * with a NullPointerException on the first get.
   */
  private void initialize(final Builder builder) {
    this.getPreferenceSourceProvider =
        new PreferenceSourceProvider(builder.appComponent);
    this.getApiSourceProvider =
        new ApiSourceProvider(builder.appComponent);
    this.provideMineRepertoryProvider =
        DoubleCheck.provider(
            MineModule_ProvideMineRepertoryFactory.create(
                builder.mineModule, getApiSourceProvider, getPreferenceSourceProvider));
    this.provideMinePresenterProvider =
        DoubleCheck.provider(
            MineModule_ProvideMinePresenterFactory.create(
                builder.mineModule, getPreferenceSourceProvider, provideMineRepertoryProvider));
    this.mineActivityMembersInjector =
        MineActivity_MembersInjector.create(provideMinePresenterProvider);
  }

  @Override
  public void inject(MineActivity mineActivity) {
    mineActivityMembersInjector.injectMembers(mineActivity);
  }



  public static final class Builder {
    private MineModule mineModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both setters must run first. Omitting appComponent(...) throws IllegalStateException whose
     * message is AppComponent's canonical name followed by must be set.
     */
    public MineComponent build() {
      if (mineModule == null) {
        throw new IllegalStateException(MineModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMineComponent(this);
    }

    public Builder mineModule(MineModule mineModule) {
      // checkNotNull throws NullPointerException on a null module at once, so build's check only
      // catches a setter that was never called.
      this.mineModule = Preconditions.checkNotNull(mineModule);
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

    /**
     * Asks the app component afresh on every call with no caching, and a null result becomes a
     * NullPointerException carrying the message below.
     */
    @Override
    public ApiSource get() {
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
