package annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/** Marker on a parameter that is never null; no effect. */
@Target(ElementType.PARAMETER)
public @interface NonNullParam {
}
