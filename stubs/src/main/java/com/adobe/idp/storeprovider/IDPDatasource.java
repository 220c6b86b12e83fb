package com.adobe.idp.storeprovider;

/**
 * Stand-in for the platform's store-provider data source, held by the
 * rights-management server context.
 */
public interface IDPDatasource {
}
