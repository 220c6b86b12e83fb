/*
 * Stand-in for the service container's text helpers (com.adobe.idp.dsc.util.TextUtil), a host part.
 */
package com.adobe.idp.dsc.util;

public final class TextUtil {

    private TextUtil() {
    }

    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }

    public static String trim(String text) {
        return text == null ? null : text.trim();
    }

    public static boolean equals(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }
}
