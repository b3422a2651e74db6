package com.welvivex.gelink.model.card;

/**
 * A row of the statistics per business type; the callers read no field of it.
 */
public class ReportformRepairTypeReport {
}
