/*
 * Stand-in for the service container's error descriptor (com.adobe.idp.dsc.DSCError), a host part.
 * Holds an error code and its message arguments.
 */
package com.adobe.idp.dsc;

import java.io.Serializable;
import java.util.Arrays;

public class DSCError implements Serializable {

    private static final long serialVersionUID = 1L;

    private final int code;
    private final Object[] args;

    public DSCError(int code, Object... args) {
        this.code = code;
        this.args = args;
    }

    public int getErrorCode() {
        return code;
    }

    public String toString() {
        return "DSC error " + code + (args.length == 0 ? "" : ": " + Arrays.toString(args));
    }
}
