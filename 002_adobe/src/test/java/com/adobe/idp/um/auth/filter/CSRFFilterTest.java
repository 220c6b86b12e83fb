/*
 * Tests CSRFFilter by passing proxy-built request, response and filter chain objects through
 * doFilter and reading the status that results. Setup writes a temporary CORS properties file and
 * points a system property at it. It also registers allowed referers, referer exceptions and an
 * allowed URI list with UMFactory, under names the filter's init parameters then select. run()
 * reports 200 when the chain is reached, otherwise the status given to sendError, and records
 * headers the filter adds. The tests cover referer acceptance, a directory that is unavailable at
 * first, and the CORS allow-origin header.
 */
package com.adobe.idp.um.auth.filter;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.adobe.idp.um.api.DirectoryManager;
import com.adobe.idp.um.api.UMFactory;

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.FilterConfig;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class CSRFFilterTest {

    @BeforeAll
    static void directoryAndCorsList() throws Exception {
        File cors = File.createTempFile("cors", ".properties");
        cors.deleteOnExit();
        // Two allowed origins, separated by a comma and a space; only the first is used by the
        // CORS test.
        Files.write(cors.toPath(), "access.control.allow.origin.list=http://ui.example, http://other.example".getBytes());
        System.setProperty("jboss.server.config.file.path", cors.getPath());
        // Referers are matched with their port: 8080 for the plain host, while the https host is
        // expected to accept an explicit 443 as well.
        UMFactory.getInstance().setAllowedReferers(Arrays.asList("http://good.example:8080", "https://secure.example"));
        // Registered as "blocked": referer paths matching /admin/.* are refused even from an
        // allowed host.
        UMFactory.getInstance().setAllowedRefererExceptions("blocked", Arrays.asList("/admin/.*"));
        // Registered as "open": request URIs under /app/open/ skip the referer check.
        UMFactory.getInstance().setAllowedURIsList("open", Arrays.asList("/app/open/.*"));
    }

    /** Runs one request through the filter; returns the status sent, 200 when the chain was reached. */
    private static int run(CSRFFilter filter, String method, String uri, String referer, Map<String, String> headers)
            throws Exception {
        // Only referer and, when passed in, origin are answered; any other header reads null.
        Map<String, String> requestHeaders = new HashMap<>();
        requestHeaders.put("referer", referer);
        HttpServletRequest request = (HttpServletRequest) Proxy.newProxyInstance(
                CSRFFilterTest.class.getClassLoader(), new Class<?>[] {HttpServletRequest.class},
                (proxy, m, args) -> {
                    switch (m.getName()) {
                    case "getMethod": return method;
                    case "getRequestURI": return uri;
                    case "getContextPath": return "/app";
                    case "getHeader": return requestHeaders.get(args[0]);
                    default: return null;
                    }
                });
        // Stays 0 if the filter neither calls the chain nor sends an error.
        int[] status = {0};
        HttpServletResponse response = (HttpServletResponse) Proxy.newProxyInstance(
                CSRFFilterTest.class.getClassLoader(), new Class<?>[] {HttpServletResponse.class},
                (proxy, m, args) -> {
                    if (m.getName().equals("sendError")) {
                        status[0] = (Integer) args[0];
                        // Every rejection is expected to carry exactly this message.
                        assertEquals("Please contact your System administrator.", args[1]);
                    } else if (m.getName().equals("addHeader")) {
                        // Headers the filter adds go into the caller's map, where the test reads
                        // Access-Control-Allow-Origin.
                        headers.put((String) args[0], (String) args[1]);
                    }
                    return null;
                });
        // The caller passes an origin through the same map. It is moved into the request headers
        // before the filter runs, so it is not mistaken for a header the filter added.
        if (headers.containsKey("origin")) {
            requestHeaders.put("origin", headers.remove("origin"));
        }
        filter.doFilter(request, response, (req, res) -> status[0] = 200);
        return status[0];
    }

    private static CSRFFilter filter(String allowNull) throws Exception {
        return filter(allowNull, new CSRFFilter());
    }

    /**
     * Init parameters: allowNull as given, plus the URI list and referer exception names
     * registered in setup.
     */
    private static CSRFFilter filter(String allowNull, CSRFFilter filter) throws Exception {
        Map<String, String> params = new HashMap<>();
        params.put(CSRFFilter.ALLOW_NULL_REFERER, allowNull);
        params.put(CSRFFilter.URI_LIST_NAME, "open");
        params.put(CSRFFilter.ALLOWED_REFERER_EXCEPTIONS, "blocked");
        FilterConfig config = (FilterConfig) Proxy.newProxyInstance(CSRFFilterTest.class.getClassLoader(),
                new Class<?>[] {FilterConfig.class},
                (proxy, m, args) -> m.getName().equals("getInitParameter") ? params.get(args[0]) : null);
        filter.init(config);
        return filter;
    }

    @Test
    void refererRules() throws Exception {
        CSRFFilter filter = filter("false");
        Map<String, String> headers = new HashMap<>();
        // GET passes whatever the referer.
        assertEquals(200, run(filter, "GET", "/app/page", "http://evil.example/x", headers));
        assertEquals(200, run(filter, "POST", "/app/page", "http://good.example:8080/x", headers));
        assertEquals(200, run(filter, "POST", "/app/page", "https://secure.example:443/x", headers));
        assertEquals(403, run(filter, "POST", "/app/page", "http://evil.example/x", headers));
        // The allowed host on another port is refused.
        assertEquals(403, run(filter, "POST", "/app/page", "http://good.example:9090/x", headers));
        // An allowed host whose referer path matches the exception pattern is refused.
        assertEquals(403, run(filter, "POST", "/app/page", "http://good.example:8080/admin/users", headers));
        // A missing referer is refused while allowNull is false, and passes below once it is true.
        assertEquals(403, run(filter, "POST", "/app/page", null, headers));
        // The open URI list lets this POST through with any referer.
        assertEquals(200, run(filter, "POST", "/app/open/form", "http://evil.example/x", headers));
        // A referer using the app:/ scheme is accepted.
        assertEquals(200, run(filter, "POST", "/app/page", "app:/main.swf", headers));
        assertEquals(200, run(filter("true"), "POST", "/app/page", null, headers));
    }

    @Test
    void refererChecksBeginOnceTheDirectoryAnswers() throws Exception {
        boolean[] down = {true};
        // getDirectoryManager throws while down is set, so the first request meets an unavailable
        // directory.
        CSRFFilter filter = filter("false", new CSRFFilter() {
            @Override
            protected DirectoryManager getDirectoryManager() {
                if (down[0]) throw new IllegalStateException("directory unavailable");
                return super.getDirectoryManager();
            }
        });
        Map<String, String> headers = new HashMap<>();
        // The result is not asserted; this request only runs while the directory throws.
        run(filter, "POST", "/app/page", "http://evil.example/x", headers);
        down[0] = false;
        // Once the directory answers, the same foreign referer is refused, so the earlier failure
        // did not leave checks switched off.
        assertEquals(403, run(filter, "POST", "/app/page", "http://evil.example/x", headers));
    }

    @Test
    void corsHeaderForListedOrigins() throws Exception {
        CSRFFilter filter = filter("false");
        Map<String, String> headers = new HashMap<>();
        headers.put("origin", "http://ui.example");
        // Origin handling applies even to a GET with no referer.
        run(filter, "GET", "/app/page", null, headers);
        assertEquals("http://ui.example", headers.get("Access-Control-Allow-Origin"));
        headers.clear();
        headers.put("origin", "http://evil.example");
        run(filter, "GET", "/app/page", null, headers);
        // An origin missing from the properties file gets no allow-origin header.
        assertNull(headers.get("Access-Control-Allow-Origin"));
    }
}
