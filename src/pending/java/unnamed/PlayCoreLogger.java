/*
 * One class plays several roles, selected by kind and label. Named constants with kinds 0 to 5
 * render as their label, and two constructors build a label that includes the process uid and pid
 * for logging. The same label is reused as a log prefix, as error context, as a string sent to a
 * remote service and as the text an emoji span is compared with. Logging checks Log.isLoggable
 * first, so nothing is formatted when the level is off. The three JavaScript isolate calls throw
 * IllegalStateException naming the label.
 */
package unnamed;

import android.os.Parcel;
import android.text.TextUtils;
import android.util.Log;

import java.util.IllegalFormatException;
import java.util.Locale;
import java.util.concurrent.Executor;

public final class PlayCoreLogger implements JsIsolateStatus, RemoteServiceCall, EmojiCallback {

    public static final PlayCoreLogger TINK_0 = new PlayCoreLogger("TINK", 0);
    public static final PlayCoreLogger CRUNCHY_0 = new PlayCoreLogger("CRUNCHY", 0);
    public static final PlayCoreLogger NO_PREFIX_0 = new PlayCoreLogger("NO_PREFIX", 0);
    public static final PlayCoreLogger TINK_1 = new PlayCoreLogger("TINK", 1);
    public static final PlayCoreLogger CRUNCHY_1 = new PlayCoreLogger("CRUNCHY", 1);
    public static final PlayCoreLogger NO_PREFIX_1 = new PlayCoreLogger("NO_PREFIX", 1);
    public static final PlayCoreLogger SHA256 = new PlayCoreLogger("SHA256", 2);
    public static final PlayCoreLogger SHA384 = new PlayCoreLogger("SHA384", 2);
    public static final PlayCoreLogger SHA512 = new PlayCoreLogger("SHA512", 2);
    public static final PlayCoreLogger ENABLED = new PlayCoreLogger("ENABLED", 3);
    public static final PlayCoreLogger DISABLED = new PlayCoreLogger("DISABLED", 3);
    public static final PlayCoreLogger DESTROYED = new PlayCoreLogger("DESTROYED", 3);
    public static final PlayCoreLogger TINK_4 = new PlayCoreLogger("TINK", 4);
    public static final PlayCoreLogger NO_PREFIX_4 = new PlayCoreLogger("NO_PREFIX", 4);
    public static final PlayCoreLogger TINK_5 = new PlayCoreLogger("TINK", 5);
    public static final PlayCoreLogger CRUNCHY_5 = new PlayCoreLogger("CRUNCHY", 5);
    public static final PlayCoreLogger NO_PREFIX_5 = new PlayCoreLogger("NO_PREFIX", 5);

    /* Selects how this instance is used and how toString() renders it. */
    public final int kind;
    public final String label;

    /**
     * Kind 9; the label combines the process uid and pid with a fixed name through
     * StringHelpers.interleave.
     */
    public PlayCoreLogger() {
        this.kind = 9;
        this.label = StringHelpers.interleave(android.os.Process.myUid(), "UID: [", "]  PID: [", android.os.Process.myPid(), "] ")
                .concat("PhoneskyVerificationUtils");
    }

    public PlayCoreLogger(String tag) {
        this.kind = 10;
        this.label = StringHelpers.interleave(android.os.Process.myUid(), "UID: [", "]  PID: [", android.os.Process.myPid(), "] ")
                .concat(tag);
    }

    public PlayCoreLogger(String label, int kind) {
        this.kind = kind;
        this.label = label;
    }

    /**
     * Formats with Locale.US only when args are given, so a message without args keeps any %
     * characters literally. If the pattern and args do not match, the error is logged and the raw
     * message is kept with the args appended, joined by commas inside brackets.
     */
    public static String formatMessage(String tag, String message, Object... args) {

        if (args.length > 0) {
            try {
                message = String.format(Locale.US, message, args);
            } catch (IllegalFormatException e) {
                Log.e("PlayCore", "Unable to format " + message, e);
                message = TextJoin.concat4(message, " [", TextUtils.join(", ", args), "]");
            }
        }

        return TextConcat.concat3(tag, " : ", message);
    }

    public void info(String message, Object... args) {
        // Level 4 is Log.INFO; the message is formatted only after the level check passes.
        if (Log.isLoggable("PlayCore", 4)) {
            Log.i("PlayCore", formatMessage(label, message, args));
        }
    }

    /**
     * Skips formatting, so % signs in message are written as is after the label and a colon
     * separator.
     */
    public void warnRaw(String message) {
        if (Log.isLoggable("PlayCore", 5)) {
            String prefix = label;
            Log.w("PlayCore", (new StringBuilder(prefix)).append(" : ").append(message).toString());
        }
    }

    public void warn(final String message, Object... args) {
        // Level 5 is Log.WARN.
        if (Log.isLoggable("PlayCore", 5)) {
            Log.w("PlayCore", formatMessage(label, message, args));
        }
    }

    @Override
    public void close() {

    }

    @Override
    public boolean isTerminal() {

        return false;
    }

    @Override
    public Object getResult() {

        return this;
    }

    @Override
    public void setConsoleCallback2(Executor executor, ConsoleMessageCallback callback) {

        // The label ends the message, e.g. "Calling setConsoleCallback() when DESTROYED" for the
        // DESTROYED constant.
        throw new IllegalStateException("Calling setConsoleCallback() when " + label);
    }

    @Override
    public AsyncExecutorFuture evaluateJavaScriptAsync2(String expression) {

        throw new IllegalStateException("Calling evaluateJavaScriptAsync() when " + label);
    }

    @Override
    public void addOnTerminatedCallback2(Executor executor, IsolateTerminationHandler handler) {

        throw new IllegalStateException("Calling addOnTerminatedCallback() when " + label);
    }

    /**
     * Sends a request to the client's remote service with transaction code 11. The parcel holds,
     * in order, a binder callback wrapping source, the label, an empty string and a null string.
     */
    @Override
    public void accept(Object client, Object source) {
        ResultSource resultSource = (ResultSource) source;
        BaseServiceClient serviceClient = (ServiceClient) client;
        int clientId = ServiceClientInfo.id;
        ResultCallbackStub callback = new ResultCallbackStub(resultSource);
        BaseBinderProxy service = (RemoteService) serviceClient.getService();
        Parcel parcel = service.obtainData();
        ParcelHelpers.writeBinder(parcel, callback);
        parcel.writeString(label);
        parcel.writeString("");
        parcel.writeString(null);
        service.send(parcel, 11);
    }

    @Override
    public boolean handleEmoji(CharSequence sequence, int start, int end, EmojiGlyph glyph) {
        if (TextUtils.equals(sequence.subSequence(start, end), label)) {
            // When the span equals the label, the low two flag bits are kept and bit value 4 is
            // set; e.g. flags 14 becomes (14 & 3) | 4 = 6. Returning false reports the match.
            glyph.flags = glyph.flags & 3 | 4;
            return false;
        }
        return true;
    }

    @Override
    public String toString() {

        // Kinds 0 to 5 print the bare label and kind 8 wraps it in angle brackets. All others,
        // including the logging kinds 9 and 10, fall back to Object.toString().
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                return this.label;
            case 8:
                return BuilderHelpers.appendWithSuffix(new StringBuilder("<"), this.label, '>');
            default:
                return super.toString();
        }
    }
}
