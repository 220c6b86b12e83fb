package com.adobe.idp.um.auth.filter;

import java.io.IOException;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;

/**
 * Request parameter filter that CSRFFilter runs before the chain when it is enabled. No
 * configuration enables it, so it passes every request on to the chain.
 */
public class ParameterFilter implements Filter
{
    public void init(FilterConfig config) throws ServletException
    {
    }

    public boolean isEnabled()
    {
        return false;
    }

    public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain)
        throws IOException, ServletException
    {
        chain.doFilter(request, response);
    }

    public void destroy()
    {
    }
}
