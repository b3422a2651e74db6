package com.welvivex.gelink.model.card;

/**
 * A person linked to a work order (new_enginrepairappuserList); the callers read no field of it.
 */
public class Enginrepairappuser {
}
