/*
 * Submits feedback text through SuggestionRepertory while a loading dialog is shown, then acts on
 * the reply code. Code 200 toasts the server message and finishes the activity. Code 1002 clears
 * the stored user and lock channel before opening login. Any other code only toasts. Each of the
 * two consumers dismisses the dialog, so it closes whether the request succeeds or fails.
 */
package com.cysanix.android.presenter;

import com.cysanix.android.model.entity.BaseEntity;
import com.cysanix.android.model.preference.PreferenceSource;
import com.cysanix.android.model.repository.suggest.SuggestionRepertory;
import com.cysanix.android.util.DialogLoadingUtils;
import com.cysanix.android.util.MToast;

import io.reactivex.functions.Consumer;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

public class SuggestionPresenterImpl implements SuggestionContract.SuggestionPresenter {

    private SuggestionContract.SuggestionView suggestionView;
    private PreferenceSource preferenceSource;
    private SuggestionRepertory suggestionRepertory;

    public SuggestionPresenterImpl(SuggestionContract.SuggestionView suggestionView, PreferenceSource preferenceSource, SuggestionRepertory suggestionRepertory) {
        this.suggestionView = suggestionView;
        this.preferenceSource = preferenceSource;
        this.suggestionRepertory = suggestionRepertory;
    }

    @Override
    public void suggestion(String suggestion) {
        DialogLoadingUtils.showDialogLoading(suggestionView.activity(), "建议提交中");
        // No schedulers are set here, so the consumers, which touch the activity, run on whatever
        // thread the repository's stream delivers on.
        suggestionRepertory.suggest(suggestion).subscribe(new Consumer<BaseEntity<String>>() {
            @Override
            public void accept(BaseEntity<String> stringBaseEntity) throws Exception {
                if (stringBaseEntity.getCode() == 200) {
                    MToast.showToast(suggestionView.activity(), stringBaseEntity.getMessage());
                    suggestionView.activity().finish();
                } else if (stringBaseEntity.getCode() == 1002) {
                    // This is the same 1002 handling as the other presenters: the stored state is
                    // reset first, then the login screen opens and the server message is toasted.
                    preferenceSource.setUserInfoEntity(null);
                    preferenceSource.setLockChannel("");
                    suggestionView.startLoginRegisterActivity();
                    MToast.showToast(suggestionView.activity(), stringBaseEntity.getMessage());
                } else {
                    MToast.showToast(suggestionView.activity(), stringBaseEntity.getMessage());
                }
                // Dismissal comes after the branch, so on 200 the dialog is still up while finish
                // is requested.
                DialogLoadingUtils.dismissDialogLoading();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Only timeouts, refused connections and unresolved hosts produce a toast; any
                // other throwable closes the dialog silently.
                DialogLoadingUtils.dismissDialogLoading();
                if (throwable instanceof SocketTimeoutException || throwable instanceof ConnectException || throwable instanceof UnknownHostException) {
                    MToast.showToast(suggestionView.activity(), "网络连接超时，请检查您的网络状态");
                }
            }
        });
    }
}
