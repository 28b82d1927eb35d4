package com.cysanix.android.model.entity;

/**
 * A day of the month that has notes, as dynamicday returns it.
 */
public class DayExistNoteEntity {

    /**
     * yyyy-MM-dd, parsed by DateUtils.stringToCalendar.
     */
    private String days;

    public String getDays() {
        return days;
    }
}
