/*
 * Checked exception that NetFunctions throws when Util.isOnline reports no connectivity.
 */
package com.mimelin.amimir.util.exception;

public class VPTOfflineException extends Exception{

    public VPTOfflineException() {
        super("El dispositivo no tiene acceso a internet.");
    }
}
