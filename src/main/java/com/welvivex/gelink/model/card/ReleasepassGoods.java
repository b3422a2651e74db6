package com.welvivex.gelink.model.card;

/**
 * A goods line of a release pass: name and quantity (null until entered).
 */
public class ReleasepassGoods {
    private String new_name;
    private Integer new_quantity;

    public String getNew_name() {
        return new_name;
    }

    public void setNew_name(String new_name) {
        this.new_name = new_name;
    }

    public Integer getNew_quantity() {
        return new_quantity;
    }

    public void setNew_quantity(Integer new_quantity) {
        this.new_quantity = new_quantity;
    }
}
