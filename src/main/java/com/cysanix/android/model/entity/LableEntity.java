/*
 * Carries one tag name from the tags endpoint's list.
 */
package com.cysanix.android.model.entity;

/**
 * A recommended label.
 */
public class LableEntity {

    private String tag_name;

    public String getTag_name() {
        return tag_name;
    }
}
