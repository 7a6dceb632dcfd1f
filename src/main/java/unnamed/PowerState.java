package unnamed;

/**
 * Written here from its caller (TestTrigger): the device's power state; only PowerOn is named.
 */
public enum PowerState {
    PowerOn
}
