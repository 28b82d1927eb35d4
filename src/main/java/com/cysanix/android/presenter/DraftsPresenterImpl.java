/*
 * Loads the draft list a page at a time and deletes single drafts, forwarding every result to
 * DraftsView. Refresh resets page to 1 and replaces the list; getDraftsList appends whatever page
 * the counter points at, and since page starts at 1 a first call without Refresh also loads page
 * 1. The counter moves only when a code-200 response carries a non-empty list. Code 1002 in any
 * handler clears the stored user info and lock channel and opens login/register; other codes show
 * the server message, and only timeout, connect and unknown-host errors get a toast.
 */
package com.cysanix.android.presenter;

import com.cysanix.android.model.entity.BaseEntity;
import com.cysanix.android.model.entity.NoteEntity;
import com.cysanix.android.model.entity.NoteList;
import com.cysanix.android.model.preference.PreferenceSource;
import com.cysanix.android.model.repository.drafts.DraftsRepertory;
import com.cysanix.android.util.DialogLoadingUtils;
import com.cysanix.android.util.MToast;

import io.reactivex.functions.Consumer;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.List;

public class DraftsPresenterImpl implements DraftsContract.DraftsPresenter {

    private DraftsContract.DraftsView draftsView;
    private PreferenceSource preferenceSource;
    private DraftsRepertory draftsRepertory;

    /**
     * Next page to request, starting at 1. Example: a refresh returning 15 drafts sets it to 2, a
     * load-more returning 15 sets it to 3, and an empty load-more leaves it at 3. It is read when
     * the request is built but incremented in the callback, so two calls made before either
     * returns ask for the same page.
     */
    private int page = 1;
    /**
     * Sent as the page-size parameter; no code here compares the returned count with it, so a
     * short page still advances page.
     */
    private int pageSize = 15;

    public DraftsPresenterImpl(DraftsContract.DraftsView draftsView, PreferenceSource preferenceSource, DraftsRepertory draftsRepertory) {
        this.draftsView = draftsView;
        this.preferenceSource = preferenceSource;
        this.draftsRepertory = draftsRepertory;
    }

