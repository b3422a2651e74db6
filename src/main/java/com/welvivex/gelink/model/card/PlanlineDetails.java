package com.welvivex.gelink.model.card;

/**
 * An inspection plan line in detail (new_planline); the callers read no field of it.
 */
public class PlanlineDetails {
}
