/*
 * Visitor-style interface that turns each supported value type, or a boolean, into an Object, with
 * separate hooks for an empty result and for wrapping a boolean.
 */
package unnamed;

public interface ValueConverter {
    Object convert(ads_mobile_sdk.m13 value);
    Object convert(ads_mobile_sdk.pb value);
    Object convert(ads_mobile_sdk.j53 value);
    Object convert(ads_mobile_sdk.n03 value);
    Object convert(ads_mobile_sdk.tn1 value);
    Object convert(ads_mobile_sdk.md1 value);
    Object convert(ConvertibleValue value);
    Object convert(boolean value);
    Object empty();
    Object wrap(boolean value);
}
