package com.welvivex.gelink.model.card;

/**
 * A report form listed in a shift handover (new_changeshifts, table3); the callers read no field of it.
 */
public class Changeshiftsreportform {
}
