/*
 * Method annotation with no members, kept only in source and dropped from compiled classes.
 */
package com.ralrador.care360.dto;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.SOURCE)
public @interface AutomationClient {
}
