/*
 * Maps a namespace item to a pair of a data class and its serializer. serializerFor checks the key
 * constants one by one with equals, first LOCATION from BaseItemKeys and then the ItemKeys
 * constants, and only after those tries a type test for MapItem. Anything else goes to
 * ThrowUtilsKt.throwEncodingError. The pairs are static and created once when the class loads, so
 * each lookup returns the same shared instance.
 */
package unnamed;

public final class TypeSerializers {

    /**
     * Created before the pair fields are set, which does no harm because the constructor reads
     * none of them.
     */
    public static final TypeSerializers INSTANCE = new TypeSerializers();

    public final ClassHandlerPair serializerFor(NamedItem namespace) {
        final ClassHandlerPair namespaceSerializer;
        // The first match wins, and equality is decided by the namespace object's own equals, so
        // order matters only if a namespace equals more than one constant.
        if (namespace.equals(BaseItemKeys.LOCATION)) {
            namespaceSerializer = locationSerializer;
        } else if (namespace.equals(ItemKeys.SENSOR)) {
            namespaceSerializer = sensorSerializer;
        } else if (namespace.equals(ItemKeys.CELL)) {
            namespaceSerializer = cellSerializer;
        } else if (namespace.equals(ItemKeys.WIFI)) {
            namespaceSerializer = wifiSerializer;
        } else if (namespace.equals(ItemKeys.EVENT)) {
            namespaceSerializer = eventSerializer;
        } else if (namespace.equals(ItemKeys.APP)) {
            namespaceSerializer = appSerializer;
        } else if (namespace.equals(ItemKeys.DEVICE)) {
            namespaceSerializer = deviceSerializer;
        } else if (namespace.equals(ItemKeys.NETWORK)) {
            namespaceSerializer = networkSerializer;
        } else if (namespace.equals(ItemKeys.CALL)) {
            namespaceSerializer = callSerializer;
        } else if (namespace.equals(ItemKeys.SCHEDULE)) {
            namespaceSerializer = scheduleSerializer;
        } else if (namespace.equals(ItemKeys.WEATHER)) {
            namespaceSerializer = weatherSerializer;
        } else if (namespace.equals(ItemKeys.SPEED)) {
            namespaceSerializer = speedSerializer;
        } else if (namespace.equals(ItemKeys.SMS)) {
            namespaceSerializer = smsSerializer;
        } else if (namespace.equals(ItemKeys.DATA)) {
            namespaceSerializer = dataSerializer;
        } else if (namespace.equals(ItemKeys.LOG)) {
            namespaceSerializer = logSerializer;
        } else if (namespace instanceof MapItem) {
            namespaceSerializer = mapSerializer;
        } else {
            // The null return is reached only if throwEncodingError returns normally, and callers
            // would then get null.
            ThrowUtilsKt.throwEncodingError();
            return null;
        }
        return namespaceSerializer;
    }

    /**
     * Each pair fixes the class its handler is bound to, and handler class names do not always
     * follow the key, as location uses CoverageReportSerializer. Trace a namespace through this
     * table rather than through the names. Each pair holds its own new handler instance.
     */
    public static final ClassHandlerPair locationSerializer = new ClassHandlerPair(
            LocationData.class, new CoverageReportSerializer());

    public static final ClassHandlerPair sensorSerializer = new ClassHandlerPair(
            SensorData.class, new NetworkUsageSerializer());

    public static final ClassHandlerPair cellSerializer = new ClassHandlerPair(
            SessionContract.class, new DeviceSnapshotAdapter());

    public static final ClassHandlerPair wifiSerializer = new ClassHandlerPair(
            WifiData.class, new LatencyHttpEntitySerializer());

    public static final ClassHandlerPair eventSerializer = new ClassHandlerPair(
            EventData.class, new WifiScanSerializer());

    public static final ClassHandlerPair appSerializer = new ClassHandlerPair(
            AppData.class, new AppDataSerializer());

    public static final ClassHandlerPair deviceSerializer = new ClassHandlerPair(
            CompositeService.class, new CellInfoSerializer3());

    public static final ClassHandlerPair networkSerializer = new ClassHandlerPair(
            NetworkData.class, new NetworkDataSerializer());

    public static final ClassHandlerPair callSerializer = new ClassHandlerPair(
            CallData.class, new CallDataSerializer());

    public static final ClassHandlerPair speedSerializer = new ClassHandlerPair(
            SpeedData.class, new SpeedDataSerializer());

    public static final ClassHandlerPair smsSerializer = new ClassHandlerPair(
            SmsData.class, new SmsDataSerializer());

    public static final ClassHandlerPair scheduleSerializer = new ClassHandlerPair(
            ScheduleData.class, new ScheduleDataSerializer());

    public static final ClassHandlerPair weatherSerializer = new ClassHandlerPair(
            WeatherData.class, new WeatherDataSerializer());

    public static final ClassHandlerPair dataSerializer = new ClassHandlerPair(
            DataRecord.class, new YoutubeEntitySerializer());

    public static final ClassHandlerPair logSerializer = new ClassHandlerPair(
            VersionedDelegate.class, new DeviceStateAdapter());

    /**
     * This pair is reached by type rather than by key, through the MapItem branch.
     */
    public static final ClassHandlerPair mapSerializer = new ClassHandlerPair(
            MapData.class, new NullJsonAdapter());
}
