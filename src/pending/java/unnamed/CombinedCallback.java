/*
 * Joins the two callback contracts into one type and adds no members.
 */
package unnamed;

public interface CombinedCallback extends AnalyticsConfig, CallbackBase {
}
