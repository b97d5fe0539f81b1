/*
 * Annotation for a type that lists extension and module class names; CLASS retention keeps it in
 * the class file, but reflection cannot read it at run time.
 */
package app.avif;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface GlideModuleInfo {
    /**
     * Both arrays default to empty, so a user may set either one alone.
     */
    String[] extensions() default {};

    String[] modules() default {};
}
