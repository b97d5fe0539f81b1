package moduleannotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/** Marker on a type to keep as it is; no effect. */
@Target(ElementType.TYPE)
public @interface Keep {
}
