package com.welvivex.gelink.model.db;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * A question category of level two, kept locally; the callers read no field of it.
 */
public class new_questiontype2 extends BaseModel {
}
