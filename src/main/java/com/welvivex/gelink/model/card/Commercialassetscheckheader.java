package com.welvivex.gelink.model.card;

/**
 * A spare part claim (new_commercialassetscheckheaderList); the callers read no field of it.
 */
public class Commercialassetscheckheader {
}
