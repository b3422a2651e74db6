package com.welvivex.gelink.model.card;

/**
 * A decoration acceptance (new_decorateacceptList); the callers read no field of it.
 */
public class Decorateaccep {
}
