/*
 * Reads six address parts from a JSON object into final strings and serves them through the
 * AddressInfo getters. Each part falls back to an empty string when its field is absent or its
 * string value is null, so no getter returns null. formatAddress hands the whole object to a
 * shared AddressFormatter.
 */
package unnamed;

public final class AddressDetails implements AddressInfo {
    public final String adminArea;
    public final String subAdminArea;
    public final String locality;
    public final String postalCode;
    public final String countryCode;
    public final String countryName;

    public AddressDetails(JsonData json) {
        JsonField adminAreaField = json.field("adminArea");
        // Starts as the empty fallback for countryName; it is replaced below only when countryName
        // holds a non-null string.
        String name = "";
        String adminAreaValue;
        // The assignment sits inside the condition, so stringValue() is called only when the field
        // exists; an absent field and a null value both give an empty string.
        if (adminAreaField == null || (adminAreaValue = adminAreaField.stringValue()) == null) {
            adminAreaValue = "";
        }
        this.adminArea = adminAreaValue;
        JsonField subAdminAreaField = json.field("subAdminArea");
        String subAdminAreaValue;
        if (subAdminAreaField == null || (subAdminAreaValue = subAdminAreaField.stringValue()) == null) {
            subAdminAreaValue = "";
        }
        this.subAdminArea = subAdminAreaValue;
        JsonField localityField = json.field("locality");
        String localityValue;
        if (localityField == null || (localityValue = localityField.stringValue()) == null) {
            localityValue = "";
        }
        this.locality = localityValue;
        JsonField postalCodeField = json.field("postalCode");
        String postalCodeValue;
        if (postalCodeField == null || (postalCodeValue = postalCodeField.stringValue()) == null) {
            postalCodeValue = "";
        }
        this.postalCode = postalCodeValue;
        JsonField countryCodeField = json.field("countryCode");
        String countryCodeValue;
        if (countryCodeField == null || (countryCodeValue = countryCodeField.stringValue()) == null) {
            countryCodeValue = "";
        }
        this.countryCode = countryCodeValue;
        JsonField countryNameField = json.field("countryName");
        // Written as nested ifs rather than the one-line test above, with the same outcome: a
        // missing field or null value leaves the empty string.
        if (countryNameField != null) {
            String countryName = countryNameField.stringValue();
            if (countryName != null) {
                name = countryName;
            }
        }
        this.countryName = name;
    }

    @Override
    public final String formatAddress() {
        AddressInfo.Companion.getClass();
        // Casts the value held by AddressFormatting.formatter to AddressFormatter, so any other
        // type there fails with ClassCastException, and returns whatever it builds from this
        // object.
        return ((AddressFormatter) AddressFormatting.formatter.getValue()).format(this);
    }

    @Override
    public final String getAdminArea() {
        return this.adminArea;
    }

    @Override
    public final String getCountryCode() {
        return this.countryCode;
    }

    @Override
    public final String getCountryName() {
        return this.countryName;
    }

    @Override
    public final String getLocality() {
        return this.locality;
    }

    @Override
    public final String getPostalCode() {
        return this.postalCode;
    }

    @Override
    public final String getSubAdminArea() {
        return this.subAdminArea;
    }
}
