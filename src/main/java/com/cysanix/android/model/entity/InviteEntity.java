package com.cysanix.android.model.entity;

/**
 * The caller's invite code and its remaining lifetime.
 */
public class InviteEntity {

    private String invite_code;
    /**
     * Seconds left, counted down by the invite screen.
     */
    private int expire_time;

    public String getInvite_code() {
        return invite_code;
    }

    public int getExpire_time() {
        return expire_time;
    }
}
