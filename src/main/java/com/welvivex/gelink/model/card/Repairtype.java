package com.welvivex.gelink.model.card;

/**
 * A repair type (LookupList); the callers read no field of it.
 */
public class Repairtype {
}
