/*
 * Non-instantiable class exposing inherited standard helpers from its standard and synchronized
 * parts.
 */
package cybetor;

@Metadata(d1 = {"kotlin/StandardKt__StandardKt", "kotlin/StandardKt__SynchronizedKt"}, k = 4, mv = {1, 6, 0}, xi = 49)
public final class StandardKt extends StandardKt__StandardKt {
    private StandardKt() {}
}
