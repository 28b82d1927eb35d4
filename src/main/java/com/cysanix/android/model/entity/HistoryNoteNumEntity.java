/*
 * Groups per-month counts under one year, with the year kept as a String. The list is filled
 * through Gson from a JSON key named "list".
 */
package com.cysanix.android.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class HistoryNoteNumEntity implements Serializable {

    private String year;
    /**
     * This annotation makes Gson read and write the JSON key "list" for this field instead of the
     * Java field name.
     */
    @SerializedName("list")
    private List<MonthNumEntity> monthNumEntityList;

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public List<MonthNumEntity> getMonthNumEntityList() {
        return monthNumEntityList;
    }

    @Override
    public String toString() {
        return "HistoryNoteNumEntity{" +
                "year='" + year + '\'' +
                ", monthNumEntityList=" + monthNumEntityList +
                '}';
    }

    public void setMonthNumEntityList(List<MonthNumEntity> monthNumEntityList) {
        this.monthNumEntityList = monthNumEntityList;
    }

}
