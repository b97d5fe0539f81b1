/* Stand-in for the vivo ad SDK's init callback "ud25" (not served; the names are the SDK's obfuscated ones): only the members this project calls. */
package u344b;

import u1e3c.u909;

/** The result of the SDK initialisation. */
public interface ud25 {

    /** Initialisation succeeded. */
    void ഥ();

    /** Initialisation failed. */
    void ཛྷ(u909 error);
}
