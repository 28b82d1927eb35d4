package com.cysanix.android.model.entity;

import java.io.Serializable;

/**
 * The reminder as saved through pushtask, returned in userinfo's "push". Serializable because
 * the stored user holds it.
 */
public class PushEntity implements Serializable {

    /**
     * HH:mm.
     */
    private String push_time;
    /**
     * Comma-joined days, 1–6 = Monday–Saturday, 0 = Sunday, e.g. "1,3,0,".
     */
    private String week_day;
    private String title;
    private String content;

    public String getPush_time() {
        return push_time;
    }

    public String getWeek_day() {
        return week_day;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    @Override
    public String toString() {
        return "PushEntity{" +
                "push_time='" + push_time + '\'' +
                ", week_day='" + week_day + '\'' +
                ", title='" + title + '\'' +
                ", content='" + content + '\'' +
                '}';
    }
}
