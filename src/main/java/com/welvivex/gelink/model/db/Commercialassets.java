package com.welvivex.gelink.model.db;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * A spare part asset (new_subappuserList), kept locally; the callers read no field of it.
 */
public class Commercialassets extends BaseModel {
}
