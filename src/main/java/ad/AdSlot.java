package ad;

/**
 * The ad area the screen utilities make room for. The app registers one at start; it carries no
 * settings of its own.
 */
public class AdSlot {
}
