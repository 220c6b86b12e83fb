/*
 * Client-side EmailSettingService that forwards each call to the remote service registered as
 * EmailSettings. Every remote public method funnels into doTheGoodStuff. That method maps the
 * call's arguments to the input names declared on the matching Operation constant and builds a
 * request through the ServiceClientFactory given at construction. It then invokes the request and
 * reads the declared output parameter, if there is one. DSCException failures become
 * EmailSettingsException through throwException, while the two factory methods at the end build
 * local objects without any remote call.
 */
package com.adobe.idp.taskmanager.dsc.client.emailsettings.impl;

import com.adobe.idp.dsc.DSCException;
import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.idp.dsc.InvocationResponse;
import com.adobe.idp.dsc.clientsdk.ServiceClient;
import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;
import com.adobe.idp.taskmanager.dsc.client.emailsettings.EmailServerSettings;
import com.adobe.idp.taskmanager.dsc.client.emailsettings.EmailSettingService;
import com.adobe.idp.taskmanager.dsc.client.emailsettings.EmailSettingsException;
import com.adobe.idp.taskmanager.dsc.client.emailsettings.NotificationType;
import com.adobe.idp.taskmanager.dsc.client.emailsettings.TaskNotificationMessage;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

public class EmailSettingServiceClient implements EmailSettingService
{

    public static final Logger logger = Logger.getLogger(EmailSettingServiceClient.class.getName());

    /**
     * Each call returns a new client around the given factory; a null factory is accepted here and
     * only rejected when an operation runs.
     */
    public static EmailSettingService getInstance(ServiceClientFactory aServiceClientFactory)
    {
        return new EmailSettingServiceClient(aServiceClientFactory);
    }

    private EmailSettingServiceClient(ServiceClientFactory aServiceClientFactory)
    {
        m_serviceClientFactory = aServiceClientFactory;
    }

    private ServiceClientFactory m_serviceClientFactory = null;

    private static final String SERVICE_NAME = "EmailSettings";

    /**
     * Each constant's name() is sent as the remote operation name, so renaming a constant changes
     * which operation is invoked. The first constructor argument is the output parameter to read,
     * and the rest are input names in argument order.
     */
    private enum Operation {
        // task notification operations
        getTaskNotificationSettings("settings", null), getTaskNotificationEncodings("encodings", null), saveTaskNotificationSettings(null,
                "settings"),
        // admin notification operations
        getAdminNotificationSettings("settings", null), saveAdminNotificationSettings(null, "settings"),
        // email server settings
        getServerSettings("settings", null), saveServerSettings(null, "settings");

        private String m_outputParamName;

        private String[] m_inputParamNames;

        public String getOutputParamName()
        {
            return m_outputParamName;
        }

        public String[] getInputParameterNames()
        {
            return m_inputParamNames;
        }

        /**
         * A single null passed as the varargs argument becomes a null array, not a one-element
         * array holding null, so get operations have no input-name array at all.
         */
        Operation(String aOutputParameterName, String... aInputParameterName)
        {
            m_outputParamName = aOutputParameterName;
            m_inputParamNames = aInputParameterName;
        }

    }

    public List<TaskNotificationMessage> getTaskNotificationSettings() throws EmailSettingsException
    {
        // The (Object[]) cast makes the varargs array itself null, so doTheGoodStuff builds an
        // empty input map and never indexes the get operation's null name array.
        return (List<TaskNotificationMessage>) doTheGoodStuff(Operation.getTaskNotificationSettings, (Object[]) null);
    }

    public List<String> getTaskNotificationEncodings() throws EmailSettingsException
    {
        return (List<String>) doTheGoodStuff(Operation.getTaskNotificationEncodings, (Object[]) null);
    }

    public void saveTaskNotificationSettings(List<TaskNotificationMessage> aNotificationSettings) throws EmailSettingsException
    {
        // The (Object) cast wraps the list in a one-element array sent under the single input
        // name; a null list still produces the entry settings -> null rather than no inputs.
        doTheGoodStuff(Operation.saveTaskNotificationSettings, (Object) aNotificationSettings);
    }

    public List<TaskNotificationMessage> getAdminNotificationSettings() throws EmailSettingsException
    {
        return (List<TaskNotificationMessage>) doTheGoodStuff(Operation.getAdminNotificationSettings, (Object[]) null);
    }

    public void saveAdminNotificationSettings(List<TaskNotificationMessage> aNotificationSettings) throws EmailSettingsException
    {
        doTheGoodStuff(Operation.saveAdminNotificationSettings, (Object) aNotificationSettings);
    }

