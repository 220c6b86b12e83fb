// Stands in for the licence serial decoder's product info (licence server part).
// Never filled here, since AsnEndUser refuses every serial.
package com.adobe.asneu;

public class AsnInstallerProductInfo {
    public int productPlatformsControlValue;
    public int productPlatformsBitmap;
    public int productIdentifier;
    public int productRevision;
    public int productAttributesControlValue;
    public int productAttributesBitmap;
    public int expirationType;
    public int expirationValue;
}
