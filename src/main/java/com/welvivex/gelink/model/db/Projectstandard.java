package com.welvivex.gelink.model.db;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * A shift handover standard of the project, kept locally; the callers read no field of it.
 */
public class Projectstandard extends BaseModel {
}
