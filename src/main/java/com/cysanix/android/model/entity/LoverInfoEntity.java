/*
 * Holds the bound partner's avatar URL, nickname, birthday and gender. The class has no setters or
 * constructor, so nothing in it assigns the fields; they are filled when JSON is parsed into it.
 */
package com.cysanix.android.model.entity;

import java.io.Serializable;

/**
 * The partner inside BindInfoEntity. Serializable because the stored user holds it.
 */
public class LoverInfoEntity implements Serializable {

    private String avatar_url;
    private String nickname;
    /**
     * yyyy-MM-dd.
     */
    private String birthday;
    /**
     * "1" = male, anything else female.
     */
    private String gender;

    public String getAvatar_url() {
        return avatar_url;
    }

    public String getNickname() {
        return nickname;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getGender() {
        return gender;
    }

    /**
     * Prints all four fields for logging; a null field shows as the text null inside quotes, e.g.
     * nickname='null'.
     */
    @Override
    public String toString() {
        return "LoverInfoEntity{" +
                "avatar_url='" + avatar_url + '\'' +
                ", nickname='" + nickname + '\'' +
                ", birthday='" + birthday + '\'' +
                ", gender='" + gender + '\'' +
                '}';
    }
}
