/*
 * Two predicates over a strategy: whether it is eligible and whether it is excluded.
 */
package unnamed;

public interface VisibilityFilter {
    boolean isEligible(ads_mobile_sdk.iv2 strategy);

    boolean isExcluded(ads_mobile_sdk.iv2 strategy);
}
