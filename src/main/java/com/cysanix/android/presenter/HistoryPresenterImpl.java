/*
 * Presents the user's note history as one list, paged in both directions from a starting date.
 * firstGetNote resets two date cursors and loads a page. GetLastDateNote appends the page named by
 * the last-date cursor, and GetNextDateNote prepends the page named by the next-date cursor. Each
 * response replaces the cursor it used, and an empty cursor stops paging that way. dynamicCount
 * separately loads per-month note counts for the view's calendar. Responses with code 1002 clear
 * the saved session and open the login screen.
 */
package com.cysanix.android.presenter;

import com.blankj.utilcode.util.StringUtils;
import com.cysanix.android.model.entity.BaseEntity;
import com.cysanix.android.model.entity.HistoryNoteListEntity;
import com.cysanix.android.model.entity.HistoryNoteNumEntity;
import com.cysanix.android.model.entity.NoteEntity;
import com.cysanix.android.model.preference.PreferenceSource;
import com.cysanix.android.model.repository.history.HistoryRepertory;
import com.cysanix.android.util.MToast;

import io.reactivex.functions.Consumer;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

public class HistoryPresenterImpl implements HistoryContract.HistoryPresenter {
    private HistoryContract.HistoryView historyView;

    private HistoryRepertory historyRepertory;

    private PreferenceSource preferenceSource;

    /**
     * Filled only by handleHistoryNoteNumData; the list object is kept and refilled in place, so a
     * caller holding it from getHistoryNoteNumEntityList sees each change.
     */
    private List<HistoryNoteNumEntity> historyNoteNumEntityList = new ArrayList<>();

    /**
     * Mutated in place and never reassigned, so the reference returned by getmList stays current.
     */
    private List<NoteEntity> mList = new ArrayList<>();

    /**
     * Paging cursors taken from the previous response. Null or empty means there is no further
     * page in that direction, because StringUtils.isEmpty treats both the same.
     */
    private String mLastDate = "";
    private String mNextDate = "";

    /**
     * Request kinds passed to dynamicList; each one picks how the returned notes merge into mList.
     */
    private static final int FIRST = 0;
    private static final int LAST = 1;
    private static final int NEXT = 2;


    public HistoryPresenterImpl(HistoryContract.HistoryView historyView, HistoryRepertory historyRepertory, PreferenceSource preferenceSource) {
        this.historyView = historyView;
        this.historyRepertory = historyRepertory;
        this.preferenceSource = preferenceSource;
    }

    @Override
    public List<NoteEntity> getmList() {
        return mList;
    }

    @Override
    public void firstGetNote(String date) {
        // Both cursors are cleared before the request, so a cursor left over from an earlier date
        // cannot be followed while the first page loads.
        mLastDate = "";
        mNextDate = "";
        dynamicList(FIRST, date);
    }

    @Override
    public List<HistoryNoteNumEntity> getHistoryNoteNumEntityList() {
        return historyNoteNumEntityList;
    }

    public void GetLastDateNote() {
        // With no cursor, no request is made; the load-more indicator is just ended.
        if (StringUtils.isEmpty(mLastDate)) {
            historyView.loadMoreComplete();
        } else {
            dynamicList(LAST, mLastDate);
        }
    }

    public void GetNextDateNote() {
        if (StringUtils.isEmpty(mNextDate)) {
            historyView.refreshComplete();
        } else {
            dynamicList(NEXT, mNextDate);
        }
    }

