/*
 * Receives console text that the page sends through JsBridge2.receiveConsole, one string per call.
 */
package app.bridge2;

public interface ConsoleListener {
    void onConsole(String msgStr);
}
