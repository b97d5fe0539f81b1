package cybetor;

/** Part of the {@link PreconditionsKt} facade. */
public class PreconditionsKt__PreconditionsKt {
}
