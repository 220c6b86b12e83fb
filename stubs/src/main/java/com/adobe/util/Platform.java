/*
 * Stand-in for the platform's utility access point (com.adobe.util.Platform). It gives the
 * transaction manager that the host configured; with none configured there is none (null).
 */
package com.adobe.util;

import javax.transaction.TransactionManager;

public class Platform {

    public static final Platform UTIL = new Platform();

    private volatile TransactionManager transactionManager;

    public TransactionManager getTransactionManager() {
        return transactionManager;
    }

    /** The host configures its transaction manager here; null removes it. */
    public void setTransactionManager(TransactionManager tm) {
        transactionManager = tm;
    }
}
