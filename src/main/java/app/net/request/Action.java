/*
 * A single operation that takes no arguments, returns nothing and runs through perform().
 */
package app.net.request;

public interface Action {
    void perform();
}
