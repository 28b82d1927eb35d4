/*
 * Supplies the account cancellation screen: a repository built from ApiSource and
 * PreferenceSource, and a presenter that gets the held view, a PreferenceSource and that
 * repository.
 */
package com.cysanix.android.di.accountcancellation;

import com.cysanix.android.di.Activity;
import com.cysanix.android.model.api.ApiSource;
import com.cysanix.android.model.preference.PreferenceSource;
import com.cysanix.android.model.repository.accountcancellation.AccountCancellationRepertory;
import com.cysanix.android.model.repository.accountcancellation.AccountCancellationRepertoryImpl;
import com.cysanix.android.presenter.AccountCancellationContract;
import com.cysanix.android.presenter.AccountCancellationPresenterImpl;

import dagger.Provides;

@dagger.Module
public class AccountCancellationModule {

    /**
     * Set once in the constructor; every presenter this module builds talks to this same view
     * object.
     */
    private AccountCancellationContract.AccountCancellationView accountCancellationView;

    public AccountCancellationModule(AccountCancellationContract.AccountCancellationView accountCancellationView) {
        this.accountCancellationView = accountCancellationView;
    }

    @Activity
    @Provides
    AccountCancellationRepertory provideAccountCancellationRepertory(ApiSource apiSource,
                                                                     PreferenceSource preferenceSource) {
        return new AccountCancellationRepertoryImpl(apiSource, preferenceSource);
    }

    @Activity
    @Provides
    AccountCancellationContract.AccountCancellationPresenter provideAccountCancellationPresenter(
            AccountCancellationRepertory accountCancellationRepertory,
            PreferenceSource preferenceSource) {
        // Arguments go in as view, preference source, repository, which differs from this method's
        // own parameter order.
        return new AccountCancellationPresenterImpl(accountCancellationView, preferenceSource,
                accountCancellationRepertory);
    }
}
