package com.adobe.idp.taskmanager.dsc.client.query;

import com.adobe.livecycle.SinceLC;

import java.io.Serializable;

public interface ProcessRow extends Serializable {
    /**
     * The name is the base value; ProcessRowImpl returns it as the title when no title is set.
     */
    public String getProcessName();
    

    /**
     * @return the process title
     */
    @SinceLC("9.0.0")
    public String getProcessTitle();

    /**
     * @return the major portion of the process version
     */
    @SinceLC("9.0.0")
    public int getProcessMajorVersion();

    /**
     * @return the minor portion of the process version
     */
    @SinceLC("9.0.0")
    public int getProcessMinorVersion();
}
