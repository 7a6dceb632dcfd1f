/*
 * A numbered factory: the kind fixed at construction picks which value invoke produces. The cases
 * build fresh counters, Gson instances configured through JsonConverterBuilder, traffic byte
 * counts read from the platform or from loopback statistics files, JSON serializers bound to
 * specific classes, and enum serializers. Some cases instead return constants such as Unit, null
 * or the current time. Any kind without its own case, including negatives and 29 and above, falls
 * through to the ConfigEntry serializer.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import com.google.gson.Gson;

import android.content.Context;
import android.os.Build;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

public final class ServiceFactory implements ValueProducer {

    /**
     * Set once by the constructor; it selects the case in invoke on every call.
     */
    public final int kind;

    public ServiceFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        long bytes = 0L;
        switch (this.kind) {
            case 0:
                // Kinds 0 and 1 each return a new LongBox starting at 0 on every call.
                return new LongBox(0L);

            case 1:
                return new LongBox(0L);

            case 2:
                return DefaultValue.INSTANCE;

            case 3: {
                // Registers serializers for the listed classes in list order, using whatever
                // ServiceLocator2 supplies for each class.
                CellInfoJsonAdapter cellInfoJsonAdapter = VideoAnalysisSerializer.BASE_BUILDER;
                JsonConverterBuilder builder = JsonSetup.newBuilder();
                for (Class clazz : (Iterable<Class>) CollectionsKt.listOf(
                        new Class[]{VideoAnalysisEntry.class, SerializableEntry.class})) {
                    // classes without a serializer are skipped
                    TypeSerializer serializer = ServiceLocator2.providerFor(clazz);
                    if (serializer != null) {
                        JsonSetup.logAndRegister(clazz, "Registering serializer for: ", builder, clazz, serializer);
                    }
                }
                return new Gson(builder);
            }

            case 4: {
                TrafficSource trafficSource = TrafficStatsReader.source;
                TrafficCounters counters;
                try {
                    // On API 31 and above, counters come from a network stats query over the query
                    // window; older devices read the running receive and transmit totals. Any
                    // exception is reported, and zero counters are returned instead, so callers
                    // still get a value.
                    counters = Build.VERSION.SDK_INT >= 31
                            ? TrafficStatsReader.networkStats.query(TrafficStatsReader.queryWindow())
                            : new TrafficCounters(TrafficStatsReader.rxBytes(), TrafficStatsReader.txBytes());
                } catch (Exception e) {
                    ErrorReporter.report(e);
                    counters = new TrafficCounters(0L, 0L);
                }
                return counters;
            }

            case 5:
                // Below API 26 the loopback receive counter is read from its statistics file. On
                // API 26 and above, 0 is returned without reading, and the long is boxed to Long.
                if (Build.VERSION.SDK_INT < 26) {
                    File file = new File("/sys/class/net/lo/statistics/rx_bytes");
                    try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
                        String line = reader.readLine();
                        bytes = Long.parseLong(line);
                    } catch (IOException e) {
                        // an unreadable counter reports 0
                    }
                }
                return bytes;

            case 6:
                // Same as kind 5, but reads the loopback transmit counter.
                if (Build.VERSION.SDK_INT < 26) {
                    File file = new File("/sys/class/net/lo/statistics/tx_bytes");
                    try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
                        String line = reader.readLine();
                        bytes = Long.parseLong(line);
                    } catch (IOException e) {
                        // an unreadable counter reports 0
                    }
                }
                return bytes;

            case 7:
                // Wall-clock time in milliseconds.
                return Long.valueOf(System.currentTimeMillis());

            case 8:
                return new SessionState();

            case 9:
                return new ClassJsonSerializer(NetworkSnapshot.class);

            case 10: {
                Thread.getDefaultUncaughtExceptionHandler();
                Context context = AppContext.context;
                return new UncaughtHandler();
            }

            case 11:
                return new CountedValue(2);

            case 12:
                return new ReportStore();

            case 13: {
                x56 lazyConverter = DeviceSerializer.converter;
                // A Gson built from the standard builder, with no extra serializers registered
                // here.
                JsonConverterBuilder builder = JsonSetup.newBuilder();
                return new Gson(builder);
            }

            case 14:
                // Kinds 14 and 19 return Unit, and kind 15 returns null, so callers of kind 15
                // must handle null.
                return unit;

            case 15:
                return null;

            case 16: {
                // Like kind 3, but registers serializers for three measurement-related classes.
                CellInfoJsonAdapter cellInfoJsonAdapter = MeasurementSerializer.BASE_BUILDER;
                JsonConverterBuilder builder = JsonSetup.newBuilder();
                for (Class clazz : (Iterable<Class>) CollectionsKt.listOf(
                        new Class[]{MeasurementEntry.class, MeasurementDetail.class, SerializableEntry.class})) {
                    // classes without a serializer are skipped
                    TypeSerializer serializer = ServiceLocator2.providerFor(clazz);
                    if (serializer != null) {
                        JsonSetup.logAndRegister(clazz, "Registering serializer for: ", builder, clazz, serializer);
                    }
                }
                return new Gson(builder);
            }

            case 17:
                return new ClassJsonSerializer(PingTarget.class);

            case 18:
                return new ClassJsonSerializer(PingResult.class);

            case 19:
                return unit;

            case 20: {
                // Starts from a bare JsonConverterBuilder rather than JsonSetup.newBuilder, so
                // only these two adapters are added to the builder's own defaults.
                JsonConverterBuilder builder = new JsonConverterBuilder();
                builder.registerAdapter(SpeedSample.class, new SpeedSampleAdapter());
                builder.registerAdapter(LinkDetails.class, new LinkDetailsAdapter());
                return new Gson(builder);
            }

            case 21:
                return ComposeUtils.defaultInstance();

            case 22: {
                ExitReason[] values1 = ExitReason.values();
                // Builds an enum serializer from a fixed name and every ExitReason value, in
                // declaration order.
                return new EnumTypeSerializer(
                    "com.synodor.app.internetspeedmonitor.util.WeplanExitReason", values1);
            }

            case 23: {
                // The standard builder plus one adapter for ProcessEntry.
                JsonConverterBuilder builder = JsonSetup.newBuilder();
                builder.registerAdapter(ProcessEntry.class, new ProcessEntryAdapter());
                return new Gson(builder);
            }

            case 24: {
                ProcessKind[] values2 = ProcessKind.values();
                // Same as kind 22, but for the ProcessKind values.
                return new EnumTypeSerializer(
                    "com.synodor.app.internetspeedmonitor.util.WeplanProcess", values2);
            }

            case 25:
                return new WrappedSerializer(ElementSerializer.INSTANCE, 1);

            case 26:
                // Kinds 26 and 27 return the companion serializers of ExitReason and ProcessKind.
                return ExitReason.Companion.serializer();

            case 27:
                return ProcessKind.Companion.serializer();

            case 28:
                return new ClassJsonSerializer(TestRecord.class);

            default:
                return new ClassJsonSerializer(ConfigEntry.class);
        }
    }
}
