/*
 * Empty abstract class that declares no fields or methods.
 */
package com.mimelin.amimir.util.gcm;

public abstract class AbstractPlaceholder {
}
