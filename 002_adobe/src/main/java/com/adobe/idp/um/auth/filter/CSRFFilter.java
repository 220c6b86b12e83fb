/*
 * Guards servlet requests by checking the HTTP referer header against allowed lists fetched from
 * the directory manager, and adds a CORS allow-origin header built from origins read once at class
 * load. init reads the filter parameters, and the first request triggers initialize, which loads
 * the allowed referers, the allowed URI patterns and the referer-exception patterns. doFilter
 * passes a request on in any of these cases: the filter is switched off, no allowed referers were
 * loaded, it is a GET that is not checked, its URI matches an allowed pattern, or checkReferer
 * accepts its referer. Any other request gets a 403. Every request that passes goes through
 * invokeNextFilter, which routes it through the ParameterFilter when that is enabled.
 */
package com.adobe.idp.um.auth.filter;

import com.adobe.idp.Context;
import com.adobe.idp.um.api.DirectoryManager;
import com.adobe.idp.um.api.UMFactory;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Properties;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Pattern;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * The CSRFFilter inspects http requests, and checks the 'referer' header
 * for validity. The intent is to filter out CSRF attack requests, where the
 * referer does not correspond to what we would expect based on our knowledge of the
 * URI being processed by the server.
 */
public class CSRFFilter implements Filter
{

    private static final Logger logger = Logger.getLogger(CSRFFilter.class.getName());

    /**
     * The flag that is used to disable this filter.
     */
    public static final String CSRF_FLAG = "lc.um.csrffilter.disabled";

    /**
     * Name of the directory list for allowed URI's.
     */
    public static final String URI_LIST_NAME = "CSRF_ALLOWED_URIS_LIST_NAME";

    /**
     * Flag to determine if allow requests with no "referer" header.
     */
    public static final String ALLOW_NULL_REFERER = "CSRF_ALLOW_NULL_REFERER";

    /**
     * Name of the directory list which has the allowed referer exceptions
     */
    public static final String ALLOWED_REFERER_EXCEPTIONS = "CSRF_ALLOWED_REFERER_EXCEPTIONS";

	/**
     * Deny requests with a blank "referer" header, except for the specific uris defined here.
     */
    public static final String NULL_REFERER_EXCEPTIONS = "CSRF_NULL_REFERER_EXCEPTIONS";

    /**
     * Flag indicating if GET requests must be checked.
     */
    public static final String CHECK_GETS = "CSRF_CHECK_GETS";

    /**
     * Name of the system property giving the path of a properties file; the static block reads
     * that file once for the whole class.
     */
    private static final String JBOSS_CONFIG_FILE = "jboss.server.config.file.path";

    /**
     * Key in that file whose value is a comma-separated list of origins; each entry is trimmed,
     * and a lone * allows every origin.
     */
    private static final String CORS_REQUEST_ORIGIN_LIST = "access.control.allow.origin.list";

    private static final String CORS_ORIGIN_HEADER = "Access-Control-Allow-Origin";

    /**
     * Request header read for the caller's origin; HttpServletRequest.getHeader ignores the case
     * of header names, so Origin is found as well.
     */
    private static final String REQUEST_ORIGIN = "origin";

    /**
     * List of allowed referers.
     */
    private List<URL> allowedReferers = new ArrayList<URL>();

    /**
     * List of allowed uri's. regex values are allowed here.
     */
    private List<String> allowedURIs = new ArrayList<String>();

    /**
     * List of allowed referer exceptions
     */
    private List<String> allowedRefererExceptions = new ArrayList<String>();

    /**
     * List of allowed Global REferer Exceptions
     */
    private List<String> globalAllowedRefererExceptions = new ArrayList<String>();

    /**
     * Requests with null referer are allowed only if the resource equals one of these Strings.
     */
    private List<String> nullExceptions = new ArrayList<String>();

    /**
     * Static, so it is shared by all filter instances and filled only by the static block;
     * doFilter echoes an origin back only when it equals an entry exactly, case included.
     */
    private static Set<String> corsOriginValuesSet = new HashSet<String>();

    /**
     * Check get requests for referer values.
     */
    private boolean checkGets = false;

    /**
     * Set only from the CSRF_ALLOW_NULL_REFERER init parameter; when true, a request with no
     * referer passes checkReferer whatever nullExceptions holds.
     */
    private boolean allowNull = false;

