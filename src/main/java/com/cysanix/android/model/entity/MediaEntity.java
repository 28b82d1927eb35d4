package com.cysanix.android.model.entity;

import java.io.Serializable;

/**
 * A picture or video of a note, as the server returns it. Serializable as part of NoteEntity.
 */
public class MediaEntity implements Serializable {

    /**
     * "video" for a video, anything else is a picture.
     */
    private String type;
    /**
     * The uploaded object key or URL; adapters replace it with the signed URL before display.
     */
    private String url;
    /**
     * Video cover, only set for a video.
     */
    private String cover;

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getCover() {
        return cover;
    }
}
