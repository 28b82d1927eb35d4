/*
 * Wraps BindingInviteModule.provideBindingInvitePresenter as a Dagger Factory. Each get asks the
 * stored providers for a repository and a preference source, passes them to the module and rejects
 * a null result. The static create builds an instance for a component. The proxy method calls the
 * module directly with values the caller already holds.
 */
package com.cysanix.android.di.binding;

import com.cysanix.android.model.preference.PreferenceSource;
import com.cysanix.android.model.repository.binding.BindingInviteRepertory;
import com.cysanix.android.presenter.BindingInviteContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BindingInviteModule_ProvideBindingInvitePresenterFactory
    implements Factory<BindingInviteContract.BindingInvitePresenter> {
  private final BindingInviteModule module;

  private final Provider<BindingInviteRepertory> bindingInviteRepertoryProvider;

  private final Provider<PreferenceSource> preferenceSourceProvider;

  public BindingInviteModule_ProvideBindingInvitePresenterFactory(
      BindingInviteModule module,
      Provider<BindingInviteRepertory> bindingInviteRepertoryProvider,
      Provider<PreferenceSource> preferenceSourceProvider) {
    this.module = module;
    this.bindingInviteRepertoryProvider = bindingInviteRepertoryProvider;
    this.preferenceSourceProvider = preferenceSourceProvider;
  }

  @Override
  public BindingInviteContract.BindingInvitePresenter get() {
    // The repository provider is asked before the preference provider, in parameter order. A null
    // presenter makes checkNotNull throw a NullPointerException with this message, so null is
    // never handed to the activity.
    return Preconditions.checkNotNull(
        module.provideBindingInvitePresenter(
            bindingInviteRepertoryProvider.get(), preferenceSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BindingInviteContract.BindingInvitePresenter> create(
      BindingInviteModule module,
      Provider<BindingInviteRepertory> bindingInviteRepertoryProvider,
      Provider<PreferenceSource> preferenceSourceProvider) {
    return new BindingInviteModule_ProvideBindingInvitePresenterFactory(
        module, bindingInviteRepertoryProvider, preferenceSourceProvider);
  }

  /** Proxies {@link BindingInviteModule#provideBindingInvitePresenter(BindingInviteRepertory, PreferenceSource)}. */
  public static BindingInviteContract.BindingInvitePresenter proxyProvideBindingInvitePresenter(
      BindingInviteModule instance,
      BindingInviteRepertory bindingInviteRepertory,
      PreferenceSource preferenceSource) {
    // Unlike get, this returns the module's value without a null check.
    return instance.provideBindingInvitePresenter(bindingInviteRepertory, preferenceSource);
  }
}
