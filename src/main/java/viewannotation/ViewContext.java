package viewannotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/** Marker on a parameter; no effect. */
@Target(ElementType.PARAMETER)
public @interface ViewContext {
}
