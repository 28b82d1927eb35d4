package com.cysanix.android.model.entity;

import java.io.Serializable;

/**
 * Note count of one month inside HistoryNoteNumEntity's "list".
 */
public class MonthNumEntity implements Serializable {

    /**
     * Zero-padded, e.g. "03".
     */
    private String month;
    private int count;
    /**
     * Client-side flag for the highlighted month; the server does not send it.
     */
    private boolean select;

    public String getMonth() {
        return month;
    }

    public int getCount() {
        return count;
    }

    public boolean getSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    @Override
    public String toString() {
        return "MonthNumEntity{" +
                "month='" + month + '\'' +
                ", count=" + count +
                ", select=" + select +
                '}';
    }
}
