package com.welvivex.gelink.model.card;

/**
 * A work order of the list (new_enginrepairList); the callers keep it but read no field of it.
 */
public class EnginrepairCard {
}
