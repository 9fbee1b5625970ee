// Stand-in for the Guice 2.0 library's internal @Nullable annotation (absent from Guice 3.0); sends nothing.
// RoboGuice treats any runtime field annotation named "Nullable" as allowing a missing injected view.
package com.google.inject.internal;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Nullable {
}
