/*
 * Stand-in for the platform's logger (com.adobe.logging.AdobeLogger), handing on to java.util.logging.
 * A message is written at its own level as "<code>: <text>", the text formatted by MessageFormat.
 */
package com.adobe.logging;

import java.text.MessageFormat;
import java.util.logging.Logger;

public class AdobeLogger {

    private final Logger logger;

    private AdobeLogger(String name) {
        logger = Logger.getLogger(name);
    }

    public static AdobeLogger getAdobeLogger(Class clazz) {
        return getAdobeLogger(clazz.getName());
    }

    public static AdobeLogger getAdobeLogger(String name) {
        return new AdobeLogger(name);
    }

    public void finest(String msg) {
        logger.finest(msg);
    }

    public void finer(String msg) {
        logger.finer(msg);
    }

    public void fine(String msg) {
        logger.fine(msg);
    }

    public void log(Msg0 msg) {
        write(null, msg, new Object[0]);
    }

    public void log(Msg1 msg, Object arg) {
        write(null, msg, new Object[] {arg});
    }

    public void log(Throwable t, Msg1 msg, Object arg) {
        write(t, msg, new Object[] {arg});
    }

    public void log(Msg2 msg, Object arg0, Object arg1) {
        write(null, msg, new Object[] {arg0, arg1});
    }

    private void write(Throwable t, Msg0 msg, Object[] args) {
        if (logger.isLoggable(msg.level)) {
            logger.logp(msg.level, logger.getName(), null, msg.code + ": " + MessageFormat.format(msg.text, args), t);
        }
    }
}
