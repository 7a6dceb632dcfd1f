/*
 * Live view of the values in backingMap that copies nothing: size, membership, iteration and
 * forEach all go to the map or its entry set at call time. contains walks every entry and compares
 * its value with equals, so its cost grows with the map size.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.Spliterator;
import java.util.function.Consumer;

public final class MapValuesView extends im2 {
    public final xm2 backingMap;

    public MapValuesView(xm2 xm2) {
        this.backingMap = xm2;
    }

    @Override
    public final sm2 a() {
        sm2 entryList = this.backingMap.entrySet().a();
        return new en2(this, entryList);
    }

    @Override
    public final boolean contains(Object obj) {
        // A null argument returns false without scanning, even if the map holds a null value.
        if (obj != null) {
            Iterator iterator = this.backingMap.entrySet().l_3();
            while (iterator.hasNext()) {
                if (obj.equals(((Map.Entry) iterator.next()).getValue())) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final void forEach(Consumer consumer) {
        // Fails at once with NullPointerException on a null consumer, before the map is touched.
        consumer.getClass();

        cn2 wrapper = new cn2(consumer, 1);

        this.backingMap.forEach(wrapper);
    }

    @Override
    public final boolean g() {
        return true;
    }

    @Override
    public final Iterator iterator() {
        return new MapEntryIterator(this);
    }

    @Override
    public final int size() {
        return this.backingMap.size();
    }

    @Override
    public final Spliterator spliterator() {
        return Broadcaster.mapSpliterator(this.backingMap.entrySet().spliterator(), new w1(3));
    }

    @Override
    public final qm6 l_3() {
        return new MapEntryIterator(this);
    }
}
