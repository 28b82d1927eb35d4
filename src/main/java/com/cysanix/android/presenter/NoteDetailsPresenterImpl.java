/*
 * Loads one note and changes its status through NoteDetailsRepertory, passing results back to the
 * view. Both methods read the token from the user info stored in PreferenceSource, so a user must
 * already be stored before either is called. Each reply is handled by its code. Code 200 goes to
 * the view. Code 1002 clears the stored user and lock channel and opens the login screen. Any
 * other code shows the server message as a toast. Stream errors show a toast only for timeout,
 * connection and unknown-host failures.
 */
package com.cysanix.android.presenter;

import com.cysanix.android.model.entity.BaseEntity;
import com.cysanix.android.model.entity.NoteEntity;
import com.cysanix.android.model.entity.NoteList;
import com.cysanix.android.model.preference.PreferenceSource;
import com.cysanix.android.model.repository.notedetails.NoteDetailsRepertory;
import com.cysanix.android.util.MToast;

import io.reactivex.functions.Consumer;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

public class NoteDetailsPresenterImpl implements NoteDetailsContract.NoteDetailsPresenter {

    /**
     * Target of every result, and source of the activity used for toasts and for finishing.
     */
    private NoteDetailsContract.NoteDetailsView noteDetailsView;

    /**
     * Holds the logged-in user, whose token is sent with each request; it is also cleared when a
     * reply has code 1002.
     */
    private PreferenceSource preferenceSource;

    private NoteDetailsRepertory noteDetailsRepertory;

    public NoteDetailsPresenterImpl(NoteDetailsContract.NoteDetailsView noteDetailsView, PreferenceSource preferenceSource, NoteDetailsRepertory noteDetailsRepertory) {
        this.noteDetailsView = noteDetailsView;
        this.preferenceSource = preferenceSource;
        this.noteDetailsRepertory = noteDetailsRepertory;
    }

    @Override
    public void getNote(String dynamic_id) {
        // The note id is sent unchanged with the stored token, and the reply is delivered to the
        // first consumer.
        noteDetailsRepertory.dynamicInfo(preferenceSource.getUserInfoEntity().getToken(), dynamic_id)
                .subscribe(new Consumer<BaseEntity<NoteEntity>>() {
                    @Override
                    public void accept(BaseEntity<NoteEntity> entity) throws Exception {
                        if (entity.getCode() == 200) {
                            NoteEntity noteEntity = entity.getData();
                            // A 200 reply with null data updates nothing and shows no toast.
                            if (noteEntity != null) {
                                // The view receives the note together with the stored user's id,
                                // read again at reply time.
                                noteDetailsView.bindData(noteEntity, preferenceSource.getUserInfoEntity().getId());
                            }
                        } else if (entity.getCode() == 1002) {
                            // The user and lock channel are cleared before the login screen
                            // starts, so the stored session is gone by the time that screen opens.
                            preferenceSource.setUserInfoEntity(null);
                            preferenceSource.setLockChannel("");
                            noteDetailsView.startLoginRegisterActivity();
                            MToast.showToast(noteDetailsView.activity(), entity.getMessage());
                        } else {
                            MToast.showToast(noteDetailsView.activity(), entity.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // Only these three exception types produce a toast; any other failure is
                        // dropped without feedback.
                        if (e instanceof SocketTimeoutException | e instanceof ConnectException | e instanceof UnknownHostException) {
                            MToast.showToast(noteDetailsView.activity(), "网络连接超时，请检查您的网络状态");
                        }
                    }
                });
    }

    @Override
    public void updateNoteStatus(String dynamic_id, int status) {
        // The int status is sent as text; for example, status 1 becomes "1".
        noteDetailsRepertory.dynamicStatus(preferenceSource.getUserInfoEntity().getToken(), dynamic_id, String.valueOf(status))
                .subscribe(new Consumer<BaseEntity<NoteList>>() {
                    @Override
                    public void accept(BaseEntity<NoteList> entity) throws Exception {
                        if (entity.getCode() == 200) {
                            // Status -1 shows the success toast and then closes the activity, so
                            // the view is not updated. Any other status, such as 2, calls
                            // updateStatus(2) first and then shows the same toast.
                            if (status == -1) {
                                MToast.showToast(noteDetailsView.activity(), "修改成功");
                                noteDetailsView.activity().finish();
                            } else {
                                noteDetailsView.updateStatus(status);
                                MToast.showToast(noteDetailsView.activity(), "修改成功");
                            }
                        } else if (entity.getCode() == 1002) {
                            preferenceSource.setUserInfoEntity(null);
                            preferenceSource.setLockChannel("");
                            noteDetailsView.startLoginRegisterActivity();
                            MToast.showToast(noteDetailsView.activity(), entity.getMessage());
                        } else {
                            MToast.showToast(noteDetailsView.activity(), entity.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        if (e instanceof SocketTimeoutException | e instanceof ConnectException | e instanceof UnknownHostException) {
                            MToast.showToast(noteDetailsView.activity(), "网络连接超时，请检查您的网络状态");
                        }
                    }
                });
    }

}
