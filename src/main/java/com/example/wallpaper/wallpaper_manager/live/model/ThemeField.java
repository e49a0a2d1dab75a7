/*
 * Marks a field or method with a theme key name and optional alternate names, which stay readable
 * at runtime through reflection.
 */
package com.example.wallpaper.wallpaper_manager.live.model;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.FIELD, ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
@Documented
@interface ThemeField {
    String[] alternate() default {};
    String value();
}
