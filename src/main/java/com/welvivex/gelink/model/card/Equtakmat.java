package com.welvivex.gelink.model.card;

/**
 * A spare part taken for a report or work order: name, quantity, unit price and amount.
 */
public class Equtakmat {
    private String new_name;
    private int new_takenumber;
    private double new_price;
    private double new_amount;

    public String getNew_name() {
        return new_name;
    }

    public int getNew_takenumber() {
        return new_takenumber;
    }

    public double getNew_price() {
        return new_price;
    }

    public double getNew_amount() {
        return new_amount;
    }
}
