/*
 * Publishes DistributeEndpoint as a JAX-WS endpoint on a JDK HttpServer bound to a free loopback
 * port. It points the generated client port at that address and checks that invoke fills its two
 * Holder out-parameters from the reply, once for an accepted call and once for a rejected one.
 */
package com.adobe.idp.services;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.adobe.idp.services.server.DistributeEndpoint;
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import javax.xml.ws.BindingProvider;
import javax.xml.ws.Endpoint;
import javax.xml.ws.Holder;
import org.junit.jupiter.api.Test;

class PostenC2PDistributeDistributeServiceTest {

    @Test
    void invokeFillsTheHoldersFromTheResponse() throws Exception {
        // Port 0 lets the system choose a free port; the port actually bound is read back through
        // getAddress().getPort().
        HttpServer srv = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        srv.start();
        Endpoint endpoint = Endpoint.create(new DistributeEndpoint());
        endpoint.publish(srv.createContext("/Distribute"));
        try {
            // Overriding ENDPOINT_ADDRESS_PROPERTY sends the call to the local server instead of
            // the address the service itself names.
            PostenC2PDistributeDistribute port = new PostenC2PDistributeDistributeService().getDistribute();
            ((BindingProvider) port).getRequestContext().put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY,
                    "http://127.0.0.1:" + srv.getAddress().getPort() + "/Distribute");
            XML recipients = new XML();
            recipients.setDocument("<recipients><to>A</to></recipients>");
            Holder<Integer> code = new Holder<Integer>();
            Holder<String> message = new Holder<String>();
            // The expectations show which argument counts: a null third argument with recipients
            // in the fourth is accepted with code 0.
            port.invoke("print", "doc-1", null, recipients, code, message);
            assertEquals(0, code.value.intValue());
            assertEquals("accepted doc-1 for print", message.value);

            // The same holders are reused, so this second call must overwrite both values. With
            // recipients only in the third argument and an empty XML in the fourth, the test
            // expects code 1 and a rejection.
            port.invoke("mail", "doc-2", recipients, new XML(), code, message);
            assertEquals(1, code.value.intValue());
            assertEquals("rejected, no recipients: doc-2 for mail", message.value);
        } finally {
            // The endpoint is stopped before the server, in finally, so the port is released even
            // when an assertion fails.
            endpoint.stop();
            srv.stop(0);
        }
    }
}
