/*
 * Wires the user-info screen's objects together. The Builder requires a UserInfoModule and an
 * AppComponent, and initialize chains the providers in dependency order. ApiSource and
 * PreferenceSource come from the AppComponent on each request. The repository and presenter are
 * cached by DoubleCheck, giving one of each per component, and the presenter is built on the
 * shared repository. inject fills the activity through a members injector that reads the presenter
 * provider.
 */
package com.cysanix.android.di.userinfo;

import com.cysanix.android.di.app.AppComponent;
import com.cysanix.android.model.api.ApiSource;
import com.cysanix.android.model.preference.PreferenceSource;
import com.cysanix.android.model.repository.userInfo.UserInfoRepertory;
import com.cysanix.android.presenter.UserInfoContract;
import com.cysanix.android.view.ui.activity.UserInfoActivity;
import com.cysanix.android.view.ui.activity.UserInfoActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerUserInfoComponent implements UserInfoComponent {
    private Provider<ApiSource> getApiSourceProvider;

    private Provider<PreferenceSource> getPreferenceSourceProvider;

    /**
     * Cached, and passed to the presenter factory so every presenter from this component receives
     * the same repository.
     */
    private Provider<UserInfoRepertory> provideUserInfoRepertoryProvider;

    private MembersInjector<UserInfoActivity> userInfoActivityMembersInjector;

    /**
     * Cached presenter provider read by the members injector, so repeated injections through one
     * component get the same presenter.
     */
    private Provider<UserInfoContract.UserInfoPresenter> provideUserInfoPresenterProvider;

    private DaggerUserInfoComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The source providers must be assigned before the repository factory captures them, and the
     * repository provider before the presenter factory does. Reordering would store null providers
     * that only fail at get().
     */
    private void initialize(final Builder builder) {
        this.getApiSourceProvider = new ApiSourceProvider(builder.appComponent);
        this.getPreferenceSourceProvider =
                new PreferenceSourceProvider(builder.appComponent);
        this.provideUserInfoRepertoryProvider =
                DoubleCheck.provider(
                        UserInfoModule_ProvideUserInfoRepertoryFactory.create(
                                builder.userInfoModule,
                                getApiSourceProvider,
                                getPreferenceSourceProvider));
        this.provideUserInfoPresenterProvider =
                DoubleCheck.provider(
                        UserInfoModule_ProvideUserInfoPresenterFactory.create(
                                builder.userInfoModule,
                                provideUserInfoRepertoryProvider,
                                getPreferenceSourceProvider));
        // Created after the presenter provider is assigned, because create keeps the provider
        // object passed to it.
        this.userInfoActivityMembersInjector =
                UserInfoActivity_MembersInjector.create(provideUserInfoPresenterProvider);
    }

    @Override
    public void inject(UserInfoActivity userInfoActivity) {
        // The first injection triggers the DoubleCheck providers, building the repository and then
        // the presenter, and later injections reuse both.
        userInfoActivityMembersInjector.injectMembers(userInfoActivity);
    }

    /**
     * Each setter rejects null immediately, and build() throws IllegalStateException when either
     * setter was skipped.
     */
    public static final class Builder {
        private UserInfoModule userInfoModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public UserInfoComponent build() {
            // For example, builder().appComponent(app).build() fails here with the UserInfoModule
            // canonical name followed by " must be set".
            if (userInfoModule == null) {
                throw new IllegalStateException(
                        UserInfoModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(
                        AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerUserInfoComponent(this);
        }

        public Builder userInfoModule(UserInfoModule userInfoModule) {
            this.userInfoModule = Preconditions.checkNotNull(userInfoModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Exposes AppComponent.getApiSource() as a Provider, checking the result for null on every
     * get().
     */
    private static class ApiSourceProvider implements Provider<ApiSource> {
        private final AppComponent appComponent;

        ApiSourceProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ApiSource get() {
            return Preconditions.checkNotNull(
                    appComponent.getApiSource(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Exposes getPreferenceSource() the same way, with the same per-call null check.
     */
    private static class PreferenceSourceProvider
            implements Provider<PreferenceSource> {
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
