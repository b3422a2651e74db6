package com.welvivex.gelink.model.card;

/**
 * A stakeholder of a house take-over or acceptance; the callers read no field of it.
 */
public class HelpPeople {
}
