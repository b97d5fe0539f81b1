/*
 * Maps any input string, null included, to one fixed tag.
 */
package app.web2;

public final class TagProvider {
    public static String tagFor(String value) {
        return "icps";
    }
}
