/*
 * Adapts an Android ActivityManager.MemoryInfo to the MemoryStatus interface. Each getter reads
 * the wrapped object at call time, so results follow whatever that object holds.
 */
package unnamed;

import com.zalrobex.sdk.core.domain.serializer.converter.MemoryStatus;

import android.app.ActivityManager;

public final class MemoryInfoState implements MemoryStatus {
    /**
     * Sizes in this object are in bytes; only toString converts them.
     */
    public final ActivityManager.MemoryInfo memoryInfo;

    public MemoryInfoState(ActivityManager.MemoryInfo memoryInfo) {
        this.memoryInfo = memoryInfo;
    }

    @Override
    public final long getAvailable() {
        return this.memoryInfo.availMem;
    }

    @Override
    public final long getTotal() {
        return this.memoryInfo.totalMem;
    }

    @Override
    public final long getThreshold() {
        return this.memoryInfo.threshold;
    }

    @Override
    public final boolean isLow() {
        return this.memoryInfo.lowMemory;
    }

    @Override
    public final String toString() {
        ActivityManager.MemoryInfo memoryInfo = this.memoryInfo;
        // Dividing twice by 1024 turns bytes into whole mebibytes, truncating, so 3221225472 bytes
        // prints as 3072Mb.
        return "Memory:\n - Total: " + memoryInfo.totalMem / 1024L / 1024L + "Mb\n - Available: " + memoryInfo.availMem / 1024L / 1024L
                + "Mb\n - Threshold: " + memoryInfo.threshold / 1024L / 1024L + "Mb\n - isLow: " + memoryInfo.lowMemory;
    }
}
