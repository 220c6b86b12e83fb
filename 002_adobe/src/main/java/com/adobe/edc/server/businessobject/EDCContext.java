/*
 * Holds per-request state for server-side calls: server properties, a data source, client IP and
 * version, a platform Context, raw HTTP request headers, and a principal role. The constructor
 * gives the role a default of DirectoryServicesConstants.Roles.USER. Every other field stays null
 * until its setter runs. Each accessor logs a debug entry line and then reads or writes one field.
 * getSecurityToken builds an EDCToken from the stored Context, so setContext must be called first.
 * Setters store the given reference as is, so later changes the caller makes to a passed
 * Properties or HashMap show through the getters.
 */
package com.adobe.edc.server.businessobject;

import com.adobe.edc.server.constants.DirectoryServicesConstants;
import com.adobe.edc.server.errors.Logger;
import com.adobe.idp.Context;
import com.adobe.idp.storeprovider.IDPDatasource;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Properties;

@SuppressWarnings({"rawtypes"})
public class EDCContext implements Serializable 
{
    /**
     * Automatically generated version ID
     */
    private static final long 	serialVersionUID = -4908920119770417198L;
        
    // The logger is static, so Java serialization leaves it out of the serialized form.
    private final static Logger logger = Logger.getLogger(EDCContext.class);

    private Properties apsProps = null;
    
    private IDPDatasource datasrc = null;
    
    private String clientIPAddress;
    
    private String clientVersion;
    
    private Context ctx;
    
    // This is a raw HashMap with no key or value types, so callers must cast what they read from
    // it.
    private HashMap httpRequestHeaders = null;
    
    // Never null after construction, because construct() sets it. It becomes null only if null is
    // passed to setDeprecatedGuardianRole.
    private PrincipalBO role;
    
    public EDCContext()
    {
        
        logger.debug("Entering Function :\t EDCContext::EDCContext");
        // Setting the role here lets getDeprecatedGuardianRole return the USER role for a context
        // that never had a role assigned.
        construct();
        
    }
    
    private void construct()
    {
        
        logger.debug("Entering Function :\t EDCContext::construct");
        role = DirectoryServicesConstants.Roles.USER;
        
    }
    
    public PrincipalBO getDeprecatedGuardianRole()
    {
        
        logger.debug("Entering Function :\t EDCContext::getDeprecatedGuardianRole");
        return role;
    }
    
    public void setDeprecatedGuardianRole(PrincipalBO _role)
    {
        
        logger.debug("Entering Function :\t EDCContext::setDeprecatedGuardianRole");
        this.role = _role;
    }

    /**
     * @param datasrc the datasrc to set
     */
    public void setIDPDatasource(IDPDatasource datasrc) {
        logger.debug("Entering Function :\t EDCContext::setIDPDatasource");
        // This writes the same field as setDatasrc, so whichever of the two setters runs last
        // wins. getIDPDatasource and getDatasrc always return the same object.
        this.datasrc = datasrc;
    }

    /**
     * @return the datasrc
     */
    public IDPDatasource getIDPDatasource() {
        logger.debug("Entering Function :\t EDCContext::getIDPDatasource");
        return datasrc;
    }
    
    public EDCToken getSecurityToken() throws Exception {
        logger.debug("Entering Function :\t EDCContext::getSecurityToken");
        // A new token is built on every call; nothing is cached. If setContext was never called,
        // ctx is null and the EDCToken constructor throws a NullPointerException when it reads the
        // user assertion.
        return new EDCToken(this.ctx);
    }

    /**
     * @return the clientIPAddress
     */
    public String getClientIPAddress() {
        logger.debug("Entering Function :\t EDCContext::getClientIPAddress");
        return clientIPAddress;
    }

    /**
     * @return the clientVersion
     */
    public String getClientVersion() {
        logger.debug("Entering Function :\t EDCContext::getClientVersion");
        return clientVersion;
    }

    /**
     * @return the datasrc
     */
    public IDPDatasource getDatasrc() {
        logger.debug("Entering Function :\t EDCContext::getDatasrc");
        return datasrc;
    }

    /**
     * @param clientIPAddress the clientIPAddress to set
     */
    public void setClientIPAddress(String clientIPAddress) {
        logger.debug("Entering Function :\t EDCContext::setClientIPAddress");
        this.clientIPAddress = clientIPAddress;
    }

    /**
     * @param clientVersion the clientVersion to set
     */
    public void setClientVersion(String clientVersion) {
        logger.debug("Entering Function :\t EDCContext::setClientVersion");
        this.clientVersion = clientVersion;
    }

    /**
     * @param datasrc the datasrc to set
     */
    public void setDatasrc(IDPDatasource datasrc) {
        logger.debug("Entering Function :\t EDCContext::setDatasrc");
        // This is the same field that setIDPDatasource writes.
        this.datasrc = datasrc;
    }

    /**
     * @return the ctx
     */
    public Context getContext() {
        logger.debug("Entering Function :\t EDCContext::getContext");
        return ctx;
    }

    /**
     * @param ctx the ctx to set
     */
    public void setContext(Context ctx) {
        logger.debug("Entering Function :\t EDCContext::setContext");
        this.ctx = ctx;
    }

    /**
     * @return the apsProps
     */
    public Properties getServerProperties() {
        logger.debug("Entering Function :\t EDCContext::getServerProperties");
        return apsProps;
    }

    /**
     * @param apsProps the apsProps to set
     */
    public void setServerProperties(Properties apsProps) {
        logger.debug("Entering Function :\t EDCContext::setServerProperties");
        // The Properties object is kept by reference, not copied.
        this.apsProps = apsProps;
    }

    /**
     * @return the httpRequestHeaders
     */
    public HashMap getRequestHeaders() {
        logger.debug("Entering Function :\t EDCContext::getRequestHeaders");
        return httpRequestHeaders;
    }

    /**
     * @param httpRequestHeaders the httpRequestHeaders to set
     */
    public void setRequestHeaders(HashMap httpRequestHeaders) {
        logger.debug("Entering Function :\t EDCContext::setRequestHeaders");
        this.httpRequestHeaders = httpRequestHeaders;
    }
    
}
