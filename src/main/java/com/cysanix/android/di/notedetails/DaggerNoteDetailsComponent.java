/*
 * Wires the note details screen: Builder gathers a NoteDetailsModule and an AppComponent,
 * initialize links providers over them, and inject hands the activity to a members injector fed by
 * the presenter provider. ApiSource and PreferenceSource are pulled from the AppComponent on each
 * get. The repository and presenter are wrapped in DoubleCheck, so one component instance creates
 * each at most once, and the presenter reuses that cached repository.
 */
package com.cysanix.android.di.notedetails;

import com.cysanix.android.di.app.AppComponent;
import com.cysanix.android.model.api.ApiSource;
import com.cysanix.android.model.preference.PreferenceSource;
import com.cysanix.android.model.repository.notedetails.NoteDetailsRepertory;
import com.cysanix.android.presenter.NoteDetailsContract;
import com.cysanix.android.view.ui.activity.NoteDetailsActivity;
import com.cysanix.android.view.ui.activity.NoteDetailsActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerNoteDetailsComponent implements NoteDetailsComponent {
  private Provider<ApiSource> getApiSourceProvider;

  private Provider<PreferenceSource> getPreferenceSourceProvider;

  private Provider<NoteDetailsRepertory> provideNoteDetailsRepertoryProvider;

  private Provider<NoteDetailsContract.NoteDetailsPresenter> provideNoteDetailsPresenterProvider;

  private MembersInjector<NoteDetailsActivity> noteDetailsActivityMembersInjector;

  private DaggerNoteDetailsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Source providers must be assigned before the repository factory captures them, and the
   * repository provider before the presenter factory. Otherwise those factories would hold null
   * providers and throw on their first get.
   */
  private void initialize(final Builder builder) {
    this.getApiSourceProvider =
        new ApiSourceProvider(builder.appComponent);
    this.getPreferenceSourceProvider =
        new PreferenceSourceProvider(builder.appComponent);
    this.provideNoteDetailsRepertoryProvider =
        DoubleCheck.provider(
            NoteDetailsModule_ProvideNoteDetailsRepertoryFactory.create(
                builder.noteDetailsModule,
                getApiSourceProvider,
                getPreferenceSourceProvider));
    // Arguments follow the module method's parameter order, repository then preferences, which is
    // the reverse of the mine component's presenter wiring.
    this.provideNoteDetailsPresenterProvider =
        DoubleCheck.provider(
            NoteDetailsModule_ProvideNoteDetailsPresenterFactory.create(
                builder.noteDetailsModule,
                provideNoteDetailsRepertoryProvider,
                getPreferenceSourceProvider));
    this.noteDetailsActivityMembersInjector =
        NoteDetailsActivity_MembersInjector.create(provideNoteDetailsPresenterProvider);
  }

  @Override
  public void inject(NoteDetailsActivity noteDetailsActivity) {
    noteDetailsActivityMembersInjector.injectMembers(noteDetailsActivity);
  }


  public static final class Builder {
    private NoteDetailsModule noteDetailsModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both setters must be called beforehand. Without noteDetailsModule(...), this throws
     * IllegalStateException with NoteDetailsModule's canonical name followed by must be set.
     */
    public NoteDetailsComponent build() {
      if (noteDetailsModule == null) {
        throw new IllegalStateException(
            NoteDetailsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerNoteDetailsComponent(this);
    }

    public Builder noteDetailsModule(NoteDetailsModule noteDetailsModule) {
      // A null module is rejected here with NullPointerException, so build's null check only
      // catches a setter that was never invoked.
      this.noteDetailsModule = Preconditions.checkNotNull(noteDetailsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class PreferenceSourceProvider implements Provider<PreferenceSource> {
    private final AppComponent appComponent;

    PreferenceSourceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * No caching: every call asks the app component again, and a null answer is turned into a
     * NullPointerException with the message given.
     */
    @Override
    public PreferenceSource get() {
      return Preconditions.checkNotNull(
          appComponent.getPreferenceSource(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApiSourceProvider implements Provider<ApiSource> {
    private final AppComponent appComponent;

    ApiSourceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ApiSource get() {
      return Preconditions.checkNotNull(
          appComponent.getApiSource(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
