package com.welvivex.gelink.model.card;

/**
 * A line of a spare part claim (new_commercialassetscheckList); the callers read no field of it.
 */
public class Commercialassetscheck {
}
