package com.adobe.idp.dsc.registry.infomodel;

/**
 * A data type that a component defines.
 */
public interface DataType
{
}
