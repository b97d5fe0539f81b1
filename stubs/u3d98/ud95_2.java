/* Stand-in for the vivo ad SDK's annotation "ud95_2" (not served; the name is the SDK's obfuscated one): only what this project uses. */
package u3d98;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** A parameter marker with no meaning at run time. */
@Retention(RetentionPolicy.CLASS)
public @interface ud95_2 {
}
