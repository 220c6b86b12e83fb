/*
 * Stand-in for the platform's logging message with two arguments (com.adobe.logging.Msg2),
 * which fill the {0} and {1} placeholders of the text.
 */
package com.adobe.logging;

import java.util.logging.Level;

public class Msg2 extends Msg0 {

    public Msg2(String code, Level level, String text) {
        super(code, level, text);
    }
}