    /**
     * @type 年月所有动态
     */
    public void dynamicList(int type, String date) {
        // The token is read straight from the saved user info, so a user must be stored here. The
        // two zeros are passed to the repository unchanged.
        historyRepertory.dynamicList(preferenceSource.getUserInfoEntity().getToken(), 0, 0, date).subscribe(new Consumer<BaseEntity<HistoryNoteListEntity>>() {
            @Override
            public void accept(BaseEntity<HistoryNoteListEntity> entity) throws Exception {
                // Called first for every reply, whatever the request kind, so the refresh
                // indicator always stops.
                historyView.refreshComplete();
                if (entity.getCode() == 200) {
                    HistoryNoteListEntity historyNoteListEntity = entity.getData();
                    if (historyNoteListEntity != null) {
                        String newLastDate = historyNoteListEntity.getLastDate();
                        String newNextDate = historyNoteListEntity.getNextDate();
                        List<NoteEntity> mData = historyNoteListEntity.getList();
                        switch (type) {
                            case FIRST:
                                mList.clear();

                                if (!StringUtils.isEmpty(newLastDate)) {
                                    mLastDate = newLastDate;
                                } else {
                                    // An empty cursor is stored as null. Because isEmpty treats
                                    // null as empty, GetLastDateNote then stops requesting.
                                    mLastDate = null;
                                }

                                if (!StringUtils.isEmpty(newNextDate)) {
                                    mNextDate = newNextDate;
                                } else {
                                    mNextDate = null;
                                }

                                mList.addAll(mData);

                                historyView.notifyData();
                                break;
                            case LAST:
                                // LAST and NEXT copy the new cursor unchecked, so an empty value
                                // from the server ends paging in that direction.
                                mLastDate = newLastDate;
                                // Older pages go to the end of the list.
                                mList.addAll(mData);
                                historyView.loadMoreComplete();
                                historyView.notifyData();
                                break;
                            case NEXT:
                                mNextDate = newNextDate;
                                // NEXT pages go in front of the existing notes.
                                handleNextNote(mData);
                                historyView.refreshComplete();
                                historyView.notifyData();
                                break;
                        }

                    }
                } else if (entity.getCode() == 1002) {
                    // Code 1002 clears the user info and the lock channel before sending the user
                    // to log in.
                    preferenceSource.setUserInfoEntity(null);
                    preferenceSource.setLockChannel("");
                    historyView.startLoginRegisterActivity();
                    MToast.showToast(historyView.activity(), entity.getMessage());
                } else {
                    MToast.showToast(historyView.activity(), entity.getMessage());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // The refresh indicator is stopped for every error, but only the three network
                // exception types show a toast.
                historyView.refreshComplete();
                if (throwable instanceof SocketTimeoutException
                        || throwable instanceof ConnectException
                        || throwable instanceof UnknownHostException) {
                    MToast.showToast(historyView.activity(), "网络连接超时，请检查您的网络状态");
                }
            }
        });
    }

    @Override
    public void dynamicCount() {
        // Needs a stored user for its token, like dynamicList.
        historyRepertory.dynamicCount(preferenceSource.getUserInfoEntity().getToken()).subscribe(new Consumer<BaseEntity<List<HistoryNoteNumEntity>>>() {
            @Override
            public void accept(BaseEntity<List<HistoryNoteNumEntity>> entity) throws Exception {
                if (entity.getCode() == 200) {
                    List<HistoryNoteNumEntity> historyNoteEntityList = entity.getData();
                    if (historyNoteEntityList != null) {
                        // The view receives the server list before handleHistoryNoteNumData resets
                        // its select flags. Both work on the same entity objects, so the view sees
                        // that reset too.
                        historyView.initView(historyNoteEntityList);
                        handleHistoryNoteNumData(historyNoteEntityList);
                    }
                } else if (entity.getCode() == 1002) {
                    preferenceSource.setLockChannel("");
                    preferenceSource.setUserInfoEntity(null);
                    historyView.startLoginRegisterActivity();
                    MToast.showToast(historyView.activity(), entity.getMessage());
                } else {
                    MToast.showToast(historyView.activity(), entity.getMessage());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {

                if (throwable instanceof SocketTimeoutException
                        || throwable instanceof ConnectException
                        || throwable instanceof UnknownHostException) {
                    MToast.showToast(historyView.activity(), "网络连接超时，请检查您的网络状态");
                }
            }
        });
    }

    /**
     * Clears the select flag on every month entry in every group, then stores the groups. For
     * example, 2 groups of 12 months gives 24 entries reset.
     */
    private void handleHistoryNoteNumData(List<HistoryNoteNumEntity> historyNoteNumEntities) {//日历笔记数量加入状态
        historyNoteNumEntityList.clear();
        for (int i = 0; i < historyNoteNumEntities.size(); ++i){
            for(int j=0; j<historyNoteNumEntities.get(i).getMonthNumEntityList().size();++j){
                historyNoteNumEntities.get(i).getMonthNumEntityList().get(j).setSelect(false);
            }
        }
        historyNoteNumEntityList.addAll(historyNoteNumEntities);
    }

    /**
     * Builds the new notes first and the old ones after. For example, new [c,d] with mList [a,b]
     * gives [c,d,a,b], which is then copied back into mList in place.
     */
    private void handleNextNote(List<NoteEntity> noteEntities) {
        List<NoteEntity> newList = new ArrayList<>();
        newList.addAll(noteEntities);
        newList.addAll(mList);
        mList.clear();
        mList.addAll(newList);
    }

}