    /**
     * Volatile, so the unlocked first check in doFilter sees the write made at the end of
     * initialize; it stays false when fetching the allowed referers fails, so the fetch is retried
     * on the next request.
     */
    private volatile boolean initialized = false;

    /**
     * Both list names come from init parameters; when a name is null, initialize does not fetch
     * that list.
     */
    String allowedURIsListName = null;

    String allowedRefererExceptionsListName = null;

    /**
     * Context path of the request that triggered initialize; it is used only in log messages.
     */
    String context = null;

    /**
     * Caches the disable switch from the system property on the first request, so later changes to
     * that property are not seen by this instance.
     */
    String flag = null;

    private ParameterFilter parameterFilter = new ParameterFilter();
    
    /**
     * Set when the origin list contains *; doFilter then sends * instead of echoing the request's
     * origin.
     */
    private static boolean allowAllCorsOrigin = false;
    
    static 
    {
       // Without this property, or when it is blank, the origin set stays empty and
       // allowAllCorsOrigin stays false, so no CORS header is ever added.
       String path = System.getProperty(JBOSS_CONFIG_FILE,null);
        
        if ((path != null)&&(path.trim().length()!=0))
        {
            Properties prop = new Properties();
            try (InputStream input = new FileInputStream(path))
            {
                prop.load(input);
            }
            catch (IOException e)
            {
                // If the file cannot be opened, prop stays empty, so the lookup below finds no key
                // and logs it as missing.
                logger.log(Level.WARNING, "Got Exception: "+e.getMessage(), e);
            }
            String corsOriginValues = prop.getProperty(CORS_REQUEST_ORIGIN_LIST,null);
            if (corsOriginValues != null)
            {
                String[] corsOriginValuesList = corsOriginValues.split(",");
                for (String value: corsOriginValuesList)
                {
                    value = value.trim();
                    // A * entry switches on allow-all but is still added to the set like any other
                    // entry.
                    if ("*".equals(value))
                    {
                        allowAllCorsOrigin = true;
                    }
                    corsOriginValuesSet.add(value);
                }
                
            }
            else
            {
            	logger.log(Level.WARNING,"key is missing in property file");
            }
        }
        else
        {
        	logger.log(Level.WARNING,"JBOSS Config File Path is Null or Empty");
        }
    }
    
    
    public void destroy()
    {
        parameterFilter.destroy();
    }

