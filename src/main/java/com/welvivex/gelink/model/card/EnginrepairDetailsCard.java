package com.welvivex.gelink.model.card;

/**
 * A work order in detail (new_enginrepair); the callers read no field of it.
 */
public class EnginrepairDetailsCard {
}
