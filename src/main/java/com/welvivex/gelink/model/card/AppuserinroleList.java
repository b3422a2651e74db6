package com.welvivex.gelink.model.card;

/**
 * A role of the user (new_appuserinroleList); the callers read no field of it.
 */
public class AppuserinroleList {
}
