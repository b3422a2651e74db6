package com.welvivex.gelink.model.card;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * A menu the logged-in account may use, as login.aspx lists it; stored on login.
 */
public class AppMenu extends BaseModel {
}
