/*
 * Stand-in for the platform's service connection factory (com.adobe.service.ConnectionFactory):
 * it hands out a reference to the service it was looked up for.
 */
package com.adobe.service;

public interface ConnectionFactory {

    Object getConnection();
}
