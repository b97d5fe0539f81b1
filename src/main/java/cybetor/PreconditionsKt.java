/*
 * Non-instantiable class exposing inherited precondition helpers; its metadata lists assertion and
 * precondition parts.
 */
package cybetor;

@Metadata(d1 = {"kotlin/PreconditionsKt__AssertionsJVMKt", "kotlin/PreconditionsKt__PreconditionsKt"}, k = 4, mv = {1, 6, 0}, xi = 49)
public final class PreconditionsKt extends PreconditionsKt__PreconditionsKt {
    private PreconditionsKt() {}
}
