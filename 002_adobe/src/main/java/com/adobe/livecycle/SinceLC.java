package com.adobe.livecycle;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks the release in which a type or member first appeared.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface SinceLC {
    String value();
}
