package roundcorner;

/**
 * A view (or drawable policy) whose corners can be rounded.
 */
public interface RoundCornerHost {

    /** Rounds all four corners by {@code radius} px. */
    void setCornerRadius(float radius);

    /** Rounds each corner on its own, clockwise from top-left. */
    void setCornerRadius(float topLeft, float topRight, float bottomRight, float bottomLeft);
}
