package cybetor;

/** Part of the {@link StandardKt} facade. */
public class StandardKt__StandardKt {
}
