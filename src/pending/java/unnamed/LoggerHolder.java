/*
 * Builds the static logger once, at class load, and wraps its backend in a q92. When ks8.j holds
 * no configuration, it creates a pending ks8 whose delegate depends on the static flags g, h and
 * i, then queues it in is8.a. If a configuration has appeared by then, it drains the queue, gives
 * each queued backend an os8 built from that configuration, and calls ks8.c0(). When a
 * configuration already exists, an os8 is built from it directly.
 */
package unnamed;

import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Level;

public abstract class LoggerHolder {

     public static final q92 logger;

     static {
        ((gs8) bs8.a).getClass();
        AtomicReference reference = ks8.j;
        Object config = reference.get();
        String name = "Phlogger";
        du8 backend;
        if (config == null) {
            // turn nested-class separators in the logger name into dots
            for (int i = 7; i >= 0; i--) {
                char charAt = "Phlogger".charAt(i);
                if (charAt == '$') {
                    name = "Phlogger".replace('$', '.');
                    break;
                }
                if (charAt == '.') {
                    break;
                }
            }
            ks8 pending = new ks8(name);
            backend = pending;
            if (!ks8.g && !ks8.h) {
                if (ks8.i) {
                    ms8 defaults = os8.l;
                    Set levels = defaults.b;
                    qr8 settings = defaults.c;
                    Level level = Level.OFF;
                    // In this branch the delegate starts at Level.OFF, with levels and settings
                    // taken from os8.l.
                    pending.f = new os8(name, level, levels, settings);
                } else {
                    pending.f = null;
                }
            } else {
                pending.f = new ns8(name);
            }
            ConcurrentLinkedQueue queue = is8.a;
            queue.offer(backend);
            // Re-reading after the offer catches a configuration set between the first check and
            // queuing. This backend is then configured together with any others already waiting.
            if (reference.get() != null) {
                while (true) {
                    ks8 queued = (ks8) queue.poll();
                    if (queued == null) {
                        break;
                    }
                    ms8 current = (ms8) reference.get();
                    String queuedName = (String) queued.a;
                    Level level = current.a;
                    Set levels = current.b;
                    qr8 settings = current.c;
                    queued.f = new os8(queuedName, level, levels, settings);
                }
                ks8.c0();
            }
        } else {
            ms8 current = (ms8) reference.get();
            Level level = current.a;
            Set levels = current.b;
            qr8 settings = current.c;
            backend = new os8("Phlogger", level, levels, settings);
        }
        logger = new q92(1, backend);
    }
}
