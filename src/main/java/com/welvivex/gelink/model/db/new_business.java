package com.welvivex.gelink.model.db;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * A business option (OptionList new_appuser/new_business), kept locally; the callers read no field of it.
 */
public class new_business extends BaseModel {
}
