/*
 * Stand-in for com.adobe.idp.storeprovider.IDPDatasource,
 * the platform's store-provider data source, held by the
 * rights-management server context.
 */
package com.adobe.idp.storeprovider;

public interface IDPDatasource {
}
