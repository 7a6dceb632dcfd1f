/*
 * Four outcome constants with no fields or behaviour beyond their declaration order.
 */
package unnamed;

public enum AdRequestParams {
    SUCCESSFUL,
    REREGISTER,
    CANCELLED,
    ALREADY_SELECTED;

    AdRequestParams() {
    }
}
