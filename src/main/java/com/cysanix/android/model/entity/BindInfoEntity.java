/*
 * Holds the details of a binding between users as a Serializable record: a code, a numeric bind
 * time, the other user's info and a love_time string. Apart from these, it has only accessors and
 * a toString that prints all four fields.
 */
package com.cysanix.android.model.entity;

import java.io.Serializable;

public class BindInfoEntity implements Serializable {

    private String bind_code;
    private long bind_time;
    /**
     * Java serialization writes this nested object along with the record, so LoverInfoEntity must
     * be serializable too or writing fails. It stays null until it is set.
     */
    private LoverInfoEntity bind_user_info;
    private String love_time;

    @Override
    public String toString() {
        // bind_user_info is printed last here, through its own toString.
        return "BindInfoEntity{" +
                "bind_code='" + bind_code + '\'' +
                ", bind_time=" + bind_time +
                ", love_time='" + love_time + '\'' +
                ", bind_user_info=" + bind_user_info +
                '}';
    }

    public String getBind_code() {
        return bind_code;
    }

    public void setBind_code(String bind_code) {
        this.bind_code = bind_code;
    }

    public long getBind_time() {
        return bind_time;
    }

    public void setBind_time(long bind_time) {
        this.bind_time = bind_time;
    }

    public LoverInfoEntity getBind_user_info() {
        return bind_user_info;
    }

    public void setBind_user_info(LoverInfoEntity bind_user_info) {
        this.bind_user_info = bind_user_info;
    }

    public String getLove_time() {
        return love_time;
    }

    public void setLove_time(String love_time) {
        this.love_time = love_time;
    }
}
