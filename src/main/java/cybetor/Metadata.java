package cybetor;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Kotlin-style class metadata on the facade classes of this package. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Metadata {
    /** Kind of the class (4: multi-file facade). */
    int k() default 1;

    /** Metadata version. */
    int[] mv() default {};

    /** Data: for a facade, the names of its parts. */
    String[] d1() default {};

    /** Extra flags. */
    int xi() default 0;
}
