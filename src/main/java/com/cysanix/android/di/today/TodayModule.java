/*
 * Supplies the today fragment's repository and presenter. The module holds the view given at
 * construction. The presenter method joins that view with the preference source and with a
 * repository obtained through the component, which is the product of the other method. Both
 * bindings carry @Fragment scope.
 */
package com.cysanix.android.di.today;

import com.cysanix.android.di.Fragment;
import com.cysanix.android.model.api.ApiSource;
import com.cysanix.android.model.preference.PreferenceSource;
import com.cysanix.android.model.repository.today.TodayRepertory;
import com.cysanix.android.model.repository.today.TodayRepertoryImpl;
import com.cysanix.android.presenter.TodayContract;
import com.cysanix.android.presenter.TodayPresenterImpl;

import dagger.Provides;

@dagger.Module
public class TodayModule {

  /**
   * Kept exactly as passed, with no null check, and given to every presenter this module creates.
   */
  private TodayContract.TodayView todayView;

  public TodayModule(TodayContract.TodayView todayView) {
    this.todayView = todayView;
  }

  @Fragment
  @Provides
  TodayRepertory provideTodayRepertory(ApiSource apiSource, PreferenceSource preferenceSource) {
    // Builds a new repository on every call; any sharing comes from the caller.
    return new TodayRepertoryImpl(apiSource, preferenceSource);
  }

  @Fragment
  @Provides
  TodayContract.TodayPresenter provideTodayPresenter(
      PreferenceSource preferenceSource, TodayRepertory todayRepertory) {
    return new TodayPresenterImpl(todayView, preferenceSource, todayRepertory);
  }
}
