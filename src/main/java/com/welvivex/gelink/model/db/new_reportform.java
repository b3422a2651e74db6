package com.welvivex.gelink.model.db;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * A report kept locally until uploaded; the callers read no field of it.
 */
public class new_reportform extends BaseModel {
}
