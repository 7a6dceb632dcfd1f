/*
 * TraceKey variant with no local extras, whose resolved extras come from the scope it is built
 * with. One shared SKIP_TRACE instance is created at class load with a random UUID and the empty
 * scope. Because localExtras always returns EMPTY here, resolveExtras yields the scope itself, or
 * EMPTY when the scope is empty.
 */
package unnamed;

import java.util.Iterator;
import java.util.Set;
import java.util.UUID;

public final class SkipTraceKey extends TraceKey
{
    public SkipTraceKey(String str, UUID uuid, String str2, SpanExtras spanExtras, TraceConfig traceConfig)
    {
        super(str, uuid, str2, traceConfig);
        // The scope's valid flag is checked before the scope is stored.
        Checks.require(spanExtras.valid);
        this.scope = spanExtras;
    }

    public static final SkipTraceKey SKIP_TRACE;

    static
    {
        // One UUID feeds both the key and its formatted id, so the two match; a new UUID is drawn
        // each time the class loads.
        UUID uuidRandomUUID = UUID.randomUUID();
        SKIP_TRACE = new SkipTraceKey("<skip trace>", uuidRandomUUID, TraceKey.formatId(uuidRandomUUID), EmptyTrace.EMPTY, TraceConfigs.defaults());
    }

    public final SpanExtras scope;

    @Override
    public final SpanExtras localExtras()
    {
        return EmptyTrace.EMPTY;
    }

    // Merges the local extras with the scope's chain, rejecting keys bound twice.
    @Override
    public final SpanExtras resolveExtras()
    {
        SpanExtras merged = localExtras();
        SpanExtras spanExtras = this.scope;
        spanExtras.getClass();
        SpanExtras emptyTrace = EmptyTrace.EMPTY;
        // When the scope is EMPTY, nothing is merged and the local extras are returned as they
        // are.
        if (spanExtras != emptyTrace)
        {
            merged.getClass();
            // With no local extras the scope is used unchanged, which is the path this class's own
            // localExtras always takes.
            if (merged == emptyTrace)
            {
                merged = spanExtras;
            }
            else
            {
                // Because this is a set, equal extras collapse to one entry, so merging an extras
                // object with itself reports no duplicates.
                Set setP = SetUtils.newSetOf(2, spanExtras, merged);
                if (setP.isEmpty())
                {
                    merged = emptyTrace;
                }
                else if (setP.size() == 1)
                {
                    merged = (SpanExtras) setP.iterator().next();
                }
                else
                {
                    // Counts the bindings at every level of both parent chains to size the map.
                    // For example, a scope of 2 bindings over a parent of 1, plus local extras of
                    // 3, gives 6.
                    int totalSize = 0;
                    Iterator it = setP.iterator();
                    while (it.hasNext())
                    {
                        SpanExtras current = (SpanExtras) it.next();
                        do
                        {
                            totalSize += current.extras.size;
                            current = current.parent;
                        } while (current != null);
                    }
                    if (totalSize == 0) {
                        merged = EmptyTrace.EMPTY;
                    }
                    else
                    {
                        ExtrasMap extras = new ExtrasMap(totalSize);
                        Iterator it2 = setP.iterator();
                        while (it2.hasNext())
                        {
                            SpanExtras spanExtras2 = (SpanExtras) it2.next();
                            do
                            {
                                int i = 0;
                                while (true)
                                {
                                    ExtrasMap extrasMap = spanExtras2.extras;
                                    if (i >= extrasMap.size)
                                    {
                                        break;
                                    }
                                    // Each key must be new to the combined map; a key bound at two
                                    // levels, or in both chains, fails this check with its name.
                                    Checks.requireFormatted(extras.put((MarkerKey) extrasMap.keyAt(i), extrasMap.valueAt(i)) == null, "Duplicate bindings: %s", extrasMap.keyAt(i));
                                    i++;
                                }
                                spanExtras2 = spanExtras2.parent;
                            } while (spanExtras2 != null);
                        }
                        merged = new EmptyTrace(null, extras).toExtras();
                    }
                }
            }
        }
        return merged;
    }
}
