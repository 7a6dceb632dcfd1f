/*
 * Builds one diagnostic string, selected by kind, from two untyped arguments that each branch
 * casts. Kind 0 reports byte counts from a ThroughputTracker. Kind 1 lists raw download and upload
 * windows. Kind 2 dumps the listeners of each event detector for a network type given as an
 * ordinal. Any other kind describes a connection change that cancels a test. Wrong argument types
 * fail with ClassCastException.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.concurrent.CopyOnWriteArrayList;

// Several text suppliers share this class; kind selects which one runs.
public final class TextSummarySupplier implements q82 {
    public final int kind;
    public final Object firstArg;
    public final Object secondArg;

    public TextSummarySupplier(int i, Object obj, Object obj2) {
        this.kind = i;
        this.firstArg = obj;
        this.secondArg = obj2;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object secondArg = this.secondArg;
        Object firstArg = this.firstArg;
        switch (i) {
            case 0:
                ThroughputTracker tracker = (ThroughputTracker) firstArg;
                ByteCounts counts = (ByteCounts) secondArg;
                StringBuilder sb = new StringBuilder("(");
                sb.append(tracker.source.describe());
                sb.append(") New bytes added (");
                // This is the number of samples held, not a byte total.
                sb.append(tracker.samples.size());
                sb.append(") -> download: ");
                sb.append(counts.download);
                sb.append(", upload: ");
                sb.append(counts.upload);
                return sb.toString();
            case 1:
                List rawDownload = (List) firstArg;
                List rawUpload = (List) secondArg;
                StringBuilder sb2 = new StringBuilder("PhoneCall Window Data:");
                sb2.append("\n - Raw Download: [");
                // en0.V0 takes the ", " separator and a ListItemFormatter: 23 for download, and 24
                // for upload below.
                sb2.append(en0.V0(rawDownload, ", ", null, null, 0, new ListItemFormatter(23), 30));
                sb2.append("]");
                sb2.append("\n - Raw Upload: [");
                return BuilderEndings.finish(sb2, en0.V0(rawUpload, ", ", null, null, 0, new ListItemFormatter(24), 30), ']');
            case 2: {
                DetectorDumpSource dumpSource = (DetectorDumpSource) firstArg;
                Integer bitSetBits = (Integer) secondArg;
                DetectorContainer container = DetectorContainers.of(dumpSource.owner);
                int intValue = bitSetBits.intValue();
                EventDetectorType unknownType = EventDetectorType.Unknown;
                NetworkType networkType = null;
                // Maps the Integer to the NetworkType whose ordinal equals it; a value outside the
                // enum, such as -1, leaves networkType null and falls back to NetworkType.None.
                for (NetworkType candidate : NetworkType.values()) {
                    if (candidate.ordinal() == intValue) {
                        networkType = candidate;
                        break;
                    }
                }
                if (networkType == null) {
                    networkType = NetworkType.None;
                }

                ArrayList filterEnums = NetworkTypeUtils.filterEnums(networkType);
                String quality = "EventDetectors:\n";
                int size = filterEnums.size();
                for (int j = 0; j < size; j++) {
                    EventDetectorType detectorType = (EventDetectorType) filterEnums.get(j);
                    // Each detector's listeners are looked up by its detector object; the cast
                    // fails if the container holds something other than a ListenerSet there.
                    CopyOnWriteArrayList listeners = ((ListenerSet) container.get(detectorType.detector)).listeners;
                    ArrayList arrayList = new ArrayList(fn0.C0(listeners, 10));
                    Iterator it = listeners.iterator();
                    while (it.hasNext()) {
                        NamedListener listener = (NamedListener) it.next();
                        String listenerName = listener != null ? listener.getName() : null;
                        // Null listeners and null names both become empty strings, so the reported
                        // count still includes them.
                        arrayList.add(listenerName != null ? listenerName : "");
                    }
                    StringBuilder sb3 = BuilderStarts.start(quality, " - [").append(detectorType.detector.getClass().getSimpleName())
                            .append("] Listeners:").append(arrayList.size()).append(" -> ");
                    String str = "";
                    if (!arrayList.isEmpty()) {
                        // Walks the names from last to first, each step combining the current name
                        // with the text built so far through StringConcat.join.
                        ListIterator listIterator = arrayList.listIterator(arrayList.size());
                        while (listIterator.hasPrevious()) {
                            String str2 = (String) listIterator.previous();
                            str = StringConcat.join(str2, str, ", ");
                        }
                    }
                    // Each detector appends one line to quality after the "EventDetectors:\n"
                    // header; with no matching detectors, only the header is returned.
                    quality = BuilderEndings.finish(sb3, str, '\n');
                }

                return quality;
            }
            default:
                ConnectionTestRunner testRunner = (ConnectionTestRunner) firstArg;
                WifiState toWifiState = (WifiState) secondArg;
                // The runner's currentState is cast to WifiState, so a different state type fails
                // here before the message is built.
                return "Cancel current test because connection change from " + ((WifiState) testRunner.currentState) + " to " + toWifiState;
        }
    }
}
