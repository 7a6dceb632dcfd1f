/*
 * Exposes the public char array as a CharSequence: length and charAt read it directly, subSequence
 * copies a range into a new String, and toString builds one full String and keeps it.
 */
package unnamed;

public final class CharArraySequence implements CharSequence {
    public char[] chars;
    public String cachedString = null;

    @Override
    public int length() {
        return this.chars.length;
    }

    @Override
    public char charAt(int index) {
        return this.chars[index];
    }

    @Override
    public CharSequence subSequence(int startIndex, int endIndex) {
        return new String(this.chars, startIndex, endIndex - startIndex);
    }

    @Override
    public String toString() {
        String cached = this.cachedString;
        if (cached == null) {
            // The cached String is never cleared, so edits to chars after the first toString call
            // do not show up in later calls.
            String built = new String(this.chars);
            this.cachedString = built;
            return built;
        }
        return cached;
    }
}
