/*
 * A holder of string constants with a private constructor and no logic. The values fall into
 * groups: affixes and short map keys, tracking names with their one-letter keys, event names, and
 * the keys of the error JSON.
 */
package constants;

/**
 * Names the reporting code (app.report) hands to the outside reporting SDK: the event type names it maps the
 * {@link request.RequestKeys} to, tracking fields, event names, and the keys of the error JSON.
 */
public final class ReportConstants {

    /** Value of the report mode parameter. */
    public static final String VALUE_DEFAULT = "default";

    /**
     * Prefix, suffix and short map key pieces. The reporting code decides how they are joined.
     */
    public static final String PREFIX_D = "d";
    public static final String SUFFIX_D = "_d";
    public static final String SUFFIX_ALL = "_all";
    public static final String MAP_U = "u";
    public static final String MAP_O = "o";
    public static final String MAP_Z = "z";
    public static final String MAP_DV = "dv";
    public static final String MAP_C = "c";
    public static final String MAP_Y = "y";

    /**
     * Each TRACK_NAME has a TRACK_KEY that ends in the same letter.
     */
    public static final String TRACK_NAME_A = "track_a";
    public static final String TRACK_NAME_B = "track_b";
    public static final String TRACK_NAME_C = "track_c";
    public static final String TRACK_NAME_D = "track_d";
    public static final String TRACK_KEY_A = "a";
    public static final String TRACK_KEY_B = "b";
    public static final String TRACK_KEY_C = "c";
    public static final String TRACK_KEY_D = "d";

    public static final String EVENT_A = "event_a";
    public static final String EVENT_B = "event_b";
    public static final String EVENT_C = "event_c";
    public static final String EVENT_D = "event_d";
    public static final String EVENT_E = "event_e";

    /**
     * The three field names an error report object is built with.
     */
    public static final String KEY_MESSAGE = "message";
    public static final String KEY_EXCEPTION = "exception";
    public static final String KEY_LOCATION = "location";

    private ReportConstants() {
    }
}
