/*
 * Stateless encoder, shared through INSTANCE, that writes a device model as four named fields:
 * platform as an int, version, buildVersion, and jailbroken as a boolean.
 */
package unnamed;

import java.io.IOException;

public final class DeviceInfoEncoder implements Encoder2 {
    public static final DeviceInfoEncoder INSTANCE = new DeviceInfoEncoder();
    /**
     * These descriptors are built once, when the class loads, and every encode call reuses them.
     */
    public static final FieldDescriptor PLATFORM_DESCRIPTOR = FieldDescriptor.of("platform");
    public static final FieldDescriptor VERSION_DESCRIPTOR = FieldDescriptor.of("version");
    public static final FieldDescriptor BUILDVERSION_DESCRIPTOR = FieldDescriptor.of("buildVersion");
    public static final FieldDescriptor JAILBROKEN_DESCRIPTOR = FieldDescriptor.of("jailbroken");

    @Override // unnamed.Encoder2
    public final void encode(Object model, Object writer) throws IOException {
        // The model must be a DeviceModelValue and the writer a ValueWriter; any other argument
        // fails with ClassCastException.
        DeviceModel deviceModel = (DeviceModel) model;
        ValueWriter valueWriter = (ValueWriter) writer;
        valueWriter.addInt(PLATFORM_DESCRIPTOR, ((DeviceModelValue) deviceModel).platform);
        DeviceModelValue deviceModelValue = (DeviceModelValue) deviceModel;
        valueWriter.add(VERSION_DESCRIPTOR, deviceModelValue.version);
        valueWriter.add(BUILDVERSION_DESCRIPTOR, deviceModelValue.buildVersion);
        valueWriter.addBoolean(JAILBROKEN_DESCRIPTOR, deviceModelValue.jailbroken);
    }
}