    @Override
    public void Refresh() {
        // Resetting before the request makes the refresh always ask for the first page, whatever
        // earlier loads did.
        page = 1;
        draftsRepertory.draftList(preferenceSource.getUserInfoEntity().getToken(),String.valueOf(page),String.valueOf(pageSize))
                .subscribe(new Consumer<BaseEntity<List<NoteEntity>>>() {
                    @Override
                    public void accept(BaseEntity<List<NoteEntity>> listBaseEntity) throws Exception {
                        // Runs for every response code so the refresh indicator stops, as the
                        // error handler does.
                        draftsView.refreshComplete();
                        if (listBaseEntity.getCode() == 200) {
                            List<NoteEntity> data = listBaseEntity.getData();
                            // A null or empty list hides the drafts content; the list is not
                            // cleared in this branch.
                            if (data == null || data.size() == 0 ) {
                                draftsView.showDrafts(false);
                            } else {
                                // Moving to 2 here makes the next getDraftsList fetch the page
                                // after the one just shown.
                                page++;
                                // The old rows are cleared before the fresh first page is added,
                                // so a refresh replaces the list instead of appending to it.
                                draftsView.deleteList();
                                draftsView.addList(data);
                                draftsView.showDrafts(true);
                            }
                        } else if (listBaseEntity.getCode() == 1002) {
                            // Ends the stored session so the login/register screen opens with no
                            // user info or lock channel.
                            preferenceSource.setUserInfoEntity(null);
                            preferenceSource.setLockChannel("");
                            draftsView.startLoginRegisterActivity();
                            MToast.showToast(draftsView.activity(), listBaseEntity.getMessage());
                        } else {
                            MToast.showToast(draftsView.activity(), listBaseEntity.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        draftsView.refreshComplete();
                        if (throwable instanceof SocketTimeoutException) {
                            //请求超时
                            MToast.showToast(draftsView.activity(),"网络连接超时，请检查您的网络状态");
                        } else if (throwable instanceof ConnectException) {
                            //连接错误
                            MToast.showToast(draftsView.activity(),"网络连接超时，请检查您的网络状态");
                        } else if (throwable instanceof UnknownHostException) {
                            //连接错误
                            MToast.showToast(draftsView.activity(),"网络连接超时，请检查您的网络状态");
                        }
                    }
                });
    }

    @Override
    public void getDraftsList() {

        // Uses the current page without resetting it; page and pageSize are sent as strings.
        draftsRepertory.draftList(preferenceSource.getUserInfoEntity().getToken(),String.valueOf(page),String.valueOf(pageSize))
                .subscribe(new Consumer<BaseEntity<List<NoteEntity>>>() {
                    @Override
                    public void accept(BaseEntity<List<NoteEntity>> listBaseEntity) throws Exception {
                        // Ends the load-more for every response code, as the error handler does.
                        draftsView.loadMore(false);
                        if (listBaseEntity.getCode() == 200) {
                            List<NoteEntity> data = listBaseEntity.getData();
                            if (data == null || data.size() == 0 ) {
                                // An empty page marks the end; page stays unchanged until the
                                // next refresh.
                                draftsView.loadMore(true);
                            } else {
                                // Advanced only after the data arrives, so a failed or non-200
                                // response retries the same page next time.
                                page++;
                                draftsView.addList(data);
                            }
                        } else if (listBaseEntity.getCode() == 1002) {
                            preferenceSource.setUserInfoEntity(null);
                            preferenceSource.setLockChannel("");
                            draftsView.startLoginRegisterActivity();
                            MToast.showToast(draftsView.activity(), listBaseEntity.getMessage());
                        } else {
                            MToast.showToast(draftsView.activity(), listBaseEntity.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        draftsView.loadMore(false);
                        if (throwable instanceof SocketTimeoutException) {
                            //请求超时
                            MToast.showToast(draftsView.activity(),"网络连接超时，请检查您的网络状态");
                        } else if (throwable instanceof ConnectException) {
                            //连接错误
                            MToast.showToast(draftsView.activity(),"网络连接超时，请检查您的网络状态");
                        } else if (throwable instanceof UnknownHostException) {
                            //连接错误
                            MToast.showToast(draftsView.activity(),"网络连接超时，请检查您的网络状态");
                        }
                    }
                });
    }

    @Override
    public void deleteNote(String note_id, String status, int position) {

        // The dialog is dismissed first in both the response and error handlers, so it closes
        // whatever the outcome.
        DialogLoadingUtils.showDialogLoading(draftsView.activity(),"清除草稿");
        // The caller's status is passed through unchanged; deleting a draft here is a status
        // change for note_id.
        draftsRepertory.dynamicStatus(preferenceSource.getUserInfoEntity().getToken(),note_id,status)
                .subscribe(new Consumer<BaseEntity<NoteList>>() {
                    @Override
                    public void accept(BaseEntity<NoteList> noteListBaseEntity) throws Exception {
                        DialogLoadingUtils.dismissDialogLoading();
                        if (noteListBaseEntity.getCode() == 200) {
                            MToast.showImageSuccessToast(draftsView.activity(), "删除成功");
                            // position is the index the caller passed when deleteNote was called,
                            // used unchanged once the response arrives.
                            draftsView.deleteList(position);
                        } else if (noteListBaseEntity.getCode() == 1002) {
                            preferenceSource.setUserInfoEntity(null);
                            preferenceSource.setLockChannel("");
                            draftsView.startLoginRegisterActivity();
                            MToast.showToast(draftsView.activity(), noteListBaseEntity.getMessage());
                        } else {
                            MToast.showToast(draftsView.activity(), noteListBaseEntity.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        DialogLoadingUtils.dismissDialogLoading();
                        if (throwable instanceof SocketTimeoutException) {
                            //请求超时
                            MToast.showToast(draftsView.activity(),"网络连接超时，请检查您的网络状态");
                        } else if (throwable instanceof ConnectException) {
                            //连接错误
                            MToast.showToast(draftsView.activity(),"网络连接超时，请检查您的网络状态");
                        } else if (throwable instanceof UnknownHostException) {
                            //连接错误
                            MToast.showToast(draftsView.activity(),"网络连接超时，请检查您的网络状态");
                        }
                    }
                });

    }
}
