/*
 * Single Function1 that switches on kind to do one of several small jobs with a stored long.
 * Depending on kind, it draws a tinted circular handle, resumes a pending continuation with a
 * callback's result, tags a selection handle position, or stores a time in a map. Other kinds
 * subtract an int, test whether a .txt file is older than a cutoff, delete speed segments that
 * ended before a cutoff and count them, or match a speed record by its timestamp. Any throwable
 * raised inside is rethrown as is through sneakyThrow.
 */
package unnamed;

import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import java.io.File;

public final class SpeedCleanupLambda implements Function1 {
    public final int kind;
    public final long value;

    public SpeedCleanupLambda(int kind, long value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object input) {
        try {
            int kind = this.kind;
            Unit unit = Unit.INSTANCE;
            boolean matches = false;
            long value = this.value;
            switch (kind) {
                case 0:
                    {
                        DrawCacheScope scope = (DrawCacheScope) input;
                        // Half of the width, which is packed in the upper 32 bits of the size.
                        float radius = Float.intBitsToFloat((int) (scope.drawParams.getSize() >> 32)) / 2.0F;
                        // The same radius sizes the circle path and the draw lambda, so the path
                        // and the handle share one size.
                        ShapePath path = AutoRevokeHelper.circlePath(scope, radius);
                        TintFilter filter = new TintFilter(5, value);
                        return scope.drawWith(new HandleDrawLambda(radius, path, filter));
                    }
                case 1:
                    {
                        PendingResume pending = (PendingResume) input;
                        Function1 callback = pending.onResume;
                        // Nothing happens unless both the callback and the continuation are
                        // present, and Unit is returned either way.
                        if (callback != null) {
                            ResumableHandle continuation = pending.continuation;
                            if (continuation != null) {
                                Object outcome;
                                try {
                                    outcome = callback.invoke(value);
                                } catch (Throwable e) {
                                    // A throwing callback does not propagate. Its exception is
                                    // wrapped in a FailureResult and passed to resumeWith, so the
                                    // waiting side receives the failure.
                                    outcome = new FailureResult(e);
                                }
                                continuation.resumeWith(outcome);
                            }
                        }
                        return unit;
                    }
                case 2:
                    {
                        SemanticsReceiver receiver = (SemanticsReceiver) input;
                        SemanticsKey key = SelectionHandleUtils.selectionHandleInfoTag;
                        HandleAnchor anchor = HandleAnchor.Middle;
                        Placeholder handle = Placeholder.Cursor;
                        long position = this.value;
                        // The stored long becomes the handle position, paired with the Cursor
                        // handle and the Middle anchor.
                        receiver.set(key, new HandleInfo(handle, position, anchor, true));
                        return unit;
                    }
                case 3:
                    ((NetworkMap) input).put(StatKeys.TIME_KEY, value);
                    return null;
                case 4:
                    // Example: value 5000 and input 200 give 4800, as a long.
                    return value - ((Integer) input).intValue();
                case 5:
                    {
                        File file = (File) input;
                        if (file.isFile()) {
                            String name = file.getName();
                            name.getClass();
                            // Example: with a cutoff of 1000, notes.txt modified at 900 matches. A
                            // directory, a .log file, or a .txt file modified at exactly 1000 does
                            // not.
                            if (StringUtils.endsWith(name, ".txt", false) && file.lastModified() < value) {
                                matches = true;
                            }
                        }
                        return matches;
                    }
                case 6:
                    {
                        SqlConnection connection = (SqlConnection) input;
                        // Segments whose endTimeMs equals the cutoff are kept, because the
                        // comparison is strict.
                        SqlStatement statement = connection.prepare("DELETE FROM speed_segments WHERE endTimeMs < ?");
                        Integer deleted;
                        try {
                            statement.bindLong(1, value);
                            statement.step();
                            // Counts the rows removed by the delete.
                            SqlStatement changes = connection.prepare("SELECT changes()");
                            long count;
                            try {
                                changes.step();
                                count = changes.getLong(0);
                            } catch (Throwable e) {
                                // closeFinally closes the changes statement and attaches any
                                // failure from closing to e before e is rethrown.
                                CloseableKt.closeFinally(changes, e);
                                throw e;
                            }
                            CloseableKt.closeFinally(changes, null);
                            // The row count is narrowed to int, so a count above Integer.MAX_VALUE
                            // would wrap.
                            deleted = (int) count;
                        } catch (Throwable e) {
                            // statement is closed on the failure path here, and after success on
                            // the path below, before deleted is returned.
                            statement.close();
                            throw e;
                        }
                        statement.close();
                        return deleted;
                    }
                case 7:
                    {
                        SpeedRecord record = (SpeedRecord) input;
                        record.getClass();
                        // Kind 7 and the default are identical: the result is true only when
                        // timestampMillis equals the stored value exactly.
                        return record.timestampMillis == value ? true : matches;
                    }
                default:
                    {
                        SpeedRecord record = (SpeedRecord) input;
                        record.getClass();
                        return record.timestampMillis == value ? true : matches;
                    }
            }
        } catch (Throwable e) {
            // Any throwable, checked or unchecked, is rethrown unchanged without being wrapped.
            throw sneakyThrow(e);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
