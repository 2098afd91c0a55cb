/*
 * Checked exception that NetFunctions throws when any step of a request fails.
 */
package com.mimelin.amimir.util.exception;

public class VPTUnreachableServerException extends Exception {

    public VPTUnreachableServerException() {
        super("Exception occurred during network request.");
    }
}
