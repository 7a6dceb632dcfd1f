/*
 * Declares an empty abstract class that has no members or behaviour.
 */
package unnamed;

public abstract class EnumOrdinalSwitchMap {}
