/*
 * Stand-in for the service container's invocation response (com.adobe.idp.dsc.InvocationResponse), a host part.
 * Wraps the output map the deployed service returned.
 */
package com.adobe.idp.dsc;

import java.util.HashMap;
import java.util.Map;

public class InvocationResponse {

    private final Map<String, Object> outputs;

    public InvocationResponse(Map<String, Object> outputs) {
        this.outputs = outputs == null ? new HashMap<String, Object>() : outputs;
    }

    public Map<String, Object> getOutputParameters() {
        return outputs;
    }

    public Object getOutputParameter(String name) {
        return outputs.get(name);
    }
}
