package com.welvivex.gelink.model.db;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * A point of a routine inspection, kept locally; the callers read no field of it.
 */
public class new_routinginspectionline extends BaseModel {
}
