/*
 * Stand-in for the service container's checked exception (com.adobe.idp.dsc.DSCException), a host part.
 * A failure of an invocation; it carries the service's own exception as its nested throwable.
 */
package com.adobe.idp.dsc;

public class DSCException extends Exception {

    private static final long serialVersionUID = 1L;

    private final Throwable nested;

    public DSCException(String message) {
        super(message);
        this.nested = null;
    }

    public DSCException(Throwable nested) {
        super(nested.toString(), nested);
        this.nested = nested;
    }

    public DSCException(DSCError error) {
        super(error.toString());
        this.nested = null;
    }

    public Throwable getNestedThrowable() {
        return nested;
    }
}
