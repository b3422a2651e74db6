package com.welvivex.gelink.model.card;

/**
 * A house take-over (new_gethouseList); the callers read no field of it.
 */
public class House {
}
