package com.welvivex.gelink.model.card;

/**
 * An unfinished item of a shift handover; the callers read no field of it.
 */
public class Unfinisheddetail {
}
