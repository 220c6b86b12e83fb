package com.adobe.idp.taskmanager.dsc.client.task;

import java.io.Serializable;

/**
 * Holds the XFA data, the template paths and the action choice shared by form instances. The
 * template paths are used only by the TaskUI, and the selected action is expected to be one of the
 * values in getActionList.
 */
public interface FormInstanceBase extends Serializable
{
    /**
     * set the xfa data.
     * @param aData
     */
    public void setXFAData(byte[] aData);

    /**
     * gets the xfa data.
     */
    public byte[] getXFAData();

    /**
     * Sets the hardenedTemplate path, Used only by the TaskUI
     * @param aName
     */
    public void setHardenedTemplatePath(String aName);

    /**
     * Gets the hardened TemplatePath, Used only by the TaskUI
     * @return String
     */
    public String getHardenedTemplatePath();

    /**
     * Sets the non hardened template path, Used only by the TaskUI
     * @param aName
     */
    public void setTemplatePath(String aName);

    /**
     *
     * Gets the non hardened template path, Used only by the TaskUI
     * @return String
     */
    public String getTemplatePath();

    /**
     * Returns the action which was selected for this task item
     */
    public String getSelectedAction();

    /**
     * Set the selected action for this task item
     * @param aSelectedAction
     */
    public void setSelectedAction(String aSelectedAction);

    /**
     * Get the list of available actions for this task item
     * @return String[] the array of valid actions for this task item
     */
    public String[] getActionList();

    /**
     * Set the list of available actions for this task item
     * @param aActionList String[] the array of valid actions for this task item
     */
    public void setActionList(String[] aActionList);
}
