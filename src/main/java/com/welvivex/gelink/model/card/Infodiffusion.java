package com.welvivex.gelink.model.card;

/**
 * A published notice; the home page shows its title.
 */
public class Infodiffusion {
    private String new_name;

    public String getNew_name() {
        return new_name;
    }
}
