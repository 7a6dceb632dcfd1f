/*
 * A format parameter bound to one conversion character and argument index. A static table keeps,
 * for each FormatChar, ready-made default-option specifiers for indexes 0 to 9. accept hands a
 * value to a visitor together with the conversion and the options.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

public final class FormatSpecifier extends FormatParameter {
    public static final Map SPECIFIERS_BY_CHAR;
    public final FormatChar conversion;

    static {
        EnumMap specifiers = new EnumMap<>(FormatChar.class);
        for (FormatChar formatChar : FormatChar.values()) {
            // Ten slots cover indexes 0 to 9; other indexes and non-default options are not in
            // this table.
            FormatSpecifier[] byIndex = new FormatSpecifier[10];
            for (int i = 0; i < 10; i++) {
                byIndex[i] = new FormatSpecifier(i, formatChar, FormatOptions.DEFAULT);
            }
            ((AbstractMap) specifiers).put((Object) formatChar, (Object) byIndex);
        }
        SPECIFIERS_BY_CHAR = Collections.unmodifiableMap(specifiers);
    }

    public FormatSpecifier(int index, FormatChar formatChar, FormatOptions options) {
        super(options, index);
        Checks.checkNotNull(formatChar, "format char");
        this.conversion = formatChar;
        // For non-default options the specifier text is built as '%', then the option characters,
        // then the conversion char.
        if (!options.isDefault()) {
            int charCode = formatChar.charCode;
            // Example: 'x' is 0x78, and 0x78 & 0xffdf gives 0x58, which is 'X'.
            if (options.shouldUpperCase()) {
                // Clearing bit 5 turns an ASCII lower-case letter into upper case.
                charCode = formatChar.charCode & 0xffdf;
            }
            StringBuilder sb = new StringBuilder("%");
            options.appendTo(sb);
            sb.append((char) charCode);
        }
    }

    @Override // unnamed.FormatParameter
    public final void accept(ParameterVisitor visitor, Object value) {
        // The options field is cast back to FormatOptions, the type the constructor passes to the
        // superclass.
        visitor.visit(value, this.conversion, (FormatOptions) this.options);
    }
}
