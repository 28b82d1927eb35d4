package com.cysanix.android.model.entity;

import java.util.List;

/**
 * The latest release as checkversion returns it.
 */
public class VersionInfoEntity {

    /**
     * Numeric string; "0" means no update.
     */
    private String is_update;
    private String version_code;
    private String apk_url;
    private List<String> upgrade_point;

    public String getIs_update() {
        return is_update;
    }

    public String getVersion_code() {
        return version_code;
    }

    public String getApk_url() {
        return apk_url;
    }

    public List<String> getUpgrade_point() {
        return upgrade_point;
    }
}
