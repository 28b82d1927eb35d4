package com.cysanix.android.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * One diary note. Serializable because the drafts list hands it to the editor in a Bundle.
 */
public class NoteEntity implements Serializable {

    private String id;
    /**
     * Author id, compared with == against the signed-in user's id.
     */
    private int user_id;
    /**
     * Author; only avatar_url is shown.
     */
    private UserInfoEntity user_info;
    private String content;
    /**
     * Numeric strings, "11" = none.
     */
    private String mood;
    private String weather;
    private String address;
    /**
     * "1" public, "0" hidden.
     */
    private String status;
    /**
     * Epoch seconds as a string.
     */
    private String publish_time;
    private List<String> tag;
    private List<MediaEntity> media;

    public String getId() {
        return id;
    }

    public int getUser_id() {
        return user_id;
    }

    public UserInfoEntity getUser_info() {
        return user_info;
    }

    public String getContent() {
        return content;
    }

    public String getMood() {
        return mood;
    }

    public String getWeather() {
        return weather;
    }

    public String getAddress() {
        return address;
    }

    public String getStatus() {
        return status;
    }

    public String getPublish_time() {
        return publish_time;
    }

    public List<String> getTag() {
        return tag;
    }

    public List<MediaEntity> getMedia() {
        return media;
    }
}