    public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain)
        throws IOException, ServletException
    {
        // Any value other than true, in any case, keeps the filter active.
        if (flag == null)
            flag = System.getProperty(CSRF_FLAG, "false");

        if (Boolean.parseBoolean(flag))
        {
            invokeNextFilter(request, response, chain);
            return;
        }
 
        HttpServletRequest req = (HttpServletRequest) request;
        HttpServletResponse res = (HttpServletResponse) response;
        
        // The CORS header is added before initialization and before the referer checks, so
        // requests that are later refused get it too.
        if (allowAllCorsOrigin)
        {
            res.addHeader(CORS_ORIGIN_HEADER, "*");
        }
        else
        {
            String reqOriginHeader = req.getHeader(REQUEST_ORIGIN);
            
            if (reqOriginHeader != null)
            {
                // The match is exact and case-sensitive; an unlisted origin simply gets no header
                // and is not refused for that reason.
                if (corsOriginValuesSet.contains(reqOriginHeader))
                {
                    res.addHeader(CORS_ORIGIN_HEADER, reqOriginHeader);
                }
            }
        }
        
        // Double-checked locking. The volatile read skips the lock once setup is done, and the
        // second check inside the lock stops two early requests from both running initialize,
        // which appends to the lists.
        if (!initialized)
        {
            synchronized (this)
            {
                if (!initialized)
                {
                    initialize(request, response, chain);
                }
            }
        }

        // The list is empty both when the directory returned no referers and when the fetch
        // failed, so in either case every request passes.
        if (allowedReferers.size() == 0)
        { /*
             * We would only say referers are in effect if there are allowed URL's in the
             * system. If there are none, then we will not protect against referer.
        */
            invokeNextFilter(request, response, chain);
            return;
        }

        String referer = req.getHeader("referer");
        String method = req.getMethod();// get or post?
        // Lowercased so it lines up with the lowercased nullExceptions entries that checkReferer
        // compares it with.
        String target = req.getRequestURI().toLowerCase();// has to be a string in the list of
                                                        // allowed ones.
        
        if(checkMethod(method) || checkAllowedURIs(req, res) || checkReferer(referer, target, req, res))
        {
        	// The three checks run in order and stop at the first true, so a GET that is not
        	// checked never has its URI or referer examined and never logs a block.
        	invokeNextFilter(req, res, chain);
        }else{
        	// The chain is not invoked, so nothing further down sees the refused request.
        	res.sendError(HttpServletResponse.SC_FORBIDDEN, "Please contact your System administrator.");
        }
        

        
    }

    /**
     * Passes the request on, through the parameter filter when it is enabled.
     */
    private void invokeNextFilter(ServletRequest req, ServletResponse res, FilterChain chain)
        throws IOException, ServletException
    {
        if (parameterFilter.isEnabled())
        {
            parameterFilter.doFilter(req, res, chain);
        }
        else
        {
            chain.doFilter(req, res);
        }
    }

    /**
     * Returns true for GET requests when GET requests are not checked.
     */
    private boolean checkMethod(String method)
    {
        // The method is trimmed and lowercased, so GET and get are treated alike; every other
        // method, POST included, returns false and falls through to the URI and referer checks.
        if ("get".equals(method.trim().toLowerCase()))
        {
            if (checkGets)
            {
            	return false;
            }
            else
            {
            	return true;
            }
        }
        return false;
    }

    private boolean checkAllowedURIs(HttpServletRequest request, HttpServletResponse response)
    {
        String target = request.getRequestURI().toLowerCase();
        if (allowedURIs.size() > 0)
        {
            for (int i = 0; i < allowedURIs.size(); i++)
            {
                String uri = allowedURIs.get(i);
                if (Pattern.matches(uri, target))
                {
                    return true;
                }
            }
        }
        return false;
    }

    private boolean checkReferer(String referer, String target, HttpServletRequest request,
        HttpServletResponse response)
    {
        if (referer != null)
        {
            try
            {
                // The allowed referers and the exception patterns were lowercased when loaded, so
                // lowercasing here makes host and path matching ignore case.
                referer = referer.toLowerCase();

                // Referers with the app:/ scheme are accepted before any URL parsing or list
                // lookup.
                if (referer.startsWith("app:/"))
                {
                    return true;
                }

                // A referer that is not a valid URL throws here; the empty catch below sends it on
                // to the invalid-referer warning and a false result.
                URL incomingReferer = new URL(referer);
                // Allowed referers are tried in order; when an entry matches but an exception
                // pattern blocks the path, the loop moves on to the next entry instead of refusing
                // at once.
                for (int i = 0; i < allowedReferers.size(); i++)
                {
                    URL allowedReferer = allowedReferers.get(i);

                    boolean protocolHostMatches =
                        allowedReferer.getProtocol().equalsIgnoreCase(incomingReferer.getProtocol())
                            && allowedReferer.getHost().equalsIgnoreCase(incomingReferer.getHost());

                    boolean allow = protocolHostMatches;

                    // getPort gives -1 when the URL names no port, so this branch runs unless the
                    // entry's port is literally 0, in which case only protocol and host are
                    // compared.
                    if (allowedReferer.getPort() != 0)
                    {// Port needs to be matched.

                        if (allowedReferer.getPort() == incomingReferer.getPort())
                        {
                            allow = allow && (allowedReferer.getPort() == incomingReferer.getPort());
                        }
                        else
                        {
                            // check if we both are normalizing ports on the wrong side or
                            // If one of the port
                            // is -1 and the other is a standard port;
                            //
                            int allowedRefererPort = allowedReferer.getPort();
                            if (allowedReferer.getPort() == -1)
                            {// apparently the port had not been set or was in the URL and it got
                             // reset.
                                if ("http".equalsIgnoreCase(allowedReferer.getProtocol()))
                                {
                                    allowedRefererPort = 80;
                                }
                                else if ("https".equalsIgnoreCase(allowedReferer.getProtocol()))
                                {
                                    allowedRefererPort = 443;
                                }
                            }
                            int incomingRefererPort = incomingReferer.getPort();
                            if (incomingReferer.getPort() == -1)
                            {
                                if ("http".equalsIgnoreCase(incomingReferer.getProtocol()))
                                {
                                    incomingRefererPort = 80;
                                }
                                if ("https".equalsIgnoreCase(incomingReferer.getProtocol()))
                                {
                                    incomingRefererPort = 443;
                                }
                            }
                            allow = allow && (allowedRefererPort == incomingRefererPort);
                        }
                    }

                    // Exception patterns are full regex matches on the referer's own path, not the
                    // requested URI; the list also contains the global exceptions merged in by
                    // initialize.
                    if (allow)
                    {
                        // a referer path matching one of the allowed referer exceptions is blocked
                        if (allowedRefererExceptions.size() > 0)
                        {
                            boolean block = false;
                            String exception = null;
                            String path = incomingReferer.getPath().toLowerCase();

                            for (String ex : allowedRefererExceptions)
                            {
                                if (Pattern.matches(ex, path))
                                {
                                    block = true;
                                    exception = ex;
                                    break;
                                }

                            }
                            if (!block)
                            {
                                return true;
                            }
                            else
                            {
                                // This warning is logged even if a later allowed entry then
                                // accepts the referer; if none does, the invalid-referer warning
                                // below follows as well.
                                logger
                                    .warning("Blocked request for resource:"
                                        + target
                                        + " due to referer exception:"
                                        + exception
                                        + ". More information is available at http://www.vendor.example/go/learn_dep_hardening_10");
                            }
                        }
                        else
                        {
                            return true;
                        }
                    }
                }
            }
            catch (Exception e)
            {
            }
            logger.warning("Blocked request for resource:" + target + " due to invalid referer:"
                + referer
                + ". More information is available at http://www.vendor.example/go/learn_dep_hardening_10");
            return false;
        }
        else
        { // referer is null.
            // With no referer, a request passes if allowNull is set, or if its URI equals a
            // nullExceptions entry by plain string equality, not regex. Both sides are lowercased
            // and end in a slash, so /app/login matches a configured /APP/Login.
            if (allowNull)
            {
                return true;
            }
            else
            {
                if (!target.endsWith("/"))
                {
                    target = target + "/";
                }
                for (int i = 0; i < nullExceptions.size(); i++)
                {
                    String exp = nullExceptions.get(i);
                    if (target.equals(exp))
                    {
                        return true;
                    }
                }

            }
            logger
                .warning("Blocked request for resource:"
                    + target
                    + " due to null referer. More information is available at http://www.vendor.example/go/learn_dep_hardening_10");
            return false;
        }
    }

    public void initialize(ServletRequest request, ServletResponse response, FilterChain chain)
    {
        // get context

        context = ((HttpServletRequest) request).getContextPath();

        try
        {

            // A failure here ends initialization early with initialized still false, so the whole
            // fetch is repeated on the next request; the other lists are fetched only after this
            // one succeeds.
            List<String> list = getDirectoryManager().getAllowedReferers(); // this gives us the allowed
                                                                    // hosts to be in the referers
            if (list.size() > 0)
            {
                toLowerCaseURLs(list, allowedReferers, false);
                logger.info("Fetched allowed referer list for servlet:" + context);
            }
        }
        catch (Exception e)
        {
            allowedReferers = new ArrayList<URL>();
            logger.log(Level.WARNING, "Failed to fetch allowed referer list for servlet:" + context, e);
            return;
        }
        // A failed fetch of this list or of the exceptions list is not logged: it leaves that list
        // empty and initialization carries on.
        if (allowedURIsListName != null)
        {
            try
            {
                List list = getDirectoryManager().getAllowedURIsList(allowedURIsListName);
                if (list.size() > 0)
                {
                    toLowerCase(list, allowedURIs, false);
                    logger.info("Fetched allowed URI's list for servlet:" + context);
                }
            }
            catch (Exception e)
            {
                allowedURIs = new ArrayList<String>();
            }
        }
        if (allowedRefererExceptionsListName != null)
        {
            try
            {
                List list =
                    getDirectoryManager().getAllowedRefererExceptions(allowedRefererExceptionsListName);
                if (list.size() > 0)
                {
                    toLowerCase(list, allowedRefererExceptions, false);
                    logger.info("Fetched allowed referer exceptions list for servlet:" + context);
                }
            }
            catch (Exception e)
            {
                allowedRefererExceptions = new ArrayList<String>();
            }

        }
        // load with global allowed referer exceptions list also.
        try
        {
            // The global list is fetched under a fixed name for every filter instance, even when
            // no per-filter exception list is configured.
            List list =
                getDirectoryManager()
                    .getAllowedRefererExceptions("LC_GLOBAL_ALLOWED_REFERER_EXCEPTION");
            if (list.size() > 0)
            {
                toLowerCase(list, globalAllowedRefererExceptions, false);
                logger.info("Fetched Global Allowed referer exceptions list for servlet:" + context);
            }
        }
        catch (Exception e)
        {
            globalAllowedRefererExceptions = new ArrayList<String>();
        }
        // Merged into the per-filter exceptions so that checkReferer scans a single list.
        allowedRefererExceptions.addAll(globalAllowedRefererExceptions);

        // Set last: by the volatile write, any thread that reads true also sees the filled lists.
        initialized = true;

    }

    public void init(FilterConfig config) throws ServletException
    {
        // Only the value true, after trimming and ignoring case, enables null referers; a missing
        // or different value leaves them refused unless the URI is in nullExceptions.
        String allowNull = config.getInitParameter(ALLOW_NULL_REFERER);
        if (allowNull == null)
        {
            this.allowNull = false;
        }
        else
        {

            if (allowNull.trim().toLowerCase().equals("true"))
            {
                this.allowNull = true;
            }
            else
            {
                this.allowNull = false;
            }
        }

        allowedURIsListName = config.getInitParameter(URI_LIST_NAME);
        allowedRefererExceptionsListName = config.getInitParameter(ALLOWED_REFERER_EXCEPTIONS);

        // get the list of uris that are allowed with a null referer
        String exceptions = config.getInitParameter(NULL_REFERER_EXCEPTIONS);
        // Entries are trimmed, given a trailing slash and lowercased to match how checkReferer
        // normalizes the target, so " /App/Start " becomes /app/start/; blank entries are skipped.
        if (exceptions != null)
        {
            StringTokenizer st = new StringTokenizer(exceptions, ",");
            while (st.hasMoreTokens())
            {
                String exp = st.nextToken();
                if (!exp.trim().equals(""))
                {
                    if (!exp.trim().endsWith("/"))
                    {
                        exp = exp.trim() + "/";
                    }
                    nullExceptions.add(exp.trim().toLowerCase());
                }
            }
        }

        String check = config.getInitParameter(CHECK_GETS);
        if (check != null)
        {
            // Boolean.parseBoolean accepts true in any case; any other value, or a missing
            // parameter, leaves GET requests unchecked.
            checkGets = Boolean.parseBoolean(check);

        }

        parameterFilter.init(config);

    }

    /**
     * Lowercases each string, skips blank ones and adds the trimmed result. Every call here passes
     * append false, so no trailing slash is added and patterns are kept as given apart from case
     * and surrounding spaces.
     */
    private void toLowerCase(List list, List targetList, boolean append)
    {
        for (int i = 0; i < list.size(); i++)
        {
            String uri = ((String) list.get(i)).toLowerCase();
            if (!uri.trim().equals(""))
            {
                if (!uri.trim().endsWith("/") && append)
                {
                    uri = uri.trim() + "/";
                }
                targetList.add(uri.trim());
            }
        }
    }

    /**
     * Same normalization as toLowerCase, but each entry is parsed into a URL; an entry that does
     * not parse is logged at info level and left out, so one bad entry does not lose the rest of
     * the list.
     */
    private void toLowerCaseURLs(List<String> list, List<URL> targetList, boolean append)
    {
        for (int i = 0; i < list.size(); i++)
        {
            String uri = list.get(i).toLowerCase();
            if (!uri.trim().equals(""))
            {
                if (!uri.trim().endsWith("/") && append)
                {
                    uri = uri.trim() + "/";
                }
                try
                {
                    targetList.add(new URL(uri.trim()));
                }
                catch (Exception e)
                {
                    logger.log(Level.INFO, "Failed to add " + uri.trim()
                        + " to Allowed Referer URL's list due to " + e.getMessage());
                }
            }
        }
    }

    /**
     * Looked up on every call with a new Context; it is protected, so a subclass can supply a
     * different DirectoryManager.
     */
    protected DirectoryManager getDirectoryManager()
    {
        return UMFactory.getInstance().getDirectoryManager(new Context());
    }
}
