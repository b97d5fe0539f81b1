/*
 * Empty marker interface that declares no methods and adds no behavior.
 */
package app.bridge2;

public interface BridgeMarker {}
