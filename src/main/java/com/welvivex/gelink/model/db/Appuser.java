package com.welvivex.gelink.model.db;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * A user of the address book (new_appuserList), kept locally; the callers read no field of it.
 */
public class Appuser extends BaseModel {
}
