/*
 * Same shape as HomeAd but with an upper and a down list, holding ads whose link is stored in
 * JD_URL.
 */
package com.obnovio.gemdale.bean;

import java.util.List;

public class HomeAd2 {
    /**
     * Both lists are stored and returned by reference and start null, so a part that was never set
     * reads as null, not as an empty list.
     */
    private List<Ad> JD_UPPERPART;   //上
    private List<Ad> JD_DOWN;   //下


    public List<Ad> getJD_UPPERPART() {
        return JD_UPPERPART;
    }
    public void setJD_UPPERPART(List<Ad> value) {
        this.JD_UPPERPART = value;
    }

    public List<Ad> getJD_DOWN() {
        return JD_DOWN;
    }
    public void setJD_DOWN(List<Ad> value) {
        this.JD_DOWN = value;
    }


    public static class Ad {
        private String PIC;
        private String JD_URL;

        public String getPIC() {
            return PIC;
        }
        public void setPIC(String value) {
            this.PIC = value;
        }

        public String getJD_URL() {
            return JD_URL;
        }
        public void setJD_URL(String value) {
            this.JD_URL = value;
        }
    }
}
