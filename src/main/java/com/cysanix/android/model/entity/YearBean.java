package com.cysanix.android.model.entity;

/**
 * One year cell of the calendar popup's year picker.
 */
public class YearBean {

    private int year;
    private boolean select;

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
