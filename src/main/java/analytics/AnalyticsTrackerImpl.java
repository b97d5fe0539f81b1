package analytics;

/**
 * The analytics tracker as the ad registry holds it.
 */
public class AnalyticsTrackerImpl extends AnalyticsTracker {
}
