/*
 * Builds the unbind-relationship presenter on demand for the component. Each get() pulls a
 * repository and a PreferenceSource from the providers it holds, passes them to the module's
 * provide method and rejects a null result. The component obtains an instance through create and
 * wraps it in DoubleCheck, so get() runs once per component. The static proxy method calls the
 * module directly, with no providers and no null check.
 */
package com.cysanix.android.di.unbind;

import com.cysanix.android.model.preference.PreferenceSource;
import com.cysanix.android.model.repository.unbind.UnbindRelationshipRepertory;
import com.cysanix.android.presenter.UnbindRelationshipContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UnbindRelationshipModule_ProvideUnbindRelationshipPresenterFactory
    implements Factory<UnbindRelationshipContract.UnbindRelationshipPresenter> {
  /**
   * Holds the view, and its provide method does the actual construction.
   */
  private final UnbindRelationshipModule module;

  /**
   * In the component this is the DoubleCheck-wrapped repository provider, so get() returns the
   * shared repository.
   */
  private final Provider<UnbindRelationshipRepertory>
      unbindRelationshipRepertoryProvider;

  private final Provider<PreferenceSource> preferenceSourceProvider;

  public UnbindRelationshipModule_ProvideUnbindRelationshipPresenterFactory(
      UnbindRelationshipModule module,
      Provider<UnbindRelationshipRepertory> unbindRelationshipRepertoryProvider,
      Provider<PreferenceSource> preferenceSourceProvider) {
    this.module = module;
    this.unbindRelationshipRepertoryProvider =
        unbindRelationshipRepertoryProvider;
    this.preferenceSourceProvider = preferenceSourceProvider;
  }

  /**
   * The repository provider is called first and the preference provider second, and both run
   * before the module method. A null presenter becomes a NullPointerException with this message.
   */
  @Override
  public UnbindRelationshipContract.UnbindRelationshipPresenter get() {
    return Preconditions.checkNotNull(
        module.provideUnbindRelationshipPresenter(
            unbindRelationshipRepertoryProvider.get(),
            preferenceSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Performs the same work as the constructor and checks no argument, so a null provider fails
   * only when get() is called.
   */
  public static Factory<UnbindRelationshipContract.UnbindRelationshipPresenter>
      create(
          UnbindRelationshipModule module,
          Provider<UnbindRelationshipRepertory>
              unbindRelationshipRepertoryProvider,
          Provider<PreferenceSource> preferenceSourceProvider) {
    return new UnbindRelationshipModule_ProvideUnbindRelationshipPresenterFactory(
        module, unbindRelationshipRepertoryProvider, preferenceSourceProvider);
  }

  /**
   * The caller supplies the instances directly, and the module's result is returned unchecked, so
   * it may be null.
   */
  public static UnbindRelationshipContract.UnbindRelationshipPresenter
      proxyProvideUnbindRelationshipPresenter(
          UnbindRelationshipModule instance,
          UnbindRelationshipRepertory unbindRelationshipRepertory,
          PreferenceSource preferenceSource) {
    return instance.provideUnbindRelationshipPresenter(
        unbindRelationshipRepertory, preferenceSource);
  }
}
