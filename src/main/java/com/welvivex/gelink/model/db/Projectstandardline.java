package com.welvivex.gelink.model.db;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * A line of the project handover list, kept locally; the callers read no field of it.
 */
public class Projectstandardline extends BaseModel {
}
