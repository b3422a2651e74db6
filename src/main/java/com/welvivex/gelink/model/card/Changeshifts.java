package com.welvivex.gelink.model.card;

/**
 * A shift handover (new_changeshiftsList); the callers read no field of it.
 */
public class Changeshifts {
}
