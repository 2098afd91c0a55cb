/*
 * Declares an abstract class with no members, so it cannot be instantiated.
 */
package com.mimelin.amimir.util;

public abstract class UtilStubTwo { }
