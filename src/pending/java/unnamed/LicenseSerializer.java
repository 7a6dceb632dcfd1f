/*
 * Serializer for ca3 values made of six string elements, described by the six-element descriptor
 * built in the static block. Method a decodes elements in any order and records which ones were
 * read. Method b writes them back, skipping some null optional ones. Method c returns the
 * per-element serializers, and d returns the descriptor. The element indices 0 to 5 used in a, b
 * and c must follow the order of the l calls below.
 */
package unnamed;

public final class LicenseSerializer implements r82 {

    public static final LicenseSerializer INSTANCE;
    private static final ak5 descriptor;

    @Override
    public final Object a(ji decoder) {
        ak5 descriptor = LicenseSerializer.descriptor;
        ji structure = decoder.d(descriptor);
        String name = null;
        String url = null;
        String year = null;
        String extra = null;
        String licenseContent = null;
        String hash = null;
        // Bit i is set when element i is read. For example, reading only name, url and hash gives
        // 1 | 2 | 32 = 35, which is passed to the ca3 constructor alongside the values.
        int seen = 0;
        boolean reading = true;
        while (reading) {
            // g returns the next element index, or -1 once the structure is exhausted, which ends
            // the loop.
            int index = structure.g(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    name = structure.q(descriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    // Elements 1 to 4 go through m with n06.a and their current value. Elements 0
                    // and 5 use q, matching the plain serializers listed for them in c.
                    url = (String) structure.m(descriptor, 1, n06.a, url);
                    seen |= 2;
                    break;
                case 2:
                    year = (String) structure.m(descriptor, 2, n06.a, year);
                    seen |= 4;
                    break;
                case 3:
                    extra = (String) structure.m(descriptor, 3, n06.a, extra);
                    seen |= 8;
                    break;
                case 4:
                    licenseContent = (String) structure.m(descriptor, 4, n06.a, licenseContent);
                    seen |= 16;
                    break;
                case 5:
                    hash = structure.q(descriptor, 5);
                    seen |= 32;
                    break;
                default:
                    // An index outside 0 to 5 aborts decoding with jm6 carrying that index.
                    throw new jm6(index);
            }
        }
        // The structure is closed with r only after the loop, and the result is built only after
        // that.
        structure.r(descriptor);
        return new ca3(seen, name, url, year, extra, licenseContent, hash);
    }

    @Override
    public final void b(ad1 encoder, Object obj) {
        ca3 license = (ca3) obj;
        ak5 descriptor = LicenseSerializer.descriptor;
        ad1 output = encoder.a(descriptor);
        String name = license.a;
        String licenseContent = license.e;
        String extra = license.d;
        String year = license.c;
        output.n(descriptor, 0, name);
        n06 stringSerializer = n06.a;
        // The url element (index 1) is always written, even when null. The three elements below it
        // are written only conditionally.
        output.j(descriptor, 1, stringSerializer, license.b);
        // Year, extra and licenseContent are written when s(descriptor) returns true or the value
        // is non-null. Otherwise a null value is left out of the output.
        if (output.s(descriptor) || year != null) {
            output.j(descriptor, 2, stringSerializer, year);
        }
        if (output.s(descriptor) || extra != null) {
            output.j(descriptor, 3, stringSerializer, extra);
        }
        if (output.s(descriptor) || licenseContent != null) {
            output.j(descriptor, 4, stringSerializer, licenseContent);
        }
        // The hash element (license.f) is always written, like name, with n.
        output.n(descriptor, 5, license.f);
        output.o(descriptor);
    }

    @Override
    public final j03[] c() {
        n06 stringSerializer = n06.a;
        // Positions 1 to 4 wrap the string serializer with ju8.D, while positions 0 and 5 use it
        // directly. This matches which elements are read with m and which with q.
        return new j03[]{stringSerializer, ju8.D(stringSerializer), ju8.D(stringSerializer), ju8.D(stringSerializer), ju8.D(stringSerializer), stringSerializer};
    }

    @Override
    public final ak5 d() {
        return descriptor;
    }

    static {
        LicenseSerializer licenseSerializer = new LicenseSerializer();
        INSTANCE = licenseSerializer;
        // The order of the l calls fixes element indices 0 to 5. The second argument is true only
        // for indices 2, 3 and 4.
        po4 serialDescriptor = new po4("com.mikepenz.aboutlibraries.entity.License", licenseSerializer, 6);
        serialDescriptor.l("name", false);
        serialDescriptor.l("url", false);
        serialDescriptor.l("year", true);
        serialDescriptor.l("", true);
        serialDescriptor.l("licenseContent", true);
        serialDescriptor.l("hash", false);
        descriptor = serialDescriptor;
    }
}
