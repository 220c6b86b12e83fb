package com.adobe.livecycle.processmanagement.client;

import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;

import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** Test services for the in-process container: each operation computes its output from the inputs. */
public final class Handlers
{
    public interface Op
    {
        Object apply(Map<String, Object> in) throws Exception;
    }

    /** Deploys the service and returns its operations, to be filled by the test; an unknown one throws. */
    public static Map<String, Op> deploy(String service, String outputKey)
    {
        Map<String, Op> ops = new HashMap<>();
        ServiceClientFactory.deploy(service, req -> {
            Op op = ops.get(req.getOperationName());
            if (op == null)
            {
                throw new Exception("unknown operation " + req.getOperationName());
            }
            return Collections.singletonMap(outputKey, op.apply(req.getInputParameters()));
        });
        return ops;
    }

    /** An instance of an interface whose getName() gives the name; equal only to itself, nothing else answered. */
    public static <T> T named(Class<T> type, String name)
    {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, (p, m, a) -> {
            switch (m.getName())
            {
            case "getName": return name;
            case "equals": return p == a[0];
            case "hashCode": return name.hashCode();
            default: return null;
            }
        }));
    }
}
