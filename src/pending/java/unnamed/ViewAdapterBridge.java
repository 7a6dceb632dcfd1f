/*
 * Serves as one adapter object for many unrelated callback and provider interfaces. Each method
 * casts the `delegate` field to the type its role needs and then forwards to it, reshapes its
 * data, or returns a constant. Constructors fix `kind` and usually build or store the delegate,
 * for example a ThreadPoolExecutor for kind 17 or a FloatSpring array for kind 21. Only onSuccess2
 * and onFailure branch on `kind`. Nothing checks that a method matches its delegate, so calling a
 * method meant for another role throws ClassCastException. The traceroute methods keep shared
 * state in a TracerouteSession delegate across calls.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import android.content.Context;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.webkit.WebViewStartUpConfig;

import com.bytedance.sdk.openadsdk.api.init.PAGBidCallback;
import com.bytedance.sdk.openadsdk.api.init.PAGBidError;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdInteractionListener;
import com.google.ads.mediation.pangle.PangleMediationAdapter;
import com.pelmeren.traceroute.TraceRouteCallback;
import com.pelmeren.traceroute.TraceRouteResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.chromium.support_lib_boundary.WebViewStartUpConfigBoundaryInterface;

public class ViewAdapterBridge implements CallCallback, Mapper, PAGBidCallback, PAGRewardedAdInteractionListener, TextInfoSource, ChildBoundsCallback, ValueSupplier, DatabaseDriver, HostProvider, VectorAnimationSpec, FloatAnimations, WebViewStartUpConfigBoundaryInterface, ContentSource, SupportCheck, ReadyCheck, TraceRouteCallback {
    // Selects which role this instance plays; the delegate's type depends on it.
    public final int kind;
    /**
     * Its runtime type must match the role of whichever method is called, because each method
     * casts it without a check. The kind-only constructor leaves it null.
     */
    public Object delegate;

    /**
     * This accessor, getPrimaryText and getSecondaryText read fields of a ResourceHandle delegate
     * and cast them to String, so a non-String value throws ClassCastException.
     */
    @Override
    public String getExtraText() {
        return (String) ((ResourceHandle) delegate).extraText;
    }

    @Override
    public void onSuccess2(HttpCall context, CallResult result) {
        // Kind 0 passes the whole result on to a continuation. Every other kind treats the
        // delegate as a RequestHandler and reports to its listener.
        switch (this.kind) {
            case 0:
                ((Resumable) delegate).resumeWith(result);
                return;
            default: {
                RequestHandler this_ = (RequestHandler) delegate;
                RawResponse response = result.raw;
                // If isSuccessful() throws, the listener gets onError(-1, "Unknown") and the body
                // is never delivered.
                boolean isSuccessful;
                try {
                    isSuccessful = response.isSuccessful();
                } catch (Exception e) {
                    this_.listener.onError(-1, "Unknown");
                    return;
                }
                ResultListener RESULT = this_.listener;
                // An exception thrown by the listener's own onResult or onError is caught here and
                // followed by onError(-1, "Unknown"). In that case the listener is called twice:
                // once by the call that threw, then by this fallback.
                try {
                    if (isSuccessful) {
                        RESULT.onResult(result.body);
                        return;
                    }
                    RESULT.onError(response.code, response.message);
                    return;
                } catch (Exception e) {
                }
                this_.listener.onError(-1, "Unknown");
                return;
            }
        }
    }

    @Override
    public boolean isSupported() {
        return true;
    }

    @Override
    public String getDefaultText() {
        return "";
    }

    /**
     * Each call builds a new DependencyWrapper around the inner supplier's value cast to
     * Dependency. A value of another type throws ClassCastException.
     */
    @Override
    public Object get() {
        Dependency this_ = (Dependency) ((ValueSupplier) delegate).get();
        return new DependencyWrapper(this_);
    }

    @Override
    public boolean shouldRunUiThreadStartUpTasks() {
        return ((WebViewStartUpConfig) delegate).shouldRunUiThreadStartUpTasks();
    }

    @Override
    public int getChildEnd(View view) {
        ViewGroup.MarginLayoutParams lp = (RecyclerLayoutParams) view.getLayoutParams();
        // The end edge is the decorated right plus the right margin. For example, a decorated
        // right of 300 with a margin of 8 gives 308.
        return ((androidx.recyclerview.widget.f) delegate).getDecoratedRight(view) + lp.rightMargin;
    }

    /**
     * A null delegate makes this a no-op. Flag 0 passes no extra hide options to the input method
     * manager.
     */
    public void hideKeyboard() {
        View view = (View) delegate;
        if (view != null) {
            Object systemService = view.getContext().getSystemService("input_method");
            InputMethodManager imm = (InputMethodManager) systemService;
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * When postInfo is null, the item view's current left and top are used as the end position.
     */
    public void onItemDisappeared(androidx.recyclerview.widget.i holder, ItemBounds preInfo, ItemBounds postInfo) {
        androidx.recyclerview.widget.j recyclerView = (androidx.recyclerview.widget.j) delegate;
        recyclerView.b_3.k(holder);
        recyclerView.e(holder);
        holder.setIsRecyclable(false);
        ListItemAnimator this_ = (ListItemAnimator) recyclerView.K;
        int oldLeft = preInfo.left;
        int oldTop = preInfo.top;
        View itemView = holder.itemView;
        int newLeft = postInfo == null ? itemView.getLeft() : postInfo.left;
        int newTop = postInfo == null ? itemView.getTop() : postInfo.top;
        boolean ret;
        // A holder that is not removed and whose position changed, say from (0,100) to (0,200), is
        // laid out at the new coordinates with its current width and height and passed to
        // animateMove. A removed or unmoved holder is reset and queued in pendingRemovals instead.
        if (!holder.isRemoved() && (oldLeft != newLeft || oldTop != newTop)) {
            itemView.layout(newLeft, newTop, itemView.getWidth() + newLeft, itemView.getHeight() + newTop);
            ret = this_.animateMove(holder, oldLeft, oldTop, newLeft, newTop);
        } else {
            this_.resetAnimation(holder);
            this_.pendingRemovals.add(holder);
            ret = true;
        }
        // R() is called only when ret is true. The removal branch always sets it, and the move
        // branch sets it only when animateMove returns true.
        if (ret) {
            recyclerView.R();
        }
    }

    /**
     * A null database name means the helper is in-memory, and then only ":memory:" is accepted.
     * Otherwise the full paths must be equal, or failing that the parts after the last '/' must be
     * equal. For example, a helper named "/data/app.db" accepts "app.db", while "other.db" throws
     * IllegalArgumentException.
     */
    @Override
    public DatabaseConnection open(String filename) {
        DatabaseOpenHelper this_ = (DatabaseOpenHelper) delegate;
        String path = this_.getDatabaseName();
        if (path == null) {
            if (!filename.equals(":memory:")) {
                // The in-memory mismatch is logged and then thrown. The file-name mismatch below
                // is only thrown.
                Logger4.error(Hashing.concatThree("This driver is configured to open an in-memory database but a file-based named '", filename, "' was requested."));
                throw new IllegalArgumentException(Hashing.concatThree("This driver is configured to open an in-memory database but a file-based named '", filename, "' was requested."));
            }
        } else if (!path.equals(filename)) {
            int l = Strings.lastIndexOf(path, '/', 0, 6);
            // When lastIndexOf returns -1 there is no slash, and the whole name is compared.
            String dbPath = l == -1 ? path : path.substring(l + 1, path.length());
            int lastSlash = Strings.lastIndexOf(filename, '/', 0, 6);
            String filename2 = lastSlash == -1 ? filename : filename.substring(lastSlash + 1, filename.length());

            if (!dbPath.equals(filename2)) {
                StringBuilder sb = new StringBuilder("This driver is configured to open a database named '");
                sb.append(this_.getDatabaseName());
                sb.append("' but '");
                sb.append(filename);
                sb.append("' was requested.");
                throw new IllegalArgumentException(sb.toString().toString());
            }
        }
        // Each successful open wraps the helper's getWritableDatabase() in a new SqliteConnection.
        return new SqliteConnection(this_.getWritableDatabase());
    }

    @Override
    public FloatAnimation get(int index) {
        // Indexes the FloatSpring array built by the kind-21 constructor. An index outside it
        // throws ArrayIndexOutOfBoundsException.
        return ((FloatSpring[]) delegate)[index];
    }

    /**
     * Clears the running flag, then builds a TracerouteResult from the target, the message text
     * between the first '(' and ')', and the hops. For example, "route to srv (gw), 30 hops"
     * yields "gw". If the message has no '(', the whole message is used before the ')' cut. The
     * session callback hears first, then each listener in list order.
     */
    @Override
    public void onSuccess(TraceRouteResult result) {
        TraceRouteResult it = result;
        TracerouteSession this_ = (TracerouteSession) delegate;
        this_.running = false;
        String f = this_.target;
        String s = it.getMessage();
        String str4 = Strings.substringAfter(s, "(", s);
        // toList copies the hops, so later updates to the session's list do not alter the
        // delivered result.
        List list = CollectionsKt.toList(this_.hops);
        TracerouteResult tracerouteInfo = new TracerouteResult(f, Strings.substringBefore(str4, ")"), list);
        this_.callback.onComplete(tracerouteInfo);
        ArrayList arrayList = this_.listeners;
        // The size is read once before the loop, so listeners appended during delivery are not
        // called in this pass.
        int length = 0;
        int i = arrayList.size();
        while (length < i) {
            Object element = arrayList.get(length);
            length++;
            ((TracerouteListener) element).onComplete(tracerouteInfo);
        }
    }

    @Override
    public void onFailed(int code, String msg) {
        int i2 = code;
        String it = msg;
        TracerouteSession this_ = (TracerouteSession) delegate;
        // The running flag is cleared before any callback or listener runs.
        this_.running = false;
        this_.callback.onFailed(i2, it);
        ArrayList arrayList = this_.listeners;
        int length = 0;
        int i3 = arrayList.size();
        while (length < i3) {
            Object element = arrayList.get(length);
            length++;
            ((TracerouteListener) element).onFailed(i2, it);
        }
    }

    /**
     * Handles the runner's output one fragment at a time, checked in this order. A bare "\n"
     * reports the last hop. A fragment containing a newline reports the last hop and then opens a
     * new one. A fragment ending in "*" records a timeout. One ending in ")" remembers the host.
     * One ending in " ms" records a reply from that host. Any other fragment is ignored. Testing
     * the exact "\n" first keeps it from opening an extra hop.
     */
    @Override
    public void onUpdate(String line) {
        String it = line;
        TracerouteSession this_ = (TracerouteSession) delegate;
        ArrayList arrayList = this_.listeners;
        ArrayList arrayList2 = this_.hops;
        if (it.equals("\n")) {
            TracerouteHop pop = (TracerouteHop) CollectionsKt.lastOrNull(arrayList2);
            if (pop != null) {
                this_.callback.onHop(pop);
                int length = 0;
                int i = arrayList.size();
                while (length < i) {
                    Object element = arrayList.get(length);
                    length++;
                    ((TracerouteListener) element).onHop(pop);
                }
            }
        } else if (Strings.contains(it, "\n", false)) {
            // A line break starts the next hop: report the finished one first.
            TracerouteHop cm7Var = (TracerouteHop) CollectionsKt.lastOrNull(arrayList2);
            if (cm7Var != null) {
                this_.callback.onHop(cm7Var);
                int length2 = 0;
                int i2 = arrayList.size();
                while (length2 < i2) {
                    Object element2 = arrayList.get(length2);
                    length2++;
                    ((TracerouteListener) element2).onHop(cm7Var);
                }
            }
            // The new hop gets -1 only when the split yields no last line. A last line whose
            // number part is not an integer makes parseInt throw NumberFormatException, and no hop
            // is added.
            String lastLine = (String) CollectionsKt.lastOrNull(Strings.split(it, new String[]{"\n"}, 6));
            arrayList2.add(new TracerouteHop(lastLine != null
                    ? Integer.parseInt(Strings.beforeFirst(Strings.afterFirst(lastLine, " "), " ")) : -1));
        } else if (StringMatching.endsWith(it, "*", false)) {
            TracerouteHop cf7Var = (TracerouteHop) CollectionsKt.lastOrNull(arrayList2);
            if (cf7Var != null) {
                // The shared NullDelegate.INSTANCE is added as a probe with no reply. The fragment
                // is dropped when no hop exists yet.
                NullDelegate timeout = NullDelegate.INSTANCE;
                cf7Var.probes.add(timeout);
            }
        } else if (StringMatching.endsWith(it, ")", false)) {
            // The stored host is paired with every later " ms" fragment until another fragment
            // ends in ")".
            this_.lastHost = it;
        } else if (StringMatching.endsWith(it, " ms", false)) {
            TracerouteHop cf7Var = (TracerouteHop) CollectionsKt.lastOrNull(arrayList2);
            if (cf7Var != null) {
                cf7Var.probes.add(new ProbeReply(this_.lastHost, it));
            }
        }
    }

    /**
     * This method and the other three animation queries forward unchanged to the ThreadPool built
     * by the kind-22 constructor.
     */
    @Override
    public long getDurationNanos(FloatVector fn, FloatVector fn2, FloatVector fn3) {
        return ((ThreadPool) delegate).getDurationNanos(fn, fn2, fn3);
    }

    @Override
    public FloatVector getValueFromNanos(long j, FloatVector fn, FloatVector fn2, FloatVector fn3) {
        return ((ThreadPool) delegate).getValueFromNanos(j, fn, fn2, fn3);
    }

    @Override
    public FloatVector getVelocityFromNanos(long j, FloatVector fn, FloatVector fn2, FloatVector fn3) {
        return ((ThreadPool) delegate).getVelocityFromNanos(j, fn, fn2, fn3);
    }

    @Override
    public FloatVector getEndVelocity(FloatVector fn, FloatVector fn2, FloatVector fn3) {
        return ((ThreadPool) delegate).getEndVelocity(fn, fn2, fn3);
    }

    /**
     * A null result from the inner Mapper becomes Optional.empty().
     */
    @Override
    public Object apply(Object obj) {
        MapperInput input = (MapperInput) obj;
        return Optional.ofNullable(((Mapper) delegate).apply(input));
    }

    /**
     * Kind 0 resumes the continuation with the failure. For other kinds the RequestHandler listener
     * receives onError(-1, "Unknown").
     */
    @Override
    public void onFailure(HttpCall context, Throwable throwable) {
        switch (this.kind) {
            case 0:
                ((Resumable) delegate).resumeWith(new FailureResult(throwable));
                return;
            default:
                ((RequestHandler) delegate).listener.onError(-1, "Unknown");
                return;
        }
    }

    private final void ignoreFailure(HttpCall context, Throwable throwable) {}

    @Override
    public boolean isInfinite() {
        return false;
    }

    @Override
    public boolean isActive() {
        return ((ResourceHandle) delegate).isActive();
    }

    @Override
    public String getPrimaryText() {
        return (String) ((ResourceHandle) delegate).primaryText;
    }

    @Override
    public String getSecondaryText() {
        return (String) ((ResourceHandle) delegate).secondaryText;
    }

    @Override
    public Host getHost() {
        // Returns the delegate itself, which the kind-27 constructor stores.
        return ((Host) delegate);
    }

    @Override
    public int getParentEnd() {
        androidx.recyclerview.widget.f this_ = (androidx.recyclerview.widget.f) delegate;
        // For example, a width of 1080 with right padding of 16 gives 1064.
        return this_.getWidth() - this_.getPaddingRight();
    }

    @Override
    public int getParentStart() {
        return ((androidx.recyclerview.widget.f) delegate).getPaddingLeft();
    }

    @Override
    public int getChildStart(View view) {
        ViewGroup.MarginLayoutParams lp = (RecyclerLayoutParams) view.getLayoutParams();
        // The start edge is the decorated left minus the left margin. For example, 20 minus 8
        // gives 12.
        return ((androidx.recyclerview.widget.f) delegate).getDecoratedLeft(view) - lp.leftMargin;
    }

    @Override
    public View getChildAt(int i) {
        return ((androidx.recyclerview.widget.f) this.delegate).getChildAt(i);
    }

    @Override
    public MediaContent getMediaContent() {
        return null;
    }

    /**
     * Does nothing when no adCallback is set.
     */
    @Override
    public void onAdShowed() {
        PangleRewardedAd this_ = ((PangleRewardedAd) delegate);
        ads_mobile_sdk.dw1 widget = this_.adCallback;
        if (widget != null) {
            widget.a.c();
            this_.adCallback.a.e();
        }
    }

    @Override
    public void onAdClicked() {
        ads_mobile_sdk.dw1 widget = ((PangleRewardedAd) delegate).adCallback;
        if (widget != null) {
            widget.a.d();
        }
    }

    @Override
    public void onAdDismissed() {
        // Dismissal and reward both hand the same gp3 to a new ap3 run through
        // AppHelpers.runBlockingSimple. They differ only in the last argument, 1 here and 0 for a
        // reward. Nothing runs when either lookup returns null.
        ads_mobile_sdk.dw1 widget = ((PangleRewardedAd) delegate).adCallback;
        if (widget != null) {
            ads_mobile_sdk.gp3 gp3 = widget.a.a();
            if (gp3 != null) {
                AppHelpers.runBlockingSimple(new ads_mobile_sdk.ap3(gp3, null, 1));
            }
        }
    }

    @Override
    public void onUserEarnedReward(PAGRewardItem rewardItem) {
        ads_mobile_sdk.dw1 widget = ((PangleRewardedAd) delegate).adCallback;
        if (widget != null) {
            ads_mobile_sdk.gp3 gp3 = widget.a.a();
            if (gp3 != null) {
                AppHelpers.runBlockingSimple(new ads_mobile_sdk.ap3(gp3, null, 0));
            }
        }
    }

    @Override
    public void onUserEarnedRewardFail(int code, String message) {
        // The failure is only logged with the adapter's tag and is not passed on to adCallback.
        String text = Hashing.concat("Failed to reward user: ", message);
        CompositeKey error = new CompositeKey(code, text, "com.pangle.ads");
        Log.d(PangleMediationAdapter.TAG, error.toString());
    }

    @Override
    public void onBiddingTokenCollected(String token) {
        ads_mobile_sdk.g93 collector = (ads_mobile_sdk.g93) (BidTokenListener) delegate;
        ads_mobile_sdk.m83 args = collector.d;
        // The token and failure callbacks share this flag. The first to call getAndSet fills args
        // and resumes c, and any later call returns early. f is set to 0 for a token and 2 for a
        // failure. g is the current elapsedRealtime as a duration minus collector.a, converted by
        // Durations.toMillis.
        if (collector.e.getAndSet(true)) {
            return;
        }
        args.d = token;
        args.f = 0;
        DispatchHelper helper = Durations.helper;
        args.g = Durations.toMillis(Durations.minus(AdapterFactory.toDuration(SystemClock.elapsedRealtime(), TimeScale.MILLISECONDS), collector.a));
        collector.c.resumeWith(args);
    }

    /**
     * The error code is read but not stored. Only the message reaches args.e.
     */
    @Override
    public void onBiddingTokenFailed(PAGBidError error) {
        BidTokenListener this_ = (BidTokenListener) delegate;
        error.getCode();
        String message = error.getMessage();
        ads_mobile_sdk.g93 collector = (ads_mobile_sdk.g93) this_;
        ads_mobile_sdk.m83 args = collector.d;
        if (collector.e.getAndSet(true)) {
            return;
        }
        args.f = 2;
        DispatchHelper helper = Durations.helper;
        args.g = Durations.toMillis(Durations.minus(AdapterFactory.toDuration(SystemClock.elapsedRealtime(), TimeScale.MILLISECONDS), collector.a));
        args.e = message;
        collector.c.resumeWith(args);
    }

    public ViewAdapterBridge(Host delegate) {
        this.kind = 27;
        this.delegate = delegate;
    }

    /**
     * Chooses the view to focus. The delegate is used when it is in edit mode or is a text editor,
     * after it requests focus. Otherwise the view that currently has focus under the root is used,
     * and failing that the root's android.R.id.content view. A ViewRunnable of kind 24 is posted
     * to the chosen view only if its window has focus. A null delegate does nothing.
     */
    public void requestFocusOnEditor() {
        View view = (View) delegate;
        if (view != null) {
            View focusableView;
            if (view.isInEditMode() || view.onCheckIsTextEditor()) {
                view.requestFocus();
                focusableView = view;
            } else {
                View rootView = view.getRootView();
                focusableView = rootView.findFocus();
            }
            if (focusableView == null) {
                View rootView2 = view.getRootView();
                focusableView = rootView2.findViewById(android.R.id.content);
            }
            if (focusableView != null && focusableView.hasWindowFocus()) {
                focusableView.post(new ViewRunnable(24, focusableView));
            }
        }
    }

    /**
     * When the old position is known and differs, say (0,0) to (0,120), the holder goes to
     * animateMove. A null old position, or an unchanged one, resets the holder, sets its alpha to
     * 0 and queues it in pendingAdditions, which always sets the flag.
     */
    public void onItemAppeared(androidx.recyclerview.widget.i oldHolder, ItemBounds oldInfo, ItemBounds newInfo) {
        androidx.recyclerview.widget.j recyclerView = (androidx.recyclerview.widget.j) delegate;
        oldHolder.setIsRecyclable(false);
        ListItemAnimator b = (ListItemAnimator) recyclerView.K;
        boolean willAnimateChange;
        if (oldInfo != null && (oldInfo.left != newInfo.left || oldInfo.top != newInfo.top)) {
            willAnimateChange = b.animateMove(oldHolder, oldInfo.left, oldInfo.top, newInfo.left, newInfo.top);
        } else {
            b.resetAnimation(oldHolder);
            oldHolder.itemView.setAlpha(0.0F);
            b.pendingAdditions.add(oldHolder);
            willAnimateChange = true;
        }
        if (willAnimateChange) {
            recyclerView.R();
        }
    }

    @Override
    public Set getProfileNamesToLoad() {
        return ((WebViewStartUpConfig) delegate).getProfilesToLoadDuringStartup();
    }

    @Override
    public Executor getBackgroundExecutor() {
        return ((WebViewStartUpConfig) delegate).getBackgroundExecutor();
    }

    @Override
    public boolean isReady() {
        return true;
    }

    public ViewAdapterBridge(Context context) {
        this.kind = 28;
        MenuActionProvider initializer = new MenuActionProvider(context, 27);
        this.delegate = new LazyValue2(initializer);
    }

    /**
     * Leaves delegate null. Methods that cast and dereference it throw NullPointerException on
     * such an instance, while hideKeyboard and requestFocusOnEditor return early.
     */
    public ViewAdapterBridge(int kind) {
        this.kind = kind;
    }

    public ViewAdapterBridge(int kind, Object delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    /**
     * With no vector and with exactly 1.0 and 1500, for example (1.0f, 1500f, null), the shared
     * DefaultAnimations.INSTANCE is used. A non-null vector builds a kind-21 bridge holding one
     * spring per element. Any other case, such as (1.0f, 400f, null), uses UniformAnimations. The
     * chosen spec is then wrapped in a ThreadPool.
     */
    public ViewAdapterBridge(float scalePaxX, float pixelsPerInchY, FloatVector paragraphInfo) {
        this.kind = 22;
        int[] springTable = SpringTables.values;
        Object boundInfo;
        if (paragraphInfo == null && ((double) scalePaxX) == 1.0 && pixelsPerInchY == 1500f) {
            boundInfo = DefaultAnimations.INSTANCE;
        } else if (paragraphInfo != null) {
            boundInfo = new ViewAdapterBridge(paragraphInfo, scalePaxX, pixelsPerInchY);
        } else {
            boundInfo = new UniformAnimations(scalePaxX, pixelsPerInchY);
        }

        this.delegate = new ThreadPool(boundInfo);
    }

    /**
     * The coefficient is density × 386.0878 × 160 × 0.84, so a density of 2.0 gives about 103780.
     * The friction is copied from FrictionDefaults.value.
     */
    public ViewAdapterBridge(DensityScope scaleFactor) {
        this.kind = 15;
        float ppi = FrictionDefaults.value;
        DecayConfig defaultContext = new DecayConfig(0);
        defaultContext.friction = ppi;
        float aspectRatio = scaleFactor.getDensity();
        float gravity = GravityDefaults.value;
        defaultContext.coefficient = aspectRatio * 386.0878f * 160.0f * 0.84f;
        this.delegate = defaultContext;
    }

    public ViewAdapterBridge(DatabaseOpenHelper driver) {
        this.kind = 16;
        this.delegate = driver;
    }

    /**
     * Kind 17 builds an executor with no core threads, no practical thread limit, a 60-second idle
     * keep-alive and a SynchronousQueue. A task submitted while no thread is idle therefore starts
     * a new thread from taskRunner.
     */
    public ViewAdapterBridge(TaskThreadFactory taskRunner) {
        this.kind = 17;
        SynchronousQueue<Runnable> synchronousQueue = new SynchronousQueue<>();
        this.delegate = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, synchronousQueue, taskRunner);
    }

    /**
     * Builds one FloatSpring per element of boundInfo, each given the same two scalars. An empty
     * vector gives an empty array.
     */
    public ViewAdapterBridge(FloatVector boundInfo, float scalePaxX, float pixelsPerInchY) {
        this.kind = 21;
        int l = boundInfo.size();
        FloatSpring[] array = new FloatSpring[l];
        for (int i = 0; i < l; i++) {
            array[i] = new FloatSpring(scalePaxX, pixelsPerInchY, boundInfo.get(i));
        }
        this.delegate = array;
    }
}
