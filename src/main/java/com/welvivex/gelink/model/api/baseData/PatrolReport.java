package com.welvivex.gelink.model.api.baseData;

/**
 * A row of an inspection point's history (new_inspectionlinehistory); the callers read no field of it.
 */
public class PatrolReport {
}
