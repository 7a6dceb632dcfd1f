/*
 * Maps each constant to the exact key string in value, whose case can differ from the constant
 * name; for example, ManufacturerUrl maps to "manufacturerURL".
 */
package unnamed;

public enum UpnpProperty {
    FriendlyName("friendlyName"),
    Manufacturer("manufacturer"),
    ManufacturerUrl("manufacturerURL"),
    ModelDescription("modelDescription"),
    ModelName("modelName"),
    ModelUrl("modelURL"),
    ModelNumber("modelNumber"),
    SerialNumber("serialNumber"),
    UDN("UDN");


    public final String value;

    UpnpProperty(String value) {
        this.value = value;
    }
}
