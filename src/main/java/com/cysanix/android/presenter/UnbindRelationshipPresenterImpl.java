/*
 * Sends the unbind request with the stored session token, acts on the reply, and gives the view
 * the stored user entity. A 200 reply finishes the activity. A 1002 reply clears the stored user
 * and lock channel and calls the view's startLoginRegister. The server message is toasted after
 * either of these and after any other code. Three kinds of network error get a fixed toast; other
 * throwables are ignored.
 */
package com.cysanix.android.presenter;

import com.cysanix.android.model.entity.BaseEntity;
import com.cysanix.android.model.entity.UserInfoEntity;
import com.cysanix.android.model.preference.PreferenceSource;
import com.cysanix.android.model.repository.unbind.UnbindRelationshipRepertory;
import com.cysanix.android.util.MToast;

import io.reactivex.functions.Consumer;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

public class UnbindRelationshipPresenterImpl implements UnbindRelationshipContract.UnbindRelationshipPresenter {

    private UnbindRelationshipContract.UnbindRelationshipView unbindRelationshipView;
    private UnbindRelationshipRepertory unbindRelationshipRepertory;
    private PreferenceSource preferenceSource;

    public UnbindRelationshipPresenterImpl(UnbindRelationshipContract.UnbindRelationshipView unbindRelationshipView, UnbindRelationshipRepertory unbindRelationshipRepertory, PreferenceSource preferenceSource) {
        this.unbindRelationshipView = unbindRelationshipView;
        this.unbindRelationshipRepertory = unbindRelationshipRepertory;
        this.preferenceSource = preferenceSource;
    }

    @Override
    public void unbind(boolean sendMyNoteList) {
        unbindRelationshipRepertory.unbind(preferenceSource.getUserInfoEntity().getToken())
                .subscribe(new Consumer<BaseEntity<UserInfoEntity>>() {
                    @Override
                    public void accept(BaseEntity<UserInfoEntity> userInfoEntityBaseEntity) throws Exception {
                        if (userInfoEntityBaseEntity.getCode() == 200) {
                            // finish is requested before the toast, which still uses this activity
                            // as its context.
                            unbindRelationshipView.activity().finish();
                        } else if (userInfoEntityBaseEntity.getCode() == 1002) {
                            preferenceSource.setUserInfoEntity(null);
                            preferenceSource.setLockChannel("");
                            // This calls the view's own startLoginRegister, not the IBaseView
                            // startLoginRegisterActivity that the other presenters use.
                            unbindRelationshipView.startLoginRegister();
                        }
                        MToast.showToast(unbindRelationshipView.activity(), userInfoEntityBaseEntity.getMessage());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (throwable instanceof SocketTimeoutException || throwable instanceof ConnectException || throwable instanceof UnknownHostException) {
                            MToast.showToast(unbindRelationshipView.activity(), "网络连接超时，请检查您的网络状态");
                        }
                    }
                });
    }

    @Override
    public UserInfoEntity getUserInfo() {
        // Returns the entity straight from PreferenceSource without a request, so it reflects only
        // what was last stored there.
        return preferenceSource.getUserInfoEntity();
    }
}
