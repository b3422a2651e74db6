package com.welvivex.gelink.model.card;

/**
 * A row of the work order statistics per person; the callers read no field of it.
 */
public class EnginrepairAppuserReport {
}
