package com.obnovio.gemdale.bean;

/**
 * A row of the apartment layouts (JD_FEATURES); the callers read no field of it.
 */
public class ApartmentType {
}
