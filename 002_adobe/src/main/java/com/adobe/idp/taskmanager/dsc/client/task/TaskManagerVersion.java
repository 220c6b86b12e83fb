package com.adobe.idp.taskmanager.dsc.client.task;

/**
 * Specifies the minimum LiveCycle version for any given piece of API available in the Task Manager. 
 * This field is used in the {@link com.adobe.livecycle.SinceLC} annotation to identify
 * starting version for APIs
 */
public class TaskManagerVersion {

    /**
     * Applies to APIs that are supported in 8.2.1 version and beyond
     */
    public static final String VERSION_8_2 = "8.2.1";
    
    /**
     * Applies to APIs that are supported in 9.0.0 version and beyond
     */
    public static final String VERSION_9_0 = "9.0.0";
    
    /**
     * Applies to interfaces that have changed in 9.0.0.1
     */
    public static final String VERSION_9_0_0_1 = "9.0.0.1";
    
    /**
     * Applies to interfaces that have changed in 9.0.0.2
     */
    public static final String VERSION_9_0_0_2 = "9.0.0.2";
    
    /**
     * Applies to interfaces that have changed in 9.5.0
     */
    public static final String VERSION_9_5 = "9.5.0";
    
    /**
     * Applies to interfaces that have changed in 10.0
     */
    public static final String VERSION_10_0 = "10";

    /**
     * Hard-coded version number used instead of one from the WSDL
     */
    public static final String NO_WSDL = "99.99.99";
};
