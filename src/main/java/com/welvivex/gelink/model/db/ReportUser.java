package com.welvivex.gelink.model.db;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * A collector of the service centre (new_appuserListforServicecenter); the callers read no field of it.
 */
public class ReportUser extends BaseModel {
}
