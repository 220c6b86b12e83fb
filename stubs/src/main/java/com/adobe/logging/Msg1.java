/*
 * Stand-in for the platform's logging message with one argument (com.adobe.logging.Msg1),
 * which fills the {0} placeholder of the text.
 */
package com.adobe.logging;

import java.util.logging.Level;

public class Msg1 extends Msg0 {

    public Msg1(String code, Level level, String text) {
        super(code, level, text);
    }
}
