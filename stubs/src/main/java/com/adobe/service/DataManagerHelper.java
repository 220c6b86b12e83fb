/*
 * Stand-in for the data manager's CORBA helper (com.adobe.service.DataManagerHelper). The data
 * manager lives in this JVM, so narrowing a reference is a cast.
 */
package com.adobe.service;

public class DataManagerHelper {

    public static DataManager narrow(org.omg.CORBA.Object obj) {
        return (DataManager) obj;
    }
}
