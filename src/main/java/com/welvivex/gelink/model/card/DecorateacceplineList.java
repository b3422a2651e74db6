package com.welvivex.gelink.model.card;

/**
 * A line of a decoration acceptance (new_decorateacceptlineList); the callers read no field of it.
 */
public class DecorateacceplineList {
}
