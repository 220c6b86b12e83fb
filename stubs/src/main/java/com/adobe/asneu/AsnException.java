// Stands in for the licence serial decoder's exception (licence server part).
package com.adobe.asneu;

public class AsnException extends Exception {

    public AsnException(String message) {
        super(message);
    }
}
