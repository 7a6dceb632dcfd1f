/*
 * Implementers report an int through getNumber.
 */
package unnamed;

public interface NumberedEnum {
    int getNumber();
}
