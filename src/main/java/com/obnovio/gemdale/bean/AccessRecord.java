package com.obnovio.gemdale.bean;

import java.util.List;
import java.util.Map;

/**
 * One day of door access records: the date and that day's entries (JD_HM time, JD_SBNAME door).
 */
public class AccessRecord {
    private String JD_YMD;
    private List<Map<String, String>> JD_TIMECONTENTS;

    public String getJD_YMD() {
        return JD_YMD;
    }

    public List<Map<String, String>> getJD_TIMECONTENTS() {
        return JD_TIMECONTENTS;
    }
}
