package com.welvivex.gelink.model.db;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * A home menu configuration row: title, menu code and, for web entries, icon and page URL.
 */
public class New_contactconfigurationlist extends BaseModel {
    private String new_name;
    private String new_coding;  // 菜单编码, see MenuEntryUtil
    private String new2_image_url;
    private String new2_target_url;

    public String getNew_name() {
        return new_name;
    }

    public String getNew_coding() {
        return new_coding;
    }

    public String getNew2_image_url() {
        return new2_image_url;
    }

    public String getNew2_target_url() {
        return new2_target_url;
    }
}
