package com.welvivex.gelink.model.db;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * A point of an inspection sheet, kept locally; the callers read no field of it.
 */
public class new_inspectionline extends BaseModel {
}
