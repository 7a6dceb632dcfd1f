/*
 * An error signalling that the device has been opted out, with one shared preset instance carrying
 * the standard message.
 */
package unnamed;

public final class DeviceOptedOutException extends ErrorCodeException {
    public static final DeviceOptedOutException OPTED_OUT = new DeviceOptedOutException("Device has been opted out");

    public DeviceOptedOutException(String message) {
        super(message);
    }
}
