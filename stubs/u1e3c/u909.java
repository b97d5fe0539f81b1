/* Stand-in for the vivo ad SDK's error class "u909" (not served; the name is the SDK's obfuscated one): only the members this project calls. */
package u1e3c;

/** An initialisation error; the project only prints it. */
public class u909 {

    private final int code;
    private final String msg;

    public u909(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    @Override
    public String toString() {
        return code + ": " + msg;
    }
}
