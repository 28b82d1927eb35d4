/*
 * Produces GetPasswordPresenter instances on demand. It pulls a repository and a PreferenceSource
 * from its two providers and hands them to GetPasswordModule.provideGetPasswordPresenterImpl. The
 * component obtains it through create() and wraps it in DoubleCheck. That means get() here builds
 * a new presenter on each call, and any reuse comes from the wrapper, not from this class.
 */
package com.cysanix.android.di.password;

import com.cysanix.android.model.preference.PreferenceSource;
import com.cysanix.android.model.repository.password.GetPasswordRepertory;
import com.cysanix.android.presenter.GetPasswordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GetPasswordModule_ProvideGetPasswordPresenterImplFactory
    implements Factory<GetPasswordContract.GetPasswordPresenter> {
  private final GetPasswordModule module;

  private final Provider<GetPasswordRepertory> getPasswordRepertoryProvider;

  private final Provider<PreferenceSource> preferenceSourceProvider;

  public GetPasswordModule_ProvideGetPasswordPresenterImplFactory(
      GetPasswordModule module,
      Provider<GetPasswordRepertory> getPasswordRepertoryProvider,
      Provider<PreferenceSource> preferenceSourceProvider) {
    this.module = module;
    this.getPasswordRepertoryProvider = getPasswordRepertoryProvider;
    this.preferenceSourceProvider = preferenceSourceProvider;
  }

  @Override
  public GetPasswordContract.GetPasswordPresenter get() {
    // The repository provider is asked first, then the preference provider, because Java evaluates
    // arguments left to right. A null presenter from the module is turned into a
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideGetPasswordPresenterImpl(
            getPasswordRepertoryProvider.get(), preferenceSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GetPasswordContract.GetPasswordPresenter> create(
      GetPasswordModule module,
      Provider<GetPasswordRepertory> getPasswordRepertoryProvider,
      Provider<PreferenceSource> preferenceSourceProvider) {
    // Stores the three references as given without null checks; a null module or provider only
    // fails when get() dereferences it.
    return new GetPasswordModule_ProvideGetPasswordPresenterImplFactory(
        module, getPasswordRepertoryProvider, preferenceSourceProvider);
  }

  /** Proxies {@link GetPasswordModule#provideGetPasswordPresenterImpl(GetPasswordRepertory, PreferenceSource)}. */
  public static GetPasswordContract.GetPasswordPresenter proxyProvideGetPasswordPresenterImpl(
      GetPasswordModule instance,
      GetPasswordRepertory getPasswordRepertory,
      PreferenceSource preferenceSource) {
    // Calls the module with ready-made arguments, bypassing both providers and the null check that
    // get() applies.
    return instance.provideGetPasswordPresenterImpl(getPasswordRepertory, preferenceSource);
  }
}
