/*
 * Receives each outside SDK callback by method name and arguments.
 */
package request;

/**
 * Told each callback of the outside reporting / tracking SDK: the callback method's name and its arguments.
 */
public interface ReportCallback {

    void onEvent(String name, Object[] args);
}
