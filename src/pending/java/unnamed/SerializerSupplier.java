/*
 * Builds a new object on each invoke, choosing what to build from the integer variant fixed at
 * construction. Variants 0 to 9 create plain instances, and several variants wrap a single class
 * in a ClassSerializer. The rest assemble a SerializerRegistry, either from fixed registrations or
 * by asking ServiceLocator2 for a provider for each class in a list. Any other variant falls
 * through to a PolicyConfig in DEFAULT mode.
 */
package unnamed;

import kotlin.collections.ArraysKt;
import java.util.Iterator;

public final class SerializerSupplier implements ValueProducer
{
    /**
     * Selects the branch in invoke. For example, variant 12 yields a ClassSerializer for
     * WebAnalysisEvent, while 29 or -1 yields the PolicyConfig fallback.
     */
    public final int variant;

    public SerializerSupplier(int i)
    {
        this.variant = i;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return new TraceRecorder();
            case 1:
                return new EventQueue();
            case 2:
                return new CounterRegistry();
            case 3:
                return new ResultAggregator();
            case 4:
                return new RecordModel.Builder();
            case 5:
                return new MetricCollector();
            case 6:
                return new ScheduleState();
            case 7:
                return new BufferPool();
            case 8:
                return new LogBuffer();
            case 9:
                return new RecordStore();
            case 10: {
                // Reading this static field initializes its owning class, if that has not already
                // happened, before the registry is assembled.
                ConverterHolder existing = CellInfoJsonAdapter.converter;
                // Candidate classes; any class without a provider is skipped, so the registry may
                // hold fewer entries than listed, or none.
                Class<?>[] types = {HostInfo.class, ProgressState.class, ErrorInfo.class, ServerInfo.class, TransferInfo.class, NetworkDetails.class, BatteryInfo.class, LinkInfo.class, CellDetails.class, ConfigEntry.class};
                Iterable typeIterable = ArraysKt.asIterable(types);
                SerializerRegistryBuilder converters = EnumUtils.newBuilder();
                Iterator it = typeIterable.iterator();
                while (it.hasNext()) {
                    Class cls = (Class) it.next();
                    // A null provider means no serializer is known for cls; the class is left out
                    // instead of causing a failure.
                    final Provider2 service = ServiceLocator2.providerFor(cls);
                    if (service != null) {
                        EnumUtils.logAndRegister(cls, "Registering serializer for: ", converters, cls, service);
                    }
                }
                return new SerializerRegistry(converters);
            }
            case 11: {
                // Same static-read-then-lookup pattern as variant 10, here over a two-class list.
                Lazy existing = StatsJsonConverter.converter;
                Class<?>[] types = {StatsSample.class, StatsSummary.class};

                Iterable typeIterable = ArraysKt.asIterable(types);
                SerializerRegistryBuilder converters = EnumUtils.newBuilder();
                Iterator it = typeIterable.iterator();
                while (it.hasNext()) {
                    Class cls = (Class) it.next();
                    final Provider2 service = ServiceLocator2.providerFor(cls);
                    if (service != null) {
                        EnumUtils.logAndRegister(cls, "Registering serializer for: ", converters, cls, service);
                    }
                }
                return new SerializerRegistry(converters);
            }
            case 12:
                return new ClassSerializer(WebAnalysisEvent.class);
            case 13:
                return new ClassSerializer(WebAnalysisResult.class);
            case 14: {
                // Builds its registry from three fixed registrations instead of provider lookups.
                SerializerRegistryBuilder converters = EnumUtils.newBuilder();
                converters.register(ErrorInfo.class,new ErrorInfoSerializer());
                converters.register(TimingSample.class,new TimingSampleSerializer());
                converters.register(HostInfo.class,new HostInfoSerializer());
                return new SerializerRegistry(converters);
            }
            case 15:
                return new ClassSerializer(PageLoadRecord.class);
            case 16:
                return new ClassSerializer(DnsLookupRecord.class);
            case 17:
                return new ClassSerializer(PingRecord.class);
            case 18:
                return new ClassSerializer(UploadRecord.class);
            case 19: {
                // Same three registrations as variant 14, preceded by the static read of the
                // result converter.
                ConverterHolder existing = ResultJsonConverter.converter;
                SerializerRegistryBuilder converters = EnumUtils.newBuilder();
                converters.register(ErrorInfo.class,new ErrorInfoSerializer());
                converters.register(TimingSample.class,new TimingSampleSerializer());
                converters.register(HostInfo.class,new HostInfoSerializer());
                return new SerializerRegistry(converters);
            }
            case 20: {
                Lazy existing = WebAnalysisSettingsJsonConverter.converter;
                // A one-element list, so the loop makes at most one registration.
                Iterable typeIterable = DoubleMath.singletonIterable(WebAnalysisSettings.class);
                SerializerRegistryBuilder converters = EnumUtils.newBuilder();
                Iterator it = typeIterable.iterator();
                while (it.hasNext()) {
                    Class cls = (Class) it.next();
                    final Provider2 service = ServiceLocator2.providerFor(cls);
                    if (service != null) {
                        EnumUtils.logAndRegister(cls, "Registering serializer for: ", converters, cls, service);
                    }
                }
                return new SerializerRegistry(converters);
            }
            case 21:
                return new ClassSerializer(NetworkDetails.class);
            case 22: {
                Iterable typeIterable = SerializableTypes.classes;
                // Unlike the other lookup branches, this creates the builder directly and calls
                // initialize before any registration. Its candidates come from
                // SerializableTypes.classes rather than a local array.
                SerializerRegistryBuilder converters = new SerializerRegistryBuilder();
                converters.initialize();
                Iterator it = typeIterable.iterator();
                while (it.hasNext()) {
                    Class cls = (Class) it.next();
                    final Provider2 service = ServiceLocator2.providerFor(cls);
                    if (service != null) {
                        EnumUtils.logAndRegister(cls, "Registering serializer for: ", converters, cls, service);
                    }
                }
                return new SerializerRegistry(converters);
            }
            case 23: {
                // Lookup branch over three web record classes, preceded by the static read of the
                // web service converter.
                Lazy existing = WebserviceJson.converter;
                Class<?>[] types = {WebRequestRecord.class, WebResponseRecord.class, WebTimingRecord.class};
                Iterable typeIterable = ArraysKt.asIterable(types);
                SerializerRegistryBuilder converters = EnumUtils.newBuilder();
                Iterator it = typeIterable.iterator();
                while (it.hasNext()) {
                    Class cls = (Class) it.next();
                    Provider2 service = ServiceLocator2.providerFor(cls);
                    if (service != null) {
                        EnumUtils.logAndRegister(cls, "Registering serializer for: ", converters, cls, service);
                    }
                }
                return new SerializerRegistry(converters);
            }
            case 24:
                return new ClassSerializer(WebAnalysisSettings.class);
            case 25:
                return new ClassSerializer(SpeedTestRecord.class);
            case 26:
                return new ClassSerializer(TraceRouteRecord.class);
            case 27: {
                // Lookup branch over five record classes, preceded by the static read of this
                // converter.
                Lazy existing = ServiceLocator.converter;
                Class<?>[] types = {LocationRecord.class, MobileRecord.class, AppRecord.class, MeterRecord.class, EnvironmentRecord.class};
                Iterable typeIterable = ArraysKt.asIterable(types);
                SerializerRegistryBuilder converters = EnumUtils.newBuilder();
                Iterator it = typeIterable.iterator();
                while (it.hasNext()) {
                    Class cls = (Class) it.next();
                    final Provider2 service = ServiceLocator2.providerFor(cls);
                    if (service != null) {
                        EnumUtils.logAndRegister(cls, "Registering serializer for: ", converters, cls, service);
                    }
                }
                return new SerializerRegistry(converters);
            }
            case 28:
                return new ClassSerializer(LocationInfo.class);
            default:
                // Fallback for every unmatched variant: a fresh PolicyConfig with mode set to
                // DEFAULT.
                PolicyConfig policyConfig = new PolicyConfig();
                policyConfig.mode = PolicyMode.DEFAULT;
                return policyConfig;
        }
    }
}
