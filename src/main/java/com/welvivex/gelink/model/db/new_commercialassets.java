package com.welvivex.gelink.model.db;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * A commercial asset of the service centre, kept locally; the callers read no field of it.
 */
public class new_commercialassets extends BaseModel {
}