    public EmailServerSettings getServerSettings() throws EmailSettingsException
    {
        return (EmailServerSettings) doTheGoodStuff(Operation.getServerSettings, (Object[]) null);
    }

    public void saveServerSettings(EmailServerSettings aEmailServerSettings) throws EmailSettingsException
    {
        doTheGoodStuff(Operation.saveServerSettings, (Object) aEmailServerSettings);
    }

    /**
     * Builds a local, empty settings object with no remote call.
     */
    public EmailServerSettings newEmailServerSettings()
    {
        return new EmailServerSettingsImpl();
    }

    public TaskNotificationMessage newTaskNotificationMessage(NotificationType aType)
    {
        return new TaskNotificationMessageImpl(aType);
    }

    /**
     * generates client side exceptions from the checked DSC Exceptions thrown by the operation
     * called.
     * 
     * @param aException
     * @throws EmailSettingsException
     */
    private void throwException(DSCException aException) throws EmailSettingsException
    {
        // A null exception is a no-op; for the non-null exception that doTheGoodStuff passes in,
        // this method always throws.
        if (aException == null) {
            return;
        }
        else {
            // An EmailSettingsException nested in the DSCException is rethrown as is, so callers
            // see the service's own exception; anything else is wrapped.
            if (aException.getNestedThrowable() != null && aException.getNestedThrowable() instanceof EmailSettingsException) {
                throw (EmailSettingsException) aException.getNestedThrowable();
            }
            throw new EmailSettingsException(aException);
        }
    }

    /**
     * Fetches a ServiceClient from the factory on each call and throws EmailSettingsException if
     * the factory or the client it returns is null.
     */
    private ServiceClient getServiceClientWithCheck() throws EmailSettingsException
    {
        if (m_serviceClientFactory != null) {
            ServiceClient _serviceClient = m_serviceClientFactory.getServiceClient();
            if (_serviceClient != null) {
                return _serviceClient;
            }
            else {
                throw new EmailSettingsException("Call setServiceClient() with a valid " + "serviceClientFactory before calling this method");
            }
        }
        else {
            throw new EmailSettingsException("Call setServiceClient() with a valid " + "serviceClientFactory before calling this method");
        }
    }

    /**
     * The parameters required for calling a DSC operation are passed to this method, called, and
     * the output parameter (if any) is returned
     * 
     * it works through stragety declaration of input and output parameter types in the enumerated
     * type Operation
     * 
     * @param aOperation
     * @param aInputParameters
     * @return
     * @throws EmailSettingsException
     */
    private Object doTheGoodStuff(Operation aOperation, Object... aInputParameters) throws EmailSettingsException
    {
        Map<String, Object> _inputs;
        if (aInputParameters != null) {
            // Only operations that declare input names may be given inputs. The assert checks that
            // the counts match only when assertions are enabled. More inputs than names would
            // overflow the name array in the loop below.
            _inputs = new HashMap<String, Object>(aOperation.getInputParameterNames().length);
            assert (aOperation.getInputParameterNames().length == aInputParameters.length);
        }
        else {
            _inputs = new HashMap<String, Object>();
        }

        int _counter = 0;
        if (aInputParameters != null) {
            // Inputs are paired with names by position; for example, saveServerSettings(s) yields
            // the map {settings: s}.
            for (Object input : aInputParameters) {
                _inputs.put(aOperation.getInputParameterNames()[_counter], input);
                _counter++;
            }
        }

        if (m_serviceClientFactory == null) {
            throw new EmailSettingsException("You must provide a ServiceClientFactory " + "in the construcctor");
        }

        InvocationRequest _request = null;
        InvocationResponse _response = null;

        try {
            _request = m_serviceClientFactory.createInvocationRequest(SERVICE_NAME, aOperation.name(), _inputs, true);
            _response = getServiceClientWithCheck().invoke(_request);

            // The isLoggable guard skips building the message string when FINEST logging is off.
            if (logger.isLoggable(Level.FINEST)) {
                logger.log(Level.FINEST, "invoked " + aOperation.name());
            }
        }
        catch (DSCException e) {
            if (logger.isLoggable(Level.FINEST)) {
                logger.log(Level.FINEST, "Error invoking " + aOperation.name(), e);
            }
            // e is never null here, so this always throws, and the code below only runs with a
            // response in hand.
            throwException(e);
        }

        // Save operations declare no output name and return null; get operations return the
        // response's value under settings, which the public methods cast to their declared type.
        if (aOperation.getOutputParamName() != null) {
            Object _return = _response.getOutputParameters().get(aOperation.getOutputParamName());
            return _return;
        }

        // the operation has no returned object
        return null;
    }

}
