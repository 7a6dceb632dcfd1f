package unnamed;

/**
 * Written here from its caller (TestTrigger): the user's activity status; only ACTIVE is named.
 */
public enum ActivityStatus {
    ACTIVE
}
