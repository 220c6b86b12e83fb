/*
 * Stand-in for the platform's JMX access point (com.adobe.jmx.JmxPortability): the platform MBean
 * server and the names of the services' MBeans in it.
 */
package com.adobe.jmx;

import java.lang.management.ManagementFactory;

import javax.management.MBeanServer;
import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;

public class JmxPortability {

    public static final MBeanServer mBeanServer = ManagementFactory.getPlatformMBeanServer();

    public static final String ADOBE_SERVICE_TYPE = "Service";

    public static ObjectName makeName(String type, String name) throws MalformedObjectNameException {
        return new ObjectName("com.adobe:type=" + type + ",name=" + name);
    }
}
