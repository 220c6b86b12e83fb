// Stand-in for the host's PostenC2P_Distribute web service, the server the 005 client calls: a
// payload endpoint that its caller publishes (on loopback) and that answers errorCode and
// errorMessage computed from the invoke request.
package com.adobe.idp.services.server;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.Source;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMResult;
import javax.xml.transform.dom.DOMSource;
import javax.xml.ws.Provider;
import javax.xml.ws.Service;
import javax.xml.ws.ServiceMode;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceProvider;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

@WebServiceProvider(serviceName = "PostenC2P_Distribute_DistributeService", portName = "Distribute",
        targetNamespace = DistributeEndpoint.NS)
@ServiceMode(Service.Mode.PAYLOAD)
public class DistributeEndpoint implements Provider<Source> {
    static final String NS = "http://adobe.com/idp/services";

    /** Accepts a request whose recipients carry a document (code 0), rejects any other (code 1). */
    public Source invoke(Source request) {
        try {
            DOMResult in = new DOMResult();
            TransformerFactory.newInstance().newTransformer().transform(request, in);
            Node root = in.getNode();
            Element invoke = root instanceof Document ? ((Document) root).getDocumentElement() : (Element) root;
            String destination = text(invoke, "destination");
            String documentId = text(invoke, "documentId");
            NodeList recipients = invoke.getElementsByTagNameNS(NS, "recipients");
            boolean accepted = recipients.getLength() > 0 && text((Element) recipients.item(0), "document") != null;

            Document out = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
            Element response = (Element) out.appendChild(out.createElementNS(NS, "invokeResponse"));
            response.appendChild(out.createElementNS(NS, "errorCode")).setTextContent(accepted ? "0" : "1");
            response.appendChild(out.createElementNS(NS, "errorMessage")).setTextContent(
                    (accepted ? "accepted " : "rejected, no recipients: ") + documentId + " for " + destination);
            return new DOMSource(out);
        } catch (Exception e) {
            throw new WebServiceException(e);
        }
    }

    private static String text(Element parent, String name) {
        NodeList l = parent.getElementsByTagNameNS(NS, name);
        return l.getLength() == 0 ? null : l.item(0).getTextContent();
    }
}
