/*
 * Declares the contract between the history screen and its presenter. The presenter owns the note
 * list and the monthly counts and pages through notes by date. The view is told when loading has
 * finished and when to redraw.
 */
package com.cysanix.android.presenter;

import com.cysanix.android.common.IBaseView;
import com.cysanix.android.model.entity.HistoryNoteNumEntity;
import com.cysanix.android.model.entity.NoteEntity;

import java.util.List;

public interface HistoryContract {

    interface HistoryPresenter{

        List<NoteEntity> getmList();

        /**
         * Resets both paging cursors and loads notes around the given date.
         */
        void firstGetNote(String date);

        List<HistoryNoteNumEntity> getHistoryNoteNumEntityList();

        void GetLastDateNote();

        void GetNextDateNote();

        void dynamicCount();
    }

    interface HistoryView extends IBaseView {

        void loadMoreComplete();

        void notifyData();

        void refreshComplete();

        void initView(List<HistoryNoteNumEntity> monthNumEntityList);
    }
}
