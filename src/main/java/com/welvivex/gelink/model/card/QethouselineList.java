package com.welvivex.gelink.model.card;

/**
 * A line of a house take-over (new_gethouselineList); the callers read no field of it.
 */
public class QethouselineList {
}
