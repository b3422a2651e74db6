package com.welvivex.gelink.model.card;

/**
 * The CRM home information (LookupList new_homeinfo); the callers read no field of it.
 */
public class Homeinfo {
}
