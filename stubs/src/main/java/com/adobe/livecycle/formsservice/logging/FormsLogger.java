// Stand-in for the forms service's performance logger (host code), on java.util.logging.
package com.adobe.livecycle.formsservice.logging;

import java.util.logging.Level;
import java.util.logging.Logger;

public class FormsLogger {
    private static final Logger LOG = Logger.getLogger(FormsLogger.class.getName());

    /** With end false returns the current time; with end true logs the tag and the ms since startTime. */
    public static long logPerformance(boolean end, long startTime, String tag) {
        long now = System.currentTimeMillis();
        if (end) {
            LOG.log(Level.INFO, "{0} {1} ms", new Object[] {tag, now - startTime});
        }
        return now;
    }
}
