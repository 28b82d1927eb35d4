package com.cysanix.android.presenter;

import com.cysanix.android.common.IBaseView;
import com.cysanix.android.model.entity.NoteEntity;

public interface NoteDetailsContract {

    interface NoteDetailsView extends IBaseView {
        void updateStatus(int status);
        void bindData(NoteEntity noteEntity,int top);
    }

    /**
     * updateNoteStatus takes the token as a parameter instead of reading it from preferences.
     */
    interface NoteDetailsPresenter {
        void updateNoteStatus(String token, int status);

        void getNote(String noteId);
    }
}
