/*
 * Member-less marker annotation, recorded in class files but not visible through runtime
 * reflection.
 */
package uedc;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@Retention(RetentionPolicy.CLASS)
public @interface RetainedMarker {
}
