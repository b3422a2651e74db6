package com.welvivex.gelink.model.card;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * A safety, environment or service inspection sheet; cached locally, cleared by Account.deleteInpection.
 */
public class InspectionsafetyCard extends BaseModel {
}
