/*
 * Holds a two-level category tree: a parent name with child entries that each have a name and a
 * picture.
 */
package com.obnovio.gemdale.bean;

import java.util.List;

/**
 * A business service category (JD_SUPERIOR) with its child categories.
 */
public class BussineCategory {
    private String JD_SUPERIOR;
    /**
     * Null when the reply fills no children, so callers must check before iterating.
     */
    private List<ChildCategory> childCategoryList;

    public String getJD_SUPERIOR() {
        return JD_SUPERIOR;
    }

    public List<ChildCategory> getChildCategoryList() {
        return childCategoryList;
    }

    public static class ChildCategory {
        private String JD_BSERVICECATEGORYNAME;
        private String JD_PICTURE;

        public String getJD_BSERVICECATEGORYNAME() {
            return JD_BSERVICECATEGORYNAME;
        }

        public String getJD_PICTURE() {
            return JD_PICTURE;
        }
    }
}
