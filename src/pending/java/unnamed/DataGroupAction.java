/*
 * Callback whose kind picks one of two jobs on a shared ListenerFlags; both return Unit. Kind 0
 * groups the items of flags.e, wraps each group in a qb8, picks one and either finishes it or
 * starts it through flags.d; any other kind just calls flags.a().
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

public final class DataGroupAction implements Function1 {
    public final int kind;
    public final ListenerFlags state;

    public DataGroupAction(ListenerFlags listenerFlags, int i) {
        this.kind = i;
        this.state = listenerFlags;
    }

    @Override
    public Object invoke(Object obj) {
        int i = this.kind;
        Unit value = Unit.INSTANCE;
        ListenerFlags flags = this.state;
        switch (i) {
            default: {
                ((NetworkEventHandler) obj).getClass();
                flags.a();
                return value;
            }


            case 0:

                // DebugLogger.H serves as the handle whenever flags.b is null, on both the finish
                // and the start path.
                yw2 logger = DebugLogger.H;
                ((WeakHolder) obj).getClass();
                Context context = (Context) flags.c;
                Iterable packets = ((vp6) flags.e).d();
                // Group the items by their identifying attributes
                LinkedHashMap groups = new LinkedHashMap();
                for (Object item : packets) {
                    Object key = item;
                    sm5 packet2 = (sm5) key;
                    // Items share a group only when all six parts agree; two items differing only
                    // in the third part get keys like x_y_1_q_f_k and x_y_2_q_f_k and land apart,
                    // with LinkedHashMap keeping groups in first-seen order.
                    String k = packet2.F0() + '_'
                            + packet2.x().m().n().c + '_'
                            + packet2.I() + '_'
                            + packet2.Q() + '_'
                            + packet2.F() + '_'
                            + packet2.Z0().getKey();
                    List packetList = (List) groups.get(k);
                    if (packetList == null) {
                        List newList = new ArrayList();
                        groups.put(k, newList);
                        packetList = newList;
                    }
                    packetList.add(item);
                }
                Iterable groupValues = groups.values();
                ArrayList dg = new ArrayList(nl0.f0(groupValues, 10));
                for (List g2 : (Iterable<List>) groupValues) {
                    dg.add(new qb8(context, g2));
                }
                // If ml0.u0 gives null, an empty qb8 is built so the checks below always have a
                // group, and that group then takes the finish path.
                qb8 dataGroup = (qb8) ml0.u0((List) dg);
                if (dataGroup == null) {
                    List emptyList = Collections.emptyList();
                    emptyList.getClass();
                    dataGroup = new qb8(context, emptyList);
                }
                if (dataGroup.c.isEmpty() || flags.a) {
                    yw2 handle = (ResourceHandle) flags.b;
                    if (handle == null) {
                        handle = logger;
                    }
                    handle.a();
                    return value;
                }
                yw2 handle2 = (ResourceHandle) flags.b;
                if (handle2 == null) {
                    handle2 = logger;
                }
                handle2.c();
                // The start path calls c() on the handle before running flags.d, and a
                // NetworkEventHandler holding flags and this group is attached to the returned jh7
                // before its a() runs.
                jh7 deferredResult = (jh7) ((Function1) flags.d).invoke(dataGroup);
                deferredResult.a(new NetworkEventHandler(flags, dataGroup)).a();
                return value;

        }
    }
}
