package com.welvivex.gelink.model.card;

/**
 * A row of the report statistics (new_reportformReport); the callers read no field of it.
 */
public class ReportFormDetails {
}
