/*
 * Declares the drafts screen contract: a view that shows, appends and removes paged notes and
 * signals refresh and load-more state, and a presenter that refreshes, pages and deletes drafts.
 */
package com.cysanix.android.presenter;

import com.cysanix.android.common.IBaseView;
import com.cysanix.android.model.entity.NoteEntity;

import java.util.List;

public interface DraftsContract {

    interface DraftsView extends IBaseView {
        void refreshComplete();
        void loadMore(boolean isOver);
        /**
         * The presenter calls the no-argument form just before a refresh adds its data and the int
         * form after one draft at that position is deleted.
         */
        void deleteList();
        void deleteList(int position);
        void addList(List<NoteEntity> itemList);
        void showDrafts(boolean isDraft);

    }

    interface DraftsPresenter {
        /**
         * 刷新
         * */
        void Refresh();

        /**
         * 获取草稿箱列表
         * */
        void getDraftsList();

        /**
         * 删除草稿
         * */
        void deleteNote(String note_id, String status, int position);
    }
}
