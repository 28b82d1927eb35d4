package com.cysanix.android.model.entity;

import java.util.List;

/**
 * Notes wrapped in an object, as todaylist returns them. The list may be null.
 */
public class NoteList {

    private List<NoteEntity> list;

    public List<NoteEntity> getList() {
        return list;
    }
}
