/*
 * Singleton encoder that writes a record's name, code and address into an encoder context under
 * three fixed field keys.
 */
package unnamed;

import java.io.IOException;

public final class AddressEncoder implements q84 {
    public static final AddressEncoder INSTANCE = new AddressEncoder();
    public static final mx1 NAME_KEY = mx1.a("name");
    public static final mx1 CODE_KEY = mx1.a("code");
    public static final mx1 ADDRESS_KEY = mx1.a("address");

    @Override // unnamed.q84
    public final void a(Object obj, Object obj2) throws IOException {
        c21 signal = (c21) obj;
        r84 encoderContext = (r84) obj2;

        mx1 fieldDescriptor = NAME_KEY;
        // The record is read through nz, which holds the two string fields in a and b.
        String str = ((nz) signal).a;
        encoderContext.a(fieldDescriptor, str);

        mx1 fieldDescriptor2 = CODE_KEY;
        String str2 = ((nz) signal).b;
        encoderContext.a(fieldDescriptor2, str2);
        // The third field is written with the context's g method instead of a, the method used for
        // the two strings.
        encoderContext.g(ADDRESS_KEY, ((nz) signal).c);
    }
}
