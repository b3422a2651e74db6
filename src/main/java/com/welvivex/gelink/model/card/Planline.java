package com.welvivex.gelink.model.card;

/**
 * An inspection plan line (new_planlineList); the callers read no field of it.
 */
public class Planline {
}
