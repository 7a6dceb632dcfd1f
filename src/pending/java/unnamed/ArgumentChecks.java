/*
 * Static helpers that check index ranges, compute a five-byte prefix from a SHA-1 digest, merge
 * two FieldMaps and fetch lazily created ScopeProvider instances. The index checks return silently
 * for valid input and otherwise throw IndexOutOfBoundsException, with badPositionIndex wording the
 * position failures.
 */
package unnamed;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.AbstractMap;

public abstract class ArgumentChecks {

    public static ScopeProvider getSharedScope() {
        return (ScopeProvider) CellInfoJsonAdapter.lazyScope.getValue();
    }

    /**
     * Hashes a fixed four-byte header, then inputBytes, then personalization, and returns a zero
     * byte followed by the first four digest bytes. Changing the update order changes every
     * result.
     */
    public static final byte[] computeSha1Prefix(byte[] inputBytes, byte[] personalization) throws NoSuchAlgorithmException {
        MessageDigest md = MessageDigest.getInstance("SHA-1");
        md.update(new byte[]{0, 0, 0, 16});
        md.update(inputBytes);
        md.update(personalization);
        byte[] fullHash = md.digest();

        if (fullHash.length < 4) {
            return null;
        }

        return new byte[]{
                0,
                fullHash[0],
                fullHash[1],
                fullHash[2],
                fullHash[3]
        };
    }

    /**
     * Valid when 0 <= index < size. For index 5 and size 3 the message is formatted from "index",
     * 5 and 3 with the "must be less than size" wording. A negative index gets the "must not be
     * negative" wording whatever the size.
     */
    public static void checkElementIndex(int index, int size) {
        String message;

        if (index >= 0 && index < size) {
            return;
        }

        if (index >= 0) {
            if (size < 0) {
                // The builder capacity is the digit count of size plus 15, the length of "negative
                // size: ".
                Errors.illegalArgument(
                        StringConcat.concat(new StringBuilder(String.valueOf(size).length() + 15),
                                "negative size: ",
                                size)
                );
                return;
            }

            message = TextFormat.format(
                    "%s (%s) must be less than size (%s)",
                    "index",
                    Integer.valueOf(index),
                    Integer.valueOf(size)
            );
        } else {
            message = TextFormat.format(
                    "%s (%s) must not be negative",
                    "index",
                    Integer.valueOf(index)
            );
        }

        throw new IndexOutOfBoundsException(message);
    }

    /**
     * Accepts 0 <= start <= end <= size. The message blames start first, then end, and only then
     * their order. For example, start 4, end 2 and size 5 pass both range tests, so the message
     * reports end below start.
     */
    public static void checkPositionIndexes(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException(
                    start < 0 || start > size
                            ? badPositionIndex(start, size, "start index")
                            : end < 0 || end > size
                            ? badPositionIndex(end, size, "end index")
                            : TextFormat.format(
                            "end index (%s) must not be less than start index (%s)",
                            Integer.valueOf(end),
                            Integer.valueOf(start)
                    )
            );
        }
    }

    /**
     * Negativity of the index is tested before size, so a negative index with a negative size
     * still yields a message and never reaches Errors.illegalArgument.
     */
    public static String badPositionIndex(int index, int size, String desc) {
        if (index < 0) {
            return TextFormat.format(
                    "%s (%s) must not be negative",
                    desc,
                    Integer.valueOf(index)
            );
        }

        if (size < 0) {
            Errors.illegalArgument(
                    StringConcat.concat(new StringBuilder(String.valueOf(size).length() + 15),
                            "negative size: ",
                            size)
            );
            return null;
        }

        return TextFormat.format(
                "%s (%s) must not be greater than size (%s)",
                desc,
                Integer.valueOf(index),
                Integer.valueOf(size)
        );
    }

    public static ScopeProvider getMainScope() {
        Object scope = MainScopeHolder.lazyScope.getValue();
        // getClass() makes a null scope fail here with NullPointerException rather than later at a
        // use site.
        scope.getClass();
        return (ScopeProvider) scope;
    }

    /**
     * Returns left itself when right is empty. Otherwise it puts right's entries into left, first
     * working on left.mutableCopy() when left is not mutable, so an immutable left is never
     * written to directly.
     */
    public static final FieldMap mergeMaps(Object left, Object right) {
        FieldMap leftMap = (FieldMap) left;
        AbstractMap rightMap = (FieldMap) right;

        if (rightMap.isEmpty()) {
            return leftMap;
        } else {
            if (!leftMap.isMutable) {
                leftMap = leftMap.mutableCopy();
            }

            leftMap.ensureMutable();
            if (!rightMap.isEmpty()) {
                leftMap.putAll(rightMap);
            }

            return leftMap;
        }

    }
}
