package com.adobe.idp.taskmanager.dsc.client.query;

import java.io.Serializable;

/**
 * Holds the property names used for process searches. ProcessSearchingUtil uses these exact
 * strings as lookup keys, so changing a value here changes which column it resolves to. Note that
 * pSTATUS is lower case, unlike the others.
 */
public class ProcessSearchingConstants implements Serializable
{
    /**
     * <code>pSTART_TIME</code> specifies column StartTime in ProcessRow.<br>
     */
    public static final String pSTART_TIME = "StartTime";

    /**
     * <code>pCOMPLETE_TIME</code> specifies column CompleteTime in ProcessRow.<br>
     */
    public static final String pCOMPLETE_TIME = "CompleteTime";

    /**
     * <code>pPROCESS_INSTANCE_ID</code> specifies column ProcessInstanceId in ProcessRow.<br>
     */
    public static final String pPROCESS_INSTANCE_ID = "ProcessInstanceId";

    /**
     * <code>pPARENT_PROCESS_INSTANCE_ID</code> specifies column ParentProcessInstanceId in ProcessRow.<br>
     */
    public static final String pPARENT_PROCESS_INSTANCE_ID = "ParentProcessInstanceId";

    /**
     * <code>pPROCESS_NAME</code> specifies column ProcessName in ProcessRow.<br>
     */
    public static final String pPROCESS_NAME = "ProcessName";

    /**
     * <code>pSTATUS</code> specifies column status (process instance status) in ProcessRow.<br>
     */
    public static final String pSTATUS = "status";

    /**
     * <code>pINITIATOR</code> specifies column Initiator in ProcessRow.<br>
     */
    public static final String pINITIATOR = "Initiator";

      /**
     * <code>pINITIATOR_ID</code> specifies column InitiatorId in ProcessRow.<br>
     */
    public static final String pINITIATOR_ID = "InitiatorId";

      /**
     * <code>pINVOCATION_ID</code> specifies column InvocationId in ProcessRow.<br>
     */
	 public static final String pINVOCATION_ID = "InvocationId";
	/**
	 * outOfOfficeUser Property
	 */
	public static final String pOUT_OF_OFFICE_USER = "OutOfOfficeUser";
    /**
    * outOfOfficeUserId Property
    */
    public static final String pOUT_OF_OFFICE_USER_ID = "OutOfOfficeUserId";

    /**
     * Kept fixed so serialized forms stay compatible. The class declares only static fields, so no
     * instance state is actually written.
     */
    private static final long serialVersionUID = -541608080963471080L;


}
