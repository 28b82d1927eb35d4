/*
 * Today-notes contract: the presenter loads notes and deletes them by id, and the view gets the
 * list and a refresh-finished signal.
 */
package com.cysanix.android.presenter;

import com.cysanix.android.common.IBaseView;
import com.cysanix.android.model.entity.NoteEntity;

import java.util.List;

public interface TodayContract {

     interface TodayView extends IBaseView {
          void initView(List<NoteEntity> noteEntityList);

          void refreshComplete();

     }

     interface TodayPresenter {
          int getUserId();

          void getTodayNote();

          void deleteNote(String id);
     }
}
