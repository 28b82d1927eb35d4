/*
 * Loads the user's notes for today and deletes single notes, with the session token read from the
 * stored user entity. getTodayNote passes the server's list to the view and ends the refresh
 * indicator on every outcome. After a successful delete, deleteNote calls getTodayNote again, so
 * the view is rebuilt from the server rather than edited locally. Code 1002 on either request
 * clears the stored user and lock channel and opens login.
 */
package com.cysanix.android.presenter;

import com.cysanix.android.model.entity.BaseEntity;
import com.cysanix.android.model.entity.NoteList;
import com.cysanix.android.model.preference.PreferenceSource;
import com.cysanix.android.model.repository.today.TodayRepertory;
import com.cysanix.android.util.MToast;

import io.reactivex.functions.Consumer;

public class TodayPresenterImpl implements TodayContract.TodayPresenter {

    private TodayContract.TodayView todayView;
    private PreferenceSource preferenceSource;
    private TodayRepertory todayRepertory;

    public TodayPresenterImpl(TodayContract.TodayView todayView, PreferenceSource preferenceSource, TodayRepertory todayRepertory) {
        this.todayView = todayView;
        this.preferenceSource = preferenceSource;
        this.todayRepertory = todayRepertory;
    }

    /**
     * Reads the id from the stored user entity, so one must be present; the 1002 branches below
     * set it to null.
     */
    @Override
    public int getUserId() {
        return preferenceSource.getUserInfoEntity().getId();
    }

    @Override
    public void getTodayNote() {
        todayRepertory.todayList(preferenceSource.getUserInfoEntity().getToken())
                .subscribe(new Consumer<BaseEntity<NoteList>>() {
                    @Override
                    public void accept(BaseEntity<NoteList> noteListBaseEntity) throws Exception {
                        // Runs before the code check, so the refresh indicator stops on error codes
                        // and on 1002 as well.
                        todayView.refreshComplete();
                        if (noteListBaseEntity.getCode() == 200) {
                            NoteList noteList = noteListBaseEntity.getData();
                            // A 200 reply with no data still reaches initView, with null, so the
                            // view must handle a null list as well as an empty one.
                            if (noteList != null) {
                                todayView.initView(noteList.getList());
                            } else {
                                todayView.initView(null);
                            }
                        } else if (noteListBaseEntity.getCode() == 1002) {
                            preferenceSource.setUserInfoEntity(null);
                            preferenceSource.setLockChannel("");
                            todayView.startLoginRegisterActivity();
                            MToast.showToast(todayView.activity(), noteListBaseEntity.getMessage());
                        } else {
                            MToast.showToast(todayView.activity(), noteListBaseEntity.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Every error's message is shown as it is, with no filtering by exception
                        // type, and the refresh indicator stops.
                        todayView.refreshComplete();
                        MToast.showToast(todayView.activity(), throwable.getMessage());
                    }
                });
    }

    @Override
    public void deleteNote(String id) {
        // Sends the note id and the status string "-1" to dynamicStatus; the reply is typed as a
        // NoteList entity, but only its code and message are read.
        todayRepertory.dynamicStatus(preferenceSource.getUserInfoEntity().getToken(),id,String.valueOf(-1))
                .subscribe(new Consumer<BaseEntity<NoteList>>() {
                    @Override
                    public void accept(BaseEntity<NoteList> noteListBaseEntity) throws Exception {
                        if(noteListBaseEntity.getCode()==200){
                            MToast.showToast(todayView.activity(),"删除成功");
                            // Success re-fetches the whole list instead of removing the note from
                            // the view, so the display matches the server after the delete.
                            getTodayNote();
                        }else if(noteListBaseEntity.getCode()==1002){
                            preferenceSource.setUserInfoEntity(null);
                            preferenceSource.setLockChannel("");
                            todayView.startLoginRegisterActivity();
                            MToast.showToast(todayView.activity(), noteListBaseEntity.getMessage());
                        }else {
                            MToast.showToast(todayView.activity(),noteListBaseEntity.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Unlike getTodayNote, a failure here leaves the view untouched and only
                        // toasts the throwable's message.
                        MToast.showToast(todayView.activity(),throwable.getMessage());
                    }
                });
    }
}
