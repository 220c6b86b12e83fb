/*
 * Builds the JAX-WS client that yields a PostenC2PDistributeDistribute proxy. A static block
 * computes the default WSDL URL once, and the no-argument constructor uses it together with the
 * fixed service QName. Callers then call getDistribute to obtain the port and invoke it.
 */
package com.adobe.idp.services;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.logging.Logger;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;

@WebServiceClient(name = "PostenC2P_Distribute_DistributeService", 
                  targetNamespace = "http://adobe.com/idp/services", 
                  wsdlLocation = "file:/opt/vendor/build/workareas/project/2011-Source_code/tags/Components/Ebrev_2.1-120314/ebrevc2p-soap/src/main/config/c2p.wsdl") 
public class PostenC2PDistributeDistributeService extends Service {

    /**
     * Stays null if building the URL throws, and the no-argument constructor then passes that null
     * on to Service.
     */
    private final static URL POSTENC2PDISTRIBUTEDISTRIBUTESERVICE_WSDL_LOCATION;
    private final static Logger logger = Logger.getLogger(PostenC2PDistributeDistributeService.class.getName());

    // The WSDL location is resolved against this class's own location
    static {
        URL url = null;
        try {
            // Because the spec passed below is an absolute file URL, the result points at that
            // fixed path whatever this base resolves to.
            URL baseUrl = PostenC2PDistributeDistributeService.class.getResource(".");
            url = new URL(baseUrl, "file:/opt/vendor/build/workareas/project/2011-Source_code/tags/Components/Ebrev_2.1-120314/ebrevc2p-soap/src/main/config/c2p.wsdl");
        } catch (MalformedURLException e) {
            logger.warning("Failed to create URL for the wsdl Location: 'file:/opt/vendor/build/workareas/project/2011-Source_code/tags/Components/Ebrev_2.1-120314/ebrevc2p-soap/src/main/config/c2p.wsdl', retrying as a local file");
            logger.warning(e.getMessage());
        }
        POSTENC2PDISTRIBUTEDISTRIBUTESERVICE_WSDL_LOCATION = url;
    }

    /**
     * Lets a caller supply another WSDL location and service name instead of the built-in
     * defaults.
     */
    public PostenC2PDistributeDistributeService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public PostenC2PDistributeDistributeService() {
        // This QName has to match the service name declared in the WSDL, or Service cannot find
        // the service.
        super(POSTENC2PDISTRIBUTEDISTRIBUTESERVICE_WSDL_LOCATION, new QName("http://adobe.com/idp/services", "PostenC2P_Distribute_DistributeService"));
    }
    

    /**
     * 
     * @return
     *     returns PostenC2PDistributeDistribute
     */
    @WebEndpoint(name = "Distribute")
    public PostenC2PDistributeDistribute getDistribute() {
        // The port QName selects the Distribute endpoint, and the runtime returns a proxy
        // implementing the interface.
        return super.getPort(new QName("http://adobe.com/idp/services", "Distribute"), PostenC2PDistributeDistribute.class);
    }

}
