/*
 * Mutable bean for one record's values plus a list of nested BookTimeSlot entries, each of which
 * holds values of its own. The outer class and BookTimeSlot contain only plain accessors: every
 * getter returns its field and every setter assigns it, with no validation or derived values. A
 * caller builds the outer object and attaches the slot list through setJD_BOOKTIMESLOT. The outer
 * bean reads nothing from the slots, so no call order is needed.
 */
package com.obnovio.gemdale.bean;

import java.util.List;

public class SpaceReservationDetail2 {

    /**
     * A primitive float, so an unset amount reads 0.0. The nested slots carry their own linePrice,
     * and nothing here adds those up into this value.
     */
    private float JD_ACTUALAMOUNT;
    private String JD_CELLPHEON;
    private String JD_NUM;
    /**
     * The one field without the JD_ prefix; its accessors follow the field name as written,
     * getCREATEDATE and setCREATEDATE.
     */
    private String CREATEDATE;
    private String JD_CONFIRMTIME;
    /**
     * Held as a String here, whereas SpaceReservationOrder keeps JD_REMAINTIME as a long.
     */
    private String JD_REMAINTIME;
    private String JD_NOYESCONFIRM;
    /**
     * The setter keeps the caller's list reference without copying it, so changes to that list, or
     * to the slot objects in it, show through the getter.
     */
    private List<BookTimeSlot> JD_BOOKTIMESLOT;

    private String JD_USERNAME;
    private String JD_ORDERSTATUS;
    private String JD_SOURCENAME;
    /**
     * JD_INVOICENOYES and JD_INVOICEPICTURE are independent Strings; setting one does not check or
     * clear the other.
     */
    private String JD_INVOICENOYES;
    private String JD_INVOICEPICTURE;

    public String getJD_INVOICENOYES() {
        return JD_INVOICENOYES;
    }

    public void setJD_INVOICENOYES(String JD_INVOICENOYES) {
        this.JD_INVOICENOYES = JD_INVOICENOYES;
    }

    public String getJD_INVOICEPICTURE() {
        return JD_INVOICEPICTURE;
    }

    public void setJD_INVOICEPICTURE(String JD_INVOICEPICTURE) {
        this.JD_INVOICEPICTURE = JD_INVOICEPICTURE;
    }

    public List<BookTimeSlot> getJD_BOOKTIMESLOT() {
        return JD_BOOKTIMESLOT;
    }

    public void setJD_BOOKTIMESLOT(List<BookTimeSlot> JD_BOOKTIMESLOT) {
        this.JD_BOOKTIMESLOT = JD_BOOKTIMESLOT;
    }

    public String getJD_ORDERSTATUS() {
        return JD_ORDERSTATUS;
    }

    public void setJD_ORDERSTATUS(String JD_ORDERSTATUS) {
        this.JD_ORDERSTATUS = JD_ORDERSTATUS;
    }

    public String getJD_SOURCENAME() {
        return JD_SOURCENAME;
    }

    public void setJD_SOURCENAME(String JD_SOURCENAME) {
        this.JD_SOURCENAME = JD_SOURCENAME;
    }

    public String getJD_USERNAME() {
        return JD_USERNAME;
    }

    public void setJD_USERNAME(String JD_USERNAME) {
        this.JD_USERNAME = JD_USERNAME;
    }

    public String getJD_CELLPHEON() {
        return JD_CELLPHEON;
    }

    public void setJD_CELLPHEON(String JD_CELLPHEON) {
        this.JD_CELLPHEON = JD_CELLPHEON;
    }

    public String getJD_NUM() {
        return JD_NUM;
    }

    public void setJD_NUM(String JD_NUM) {
        this.JD_NUM = JD_NUM;
    }

    public String getCREATEDATE() {
        return CREATEDATE;
    }

    public void setCREATEDATE(String CREATEDATE) {
        this.CREATEDATE = CREATEDATE;
    }

    public String getJD_CONFIRMTIME() {
        return JD_CONFIRMTIME;
    }

    public void setJD_CONFIRMTIME(String JD_CONFIRMTIME) {
        this.JD_CONFIRMTIME = JD_CONFIRMTIME;
    }

    public String getJD_REMAINTIME() {
        return JD_REMAINTIME;
    }

    public void setJD_REMAINTIME(String JD_REMAINTIME) {
        this.JD_REMAINTIME = JD_REMAINTIME;
    }

    public String getJD_NOYESCONFIRM() {
        return JD_NOYESCONFIRM;
    }

    public void setJD_NOYESCONFIRM(String JD_NOYESCONFIRM) {
        this.JD_NOYESCONFIRM = JD_NOYESCONFIRM;
    }

    public float getJD_ACTUALAMOUNT() {
        return JD_ACTUALAMOUNT;
    }

    public void setJD_ACTUALAMOUNT(float JD_ACTUALAMOUNT) {
        this.JD_ACTUALAMOUNT = JD_ACTUALAMOUNT;
    }

    /**
     * Static nested, so a slot can be created without an outer instance. It holds one entry of the
     * JD_BOOKTIMESLOT list: seven independent Strings and a float.
     */
    public static class BookTimeSlot {
        private String reservationTime;
        private String confirmStatus;
        private String confirmTime;
        private String timeoutPrompt;
        private String lineId;
        /**
         * A primitive float, so a slot built without setting it has a linePrice of 0.0.
         */
        private float linePrice;
        /**
         * timeOut and timeOutRefundAble are plain Strings, so the setters store whatever text they
         * receive without checking it.
         */
        private String timeOut;
        private String timeOutRefundAble;

        public String getTimeOut() {
            return timeOut;
        }

        public void setTimeOut(String timeOut) {
            this.timeOut = timeOut;
        }

        public String getTimeOutRefundAble() {
            return timeOutRefundAble;
        }

        public void setTimeOutRefundAble(String timeOutRefundAble) {
            this.timeOutRefundAble = timeOutRefundAble;
        }

        public float getLinePrice() {
            return linePrice;
        }

        public void setLinePrice(float linePrice) {
            this.linePrice = linePrice;
        }

        public String getLineId() {
            return lineId;
        }

        public void setLineId(String lineId) {
            this.lineId = lineId;
        }

        public String getTimeoutPrompt() {
            return timeoutPrompt;
        }

        public void setTimeoutPrompt(String timeoutPrompt) {
            this.timeoutPrompt = timeoutPrompt;
        }

        public String getReservationTime() {
            return reservationTime;
        }

        public void setReservationTime(String reservationTime) {
            this.reservationTime = reservationTime;
        }

        public String getConfirmStatus() {
            return confirmStatus;
        }

        public void setConfirmStatus(String confirmStatus) {
            this.confirmStatus = confirmStatus;
        }

        public String getConfirmTime() {
            return confirmTime;
        }

        public void setConfirmTime(String confirmTime) {
            this.confirmTime = confirmTime;
        }
    }

}
