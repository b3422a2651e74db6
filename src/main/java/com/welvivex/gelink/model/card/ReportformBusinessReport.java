package com.welvivex.gelink.model.card;

/**
 * A row of the business statistics; the callers read no field of it.
 */
public class ReportformBusinessReport {
}
