/*
 * Stand-in for the platform's logging message without arguments (com.adobe.logging.Msg0):
 * a message code, the level it is logged at and its text.
 */
package com.adobe.logging;

import java.util.logging.Level;

public class Msg0 {

    final String code;
    final Level level;
    final String text;

    public Msg0(String code, Level level, String text) {
        this.code = code;
        this.level = level;
        this.text = text;
    }

    public String getMsgText() {
        return text;
    }
}
