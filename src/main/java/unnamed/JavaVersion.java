/*
 * Works out the running Java major version once, when the class loads, from the java.version
 * property, and uses 6 when no number can be read.
 */
package unnamed;

public abstract class JavaVersion {
    public static final int JAVA_MAJOR_VERSION;

    static {
        int version;
        String property = System.getProperty("java.version");
        try {
            String[] parts = property.split("[._]", 3);
            int first = Integer.parseInt(parts[0]);
            // A leading 1 marks the old scheme: "1.8.0_292" splits into 1, 8 and 0_292, giving 8,
            // while "17.0.2" gives 17.
            version = (first == 1 && parts.length > 1) ? Integer.parseInt(parts[1]) : first;
        } catch (NumberFormatException unused) {
            version = -1;
        }
        // "9-ea" fails above but yields 9 here; with no leading digit, parsing the empty text
        // throws and -1 stays.
        if (version == -1) {
            // Fall back to the leading digits of the version string
            try {
                StringBuilder sb = new StringBuilder();
                int index = 0;
                while (index < property.length()) {
                    char c = property.charAt(index);
                    if (!Character.isDigit(c)) {
                        break;
                    }
                    sb.append(c);
                    index++;
                }
                version = Integer.parseInt(sb.toString());
            } catch (NumberFormatException unused2) {
            }
        }
        JAVA_MAJOR_VERSION = version == -1 ? 6 : version;
    }
}
