/*
 * Declares the note editor contract: the view receives a map from String keys to calendar-library
 * Calendar values, and the presenter saves a note as a draft or not and asks for a daily count.
 */
package com.cysanix.android.presenter;

import com.haibin.calendarview.Calendar;
import com.cysanix.android.common.IBaseView;
import com.cysanix.android.model.entity.MediaBean;

import java.util.List;
import java.util.Map;

public interface EditNoteContract {

    interface EditNoteView extends IBaseView {

        void updateDateScheme(Map<String, Calendar> map);
    }

    interface EditNotePresenter {

        /**
         * 保存草稿
         * */
        void publishDraftsNote(String id, boolean isDrafts,
                               String content, String mood, String weather, String address,
                               List<String> lable, String publishTime, String status, List<MediaBean> mediaList);

        /**
         * The month is passed as a String; its format is not fixed by this interface.
         */
        void getDailyCount(String month);
    }
}
