package com.cysanix.android.model.entity;

import java.util.List;

/**
 * One page of the history list. The two dates are the cursors the server expects back for the
 * older (lastDate) and newer (nextDate) page; empty means none.
 */
public class HistoryNoteListEntity {

    private String lastDate;
    private String nextDate;
    private List<NoteEntity> list;

    public String getLastDate() {
        return lastDate;
    }

    public String getNextDate() {
        return nextDate;
    }

    public List<NoteEntity> getList() {
        return list;
    }
}
