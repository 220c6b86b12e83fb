// Stands in for the licence serial decoder of the licence server, which can't be had.
// It decodes nothing: every serial is refused with AsnException.
package com.adobe.asneu;

public class AsnEndUser {

    private final int productID;

    public AsnEndUser(int productID) {
        this.productID = productID;
    }

    public AsnInstallerProductInfo getProductInfo(String serial, byte[] sif) throws AsnException {
        throw new AsnException("No licence decoder here: serial refused for product " + productID);
    }
}
