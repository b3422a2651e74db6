/*
 * Groups two lists of ads for the upper and middle slots, each ad being a picture string and a
 * link string.
 */
package com.obnovio.gemdale.bean;

import java.util.List;

public class HomeAd {
    private List<Ad> JD_UPPERPART;   //上
    private List<Ad> JD_MIDDLEPART;   //中


    public List<Ad> getJD_UPPERPART() {
        return JD_UPPERPART;
    }
    public void setJD_UPPERPART(List<Ad> value) {
        this.JD_UPPERPART = value;
    }

    public List<Ad> getJD_MIDDLEPART() {
        return JD_MIDDLEPART;
    }
    public void setJD_MIDDLEPART(List<Ad> value) {
        this.JD_MIDDLEPART = value;
    }


    /**
     * A nested static class, so it is created without a HomeAd instance. It is a different type
     * from HomeAd2.Ad, whose link field is JD_URL rather than URL.
     */
    public static class Ad {
        private String PIC;
        private String URL;

        public String getPIC() {
            return PIC;
        }
        public void setPIC(String value) {
            this.PIC = value;
        }

        public String getURL() {
            return URL;
        }
        public void setURL(String value) {
            this.URL = value;
        }
    }
}
