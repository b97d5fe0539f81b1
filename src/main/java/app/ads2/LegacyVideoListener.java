/*
 * Deprecated alias of VideoShowListener that declares no methods of its own.
 */
package app.ads2;

@Deprecated
public interface LegacyVideoListener extends VideoShowListener {
}
