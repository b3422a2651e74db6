package com.welvivex.gelink.model.db;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * A patrol record being filled in, kept locally; the callers read no field of it.
 */
public class temp_inspection extends BaseModel {
}
