/*
 * Stand-in for the platform's message set base class (com.adobe.logging.MsgSet).
 * A message set declares its messages as constants; these are the levels they are logged at.
 */
package com.adobe.logging;

import java.util.logging.Level;

public abstract class MsgSet {

    public static final Level SEVERE = Level.SEVERE;
    public static final Level WARNING = Level.WARNING;
    public static final Level CONFIG = Level.CONFIG;
}
