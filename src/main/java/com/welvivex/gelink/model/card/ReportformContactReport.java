package com.welvivex.gelink.model.card;

/**
 * A row of the statistics per contact; the callers read no field of it.
 */
public class ReportformContactReport {
}
