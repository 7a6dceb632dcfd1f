/*
 * A value type holding an organization's name and url, with a constructor used by generated
 * deserialization and one for direct construction. The deserialization constructor checks a
 * presence bitmask before assigning fields. equals and hashCode both compare name and url, with
 * hashCode treating a null url as an empty string.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Organization
{
    public static final OrganizationCompanion Companion;
    public final String name;
    public final String url;

    static {
        Companion = new OrganizationCompanion();
    }

    public Organization(int seen, String name, String url) {
        // seen is a bitmask of decoded fields, with bit 0 for name and bit 1 for url, and both
        // bits must be set. For example, seen 1 (url missing) fails, while seen 3 passes.
        if (3 != (seen & 3)) {
            SerializationChecks.missingFields(seen, 3, OrganizationSerializer.INSTANCE.descriptor());
            throw null;
        }
        this.name = name;
        this.url = url;
    }

    public Organization(String name, String url) {
        this.name = name;
        this.url = url;
    }

    @Override
    public final boolean equals(Object o) {
        // Identity returns true at once; otherwise both fields must match under a null-safe
        // comparison.
        if (this != o) {
            if (!(o instanceof Organization))
                return false;
            Organization org = (Organization)o;
            if (!Intrinsics.areEqual(this.name, org.name))
                return false;
            if (!Intrinsics.areEqual(this.url, org.url))
                return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int v1 = this.name.hashCode();
        String u = this.url;
        // A null url hashes like the empty string; for example, name "a" with a null url gives 31
        // * 97 + 0 = 3007.
        if (u == null)
            u = "";
        return (v1 * 0x1F) + u.hashCode();
    }

    @Override
    public final String toString() {
        return "Organization(name=" + this.name + ", url=" + this.url + ")";
    }
}
