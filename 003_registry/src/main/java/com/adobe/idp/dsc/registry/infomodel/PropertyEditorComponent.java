package com.adobe.idp.dsc.registry.infomodel;

/**
 * A property editor that a component defines.
 */
public interface PropertyEditorComponent
{
}
