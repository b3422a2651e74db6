package com.welvivex.gelink.model.db;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * A question category of level one, kept locally; the callers read no field of it.
 */
public class new_questiontype1 extends BaseModel {
}
