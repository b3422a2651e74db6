package com.welvivex.gelink.model.card;

/**
 * The system configuration row that carries the special weather code.
 */
public class Wearhter {
    private String new_specialweathe;

    public String getNew_specialweathe() {
        return new_specialweathe;
    }
}
