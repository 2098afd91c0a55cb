package com.mimelin.amimir.util.net;

/**
 * Has no members or behaviour of its own.
 */
public abstract class AbstractPlaceholder {
}
