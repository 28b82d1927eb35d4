package com.cysanix.android.model.entity;

/**
 * A picture or video in the editor: a local pick (net false, url is a file path) or media of the
 * edited note (net true, url is the stored key or URL).
 */
public class MediaBean {

    /**
     * A mime type such as "video/mp4" for local picks, or the MediaEntity type.
     */
    private String type;
    private String url;
    /**
     * The cover of a network video, sent again with it when the note is submitted.
     */
    private String cover;
    private boolean net;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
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

    public void setCover(String cover) {
        this.cover = cover;
    }

    public boolean isNet() {
        return net;
    }

    public void setNet(boolean net) {
        this.net = net;
    }
}
