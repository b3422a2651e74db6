package com.welvivex.gelink.model.card;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * A line of an inspection sheet; cached locally, cleared by Account.deleteInpection.
 */
public class InspectionsafetylineList extends BaseModel {
}
