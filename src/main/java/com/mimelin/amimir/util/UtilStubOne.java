/*
 * Abstract class whose only member is a static method with an empty body.
 */
package com.mimelin.amimir.util;

public abstract class UtilStubOne {
    public static void noOp() {
    }
}
