/*
 * Packs many unrelated callbacks into one Function1 whose constructor fixes a case number, with
 * cases 0 to 28 handled in the switch in invoke and every other number going to the default
 * branch. Each case reads the three captured fields, casts them to its own types, and combines
 * them with the single argument passed to invoke. Cases 22 to 28 hand off to private helper
 * methods; the rest run inline. The fields are final, so one instance always takes the same path,
 * but several cases change mutable holders (u25, z25, retry and tracker objects) that callers
 * share. Every Throwable raised inside invoke leaves through rethrow unchanged, checked or not.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import android.app.RemoteAction;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.SystemClock;
import android.view.View;
import android.view.textclassifier.TextClassification;

import com.synodor.app.internetspeedmonitor.compose.activity.MainActivityCompose;
import com.zalrobex.sdk.core.broadcast.receiver.SdkReceiver;
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.SdkPreferenceEntity;
import com.zalrobex.sdk.core.service.StartSdkJobService;
import com.zalrobex.sdk.core.service.TardisService;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

    /**
     * A single callback type whose behaviour is chosen by caseId. first, second and third hold the
     * captured values, and each case casts them to its own types. Most cases return Unit.INSTANCE, but
     * cases 8, 9, 11, 13, 20 and 28 can return something else.
     */
    public final class FocusCallback implements Function1 {
        /**
         * Chosen by the constructor and never changed, so it selects the same branch of invoke on
         * every call.
         */
        public final int caseId;
        /**
         * The three captured values have no fixed type; a constructor that pairs a case number
         * with objects of the wrong types fails only later, with a ClassCastException inside
         * invoke.
         */
        public final Object first;
        public final Object second;
        public final Object third;

        /**
         * Always builds case 12: mutableState is read after both lists have been notified; the
         * boolean argument is not stored.
         */
        public FocusCallback(dy3 mutableState, ArrayList arrayList, List list, boolean z) {
            this.caseId = 12;
            this.first = mutableState;
            this.second = arrayList;
            this.third = list;
        }

        /**
         * Case 22 starts a selection only when clipboardState.i() is true, the text in
         * clipboardState.l() is not empty and the layout reference yields a non-null d(); then
         * selectionManager.e gets the pointer change's time and the adjustment.
         */
        private final Object processUpdate(Object object) {
            mg9 selectionManager = (mg9) this.first;
            f95 adjustment = (f95) this.second;
            u25 flagHolder = (u25) this.third;
            xo4 pointerInputChange = (xo4) object;
            long uptimeMillis = pointerInputChange.c;
            u86 clipboardState = (u86) selectionManager.d;
            boolean z = false;
            // Both tests must pass before the layout is checked, so empty text never reaches
            // selectionManager.e.
            if (clipboardState.i() && clipboardState.l().a.b.length() != 0) {
                w83 layoutRef = clipboardState.d;
                if ((layoutRef != null ? layoutRef.d() : null) != null) {
                    selectionManager.e(clipboardState.l(), uptimeMillis, false, adjustment);
                    z = true;
                }
            }
            // The change is consumed and the shared flag raised only on the path that called e;
            // otherwise both are left as they were, so the flag keeps any earlier true value.
            if (z) {
                pointerInputChange.a();
                flagHolder.a = true;
            }
            return Unit.INSTANCE;
        }

        /**
         * Case 23 reports the throwable first, then closes the channel with it, and only after
         * that drains what is still queued, passing each element and the same throwable to
         * itemCallback.
         */
        private final Object onFailure(Object object) {
            v0 errorCallback = (v0) this.first;
            he6 pipeline = (he6) this.second;
            ip0 itemCallback = (ip0) this.third;
            Throwable th = (Throwable) object;
            errorCallback.invoke(th);
            ba0 channel = (ba0) pipeline.d;
            channel.c(th, false);
            // Hands every element still queued in the channel to the callback
            while (true) {
                Object element = channel.g();
                // A th0 element counts as no element, so the loop stops at that marker exactly as
                // it stops on null; anything queued after it is not handed to the callback.
                if (element instanceof th0) {
                    element = null;
                }
                if (element == null) {
                    return Unit.INSTANCE;
                }
                itemCallback.invoke(element, th);
            }
        }

        /**
         * Case 24 adds one extra entry built from str and function1 only when the list holds more
         * than one element, then a block of list.size() entries whose two mappers and content all
         * read from the same list.
         */
        private final Object dispatchAll(Object object) {
            List list = (List) this.first;
            String str = (String) this.second;
            Function1 function1 = (Function1) this.third;
            h63 builder = (h63) object;
            builder.getClass();
            // Example: a list of one element gives just the one-entry block; a list of three gives
            // the extra entry plus a block of three.
            if (list.size() > 1) {
                Task task = new Task(9, str, function1);
                h63.a(builder, new ro0(task, true, 910735262), 2);
            }
            Factory factory = new Factory(8);
            int size = list.size();
            Mapper mapper = new Mapper(factory, list);
            Mapper mapper2 = new Mapper(3, list);
            Dispatch dispatch = new Dispatch(2, list, str, function1);
            builder.b(size, mapper, mapper2, new ro0(dispatch, true, 802480018));
            return Unit.INSTANCE;
        }

        /**
         * Case 25 saves the entity before counting down, so a thread waiting on the latch resumes
         * only after save has returned; if save throws, countDown is not reached.
         */
        private final Object saveAndSignal(Object object) {
            PreferenceStore kpiDao = (KpiDao) this.first;
            SdkPreferenceEntity sdkPreferenceEntity = (SdkPreferenceEntity) this.second;
            CountDownLatch countDownLatch = (CountDownLatch) this.third;
            ((qt) object).getClass();
            kpiDao.save(sdkPreferenceEntity);
            countDownLatch.countDown();
            return Unit.INSTANCE;
        }

        /**
         * Case 26 passes TRUE on only after a new Session has been stored in the holder; on false
         * the holder keeps its old session and FALSE is passed on. The activation task runs once
         * on either path.
         */
        private final Object onResult(Object object) {
            SessionHolder sessionHolder = (SessionHolder) this.first;
            SessionData sessionData = (SessionData) this.second;
            ActivationTask activationTask = (ActivationTask) this.third;
            Boolean bool = Boolean.TRUE;
            if (((Boolean) object).booleanValue()) {
                sessionHolder.session = new Session(sessionData);
            } else {
                bool = Boolean.FALSE;
            }
            activationTask.invoke(bool);
            return Unit.INSTANCE;
        }

        /**
         * Case 27 answers a false result at once by calling the nested callback with FALSE; on
         * true the callback is wrapped in a LambdaDispatcher and handed to a StepRunner scheduled
         * on the holder's registry, together with a new Session.
         */
        private final Object onCheckedResult(Object object) {
            SessionHolder sessionHolder = (SessionHolder) this.first;
            SessionData sessionData = (SessionData) this.second;
            FocusCallback focusCallback = (FocusCallback) this.third;
            if (((Boolean) object).booleanValue()) {
                aw5 registry = sessionHolder.registry;
                Session session = new Session(sessionData);
                LambdaDispatcher lambdaDispatcher = new LambdaDispatcher(26, focusCallback);
                bj6.t(registry, new StepRunner(10, session, registry, lambdaDispatcher));
            } else {
                focusCallback.invoke(Boolean.FALSE);
            }
            return Unit.INSTANCE;
        }

        /**
         * Case 28 returns a kn that is either the incoming value or a copy with its payload
         * replaced; the replacement needs the flag from the previous call, an hu5 payload, and b
         * and c equal to those of obj2.
         */
        private final Object mapState(Object object) {
            kn knVar;
            u25 flagHolder = (u25) this.first;
            kn obj2 = (kn) this.second;
            hu5 obj = (hu5) this.third;
            kn knVar2 = (kn) object;
            if (flagHolder.a) {
                Object obj3 = knVar2.a;
                int i = knVar2.c;
                int i2 = knVar2.b;
                if ((obj3 instanceof hu5) && i2 == obj2.b && i == obj2.c) {
                    // When obj is null, a default hu5 takes its place, so the returned kn never
                    // carries a null payload on this path.
                    knVar = new kn(obj == null
                            ? new hu5(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65535) : obj,
                            i2, i);
                } else {
                    knVar = knVar2;
                }
            } else {
                knVar = knVar2;
            }
            // The flag is updated after the choice, so it describes this call's input for the next
            // call. Example: a call whose input equals obj2 returns it unchanged and sets the
            // flag; the next call with the same b and c and an hu5 payload gets obj.
            flagHolder.a = obj2.equals(knVar2);
            return knVar;
        }

        @Override
        public final Object invoke(Object object) {
            // The catch does not wrap anything: every Throwable, including checked ones from the
            // cases below, leaves through rethrow as the same object.
            try {
                switch (this.caseId) {
                    // Case 0 draws the held View into the Compose canvas only when its visibility
                    // is not View.GONE; the y flag is true only while drawing is underway.
                    case 0: {
                        pl viewHolder = (bu6) this.first;
                        j43 layoutNode = (j43) this.third;
                        View view = (bu6) this.second;
                        ud0 canvas = ((lh1) object).e0().z();
                        if (viewHolder.b.getVisibility() != 8) {
                            viewHolder.y = true;
                            ue4 owner = layoutNode.n;
                            // When the layout node's owner is not an nf, nothing is drawn, but y
                            // is still set and cleared.
                            nf composeView = owner instanceof nf ? (nf) owner : null;
                            if (composeView != null) {
                                Canvas canvas2 = te.b(canvas);
                                composeView.getAndroidViewsHandler$ui().getClass();
                                view.draw(canvas2);
                            }
                            viewHolder.y = false;
                        }
                        return Unit.INSTANCE;
                    }
                    // Case 1 applies the transition first, then maps the current value through b;
                    // only a changed value is written to both stores, clears the i flag, calls d
                    // and raises needsUpdate. An unchanged value leaves everything as it was.
                    case 1: {
                        yl playSemanticComposition = (yl) this.first;
                        zm result = (zm) this.second;
                        u25 needsUpdate = (u25) this.third;
                        xm animatable = (xm) object;
                        BuildUtils.applyTransition(animatable, playSemanticComposition.c);
                        wh4 isUpdateAnimated = animatable.e;
                        Object objB = playSemanticComposition.b(isUpdateAnimated.getValue());
                        if (!tt2.i(objB, isUpdateAnimated.getValue())) {
                            playSemanticComposition.c.b.setValue(objB);
                            result.b.setValue(objB);
                            animatable.i.setValue(Boolean.FALSE);
                            animatable.d.invoke();
                            needsUpdate.a = true;
                        }
                        return Unit.INSTANCE;
                    }
                    // Case 2 always stores the new result and records its text in fetchedKey, but
                    // calls semanticsAnimator only when that text differs from the previous one.
                    case 2: {
                        Function1 semanticsAnimator = (Function1) this.first;
                        dy3 animatableState = (dy3) this.second;
                        dy3 fetchedKey = (dy3) this.third;
                        d96 compositionResult = (d96) object;
                        animatableState.setValue(compositionResult);
                        // The comparison must run before fetchedKey is overwritten; the other way
                        // round, the two strings would always match and the animator would never
                        // run.
                        boolean unchanged = tt2.i((String) fetchedKey.getValue(), compositionResult.a.b);
                        ln text = compositionResult.a;
                        fetchedKey.setValue(text.b);
                        if (!unchanged) {
                            semanticsAnimator.invoke(text.b);
                        }
                        return Unit.INSTANCE;
                    }
                    // Case 3 registers, under the key ti5.c, a z3 holding propertyKey and an
                    // ActionRunner that closes over the coroutine scope and state.
                    case 3: {
                        String propertyKey = (String) this.first;
                        CoroutineScope scope = (CoroutineScope) this.second;
                        jd6 state = (jd6) this.third;
                        gj5 receiver = (gj5) object;
                        ActionRunner actionRunner = new ActionRunner(11, scope, state);
                        i03[] properties = ej5.a;
                        receiver.a(ti5.c, new z3(propertyKey, actionRunner));
                        return Unit.INSTANCE;
                    }
                    // Case 4 scrolls by the requested amount and cancels the animation job when
                    // less than that amount was consumed.
                    case 4: {
                        float sign = -1.0F;
                        dw0 scrollLogic = (dw0) this.first;
                        ex2 job = (ex2) this.second;
                        lf5 scrollScope = (lf5) this.third;
                        float f = (Float) object;
                        // The sign flips the delta when scrollLogic.q is false and is applied
                        // again to the consumed amount, so f3 and f are compared in the same
                        // direction.
                        if (scrollLogic.q) {
                            sign = 1.0F;
                        }
                        float delta = sign * f;
                        nf5 state = scrollLogic.p;
                        long offset = state.f(state.i(delta));
                        nf5 target = scrollScope.a;
                        float f3 = state.h(state.f(target.d(target.k, offset, 1))) * sign;
                        // Example: f = 10 and f3 = 6 gives 6 < 10, so the job is cancelled; f3 =
                        // 10 lets the animation continue. Only magnitudes are compared.
                        if (Math.abs(f3) < Math.abs(f)) {
                            String str2 = "Scroll animation cancelled because scroll was not consumed (" + f3 + " < " + f + ")";
                            CancellationException cancellationException = new CancellationException(str2);
                            // Setting the cause explicitly to null means any later initCause call
                            // on this exception throws IllegalStateException.
                            cancellationException.initCause(null);
                            job.e(cancellationException);
                        }
                        return Unit.INSTANCE;
                    }
                    // Case 5 paints at most one background range and then the text, with the
                    // text's own style; nothing is drawn while the layout reference has no result.
                    case 5: {
                        e96 unspecifiedBrush = e96.a;
                        w83 layoutRef = (w83) this.first;
                        long composition = ((d96) this.second).b;
                        c74 transformedTode = (c74) this.third;
                        lh1 drawScope = (lh1) object;
                        u96 layoutResult = layoutRef.d();
                        if (layoutResult != null) {
                            ud0 canvas = drawScope.e0().z();
                            long selection = ((fa6) layoutRef.A.getValue()).a;
                            long highlight = ((fa6) layoutRef.B.getValue()).a;
                            t96 textLayout = layoutResult.a;
                            nv3 paragraph = textLayout.b;
                            s96 layoutInput = textLayout.a;
                            ji paint = layoutRef.y;
                            long highlightColor = layoutRef.z;
                            // Priority order: the first of selection, highlight and composition
                            // for which fa6.c returns false is painted, and the others are skipped
                            // on this call.
                            if (!fa6.c(selection)) {
                                paint.x(highlightColor);
                                // Both ends are mapped through transformedTode.i before use; a
                                // range that maps to equal offsets paints nothing.
                                int start = transformedTode.i(fa6.f(selection));
                                int end = transformedTode.i(fa6.e(selection));
                                if (start != end) {
                                    canvas.f(textLayout.i(start, end), paint);
                                }
                            } else if (!fa6.c(highlight)) {
                                // The highlight color comes from the text color; the value tested
                                // below makes textColor null, and then sl0.b is the base.
                                long color = layoutInput.b.b();
                                sl0 textColor = new sl0(color);
                                if (color == 16L) {
                                    textColor = null;
                                }
                                long baseColor;
                                if (textColor != null) {
                                    baseColor = textColor.a;
                                } else {
                                    baseColor = sl0.b;
                                }
                                // The base color's alpha is scaled by 0.2, so a fully opaque text
                                // color gives a highlight at 0.2 alpha.
                                paint.x(sl0.b(baseColor, sl0.c(baseColor) * 0.2F));
                                int start = transformedTode.i(fa6.f(highlight));
                                int end = transformedTode.i(fa6.e(highlight));
                                if (start != end) {
                                    canvas.f(textLayout.i(start, end), paint);
                                }
                            } else if (!fa6.c(composition)) {
                                paint.x(highlightColor);
                                int start = transformedTode.i(fa6.f(composition));
                                int end = transformedTode.i(fa6.e(composition));
                                if (start != end) {
                                    canvas.f(textLayout.i(start, end), paint);
                                }
                            }
                            // The clip applies only when textLayout.d() is true and the input's f
                            // is not 3.
                            boolean clip = textLayout.d() && layoutInput.f != 3;
                            if (clip) {
                                long layoutSize = textLayout.c;
                                // The clip rectangle runs from the origin to the layout size taken
                                // from textLayout.c.
                                s15 bounds = ma0.h(0L,
                                        (long) Float.floatToRawIntBits((int) (layoutSize >> 32)) << 32
                                        | Float.floatToRawIntBits((int) (layoutSize & 0xffffffffL)) & 0xffffffffL);
                                // canvas.h() here and canvas.p() in the finally block run under
                                // the same clip condition, so p runs whenever h ran, even if
                                // drawing throws.
                                canvas.h();
                                ud0.q(canvas, bounds);
                            }
                            hu5 spanStyle = layoutInput.b.a;
                            o76 decoration = spanStyle.m;
                            f96 brushStyle = spanStyle.a;
                            // Null decoration, shadow and draw style are replaced by defaults, so
                            // the paragraph draw calls never receive null for these.
                            if (decoration == null) {
                                decoration = o76.b;
                            }
                            um5 shadow = spanStyle.n;
                            if (shadow == null) {
                                shadow = um5.d;
                            }
                            mh1 drawStyle = spanStyle.p;
                            if (drawStyle == null) {
                                drawStyle = bv1.a;
                            }
                            try {
                                p90 brush = brushStyle.c();
                                // A style that yields a brush is drawn with that brush and its
                                // alpha; otherwise a solid color is used. The unspecified style
                                // gives alpha 1.0 or color sl0.b.
                                if (brush != null) {
                                    float alpha = brushStyle != unspecifiedBrush ? brushStyle.a() : 1.0F;
                                    nv3.j(paragraph, canvas, brush, alpha, shadow, decoration, drawStyle);
                                } else {
                                    long color = brushStyle != unspecifiedBrush ? brushStyle.b() : sl0.b;
                                    nv3.i(paragraph, canvas, color, shadow, decoration, drawStyle, 32);
                                }
                            } finally {
                                if (clip) {
                                    canvas.p();
                                }
                            }
                        }
                        return Unit.INSTANCE;
                    }
                    // Case 6 turns each menu item into an entry in menuScope, in list order; item
                    // types other than f76, l76 and j76 are skipped.
                    case 6: {
                        w66 widgetMenuData = (w66) this.first;
                        Context context = (Context) this.second;
                        k76 contextMenuSink = (k76) this.third;
                        qw0 menuScope = (qw0) object;
                        List list = widgetMenuData.a;
                        int size = ((Collection) list).size();
                        for (int index = 0; index < size; index++) {
                            v66 menuItem = (v66) list.get(index);
                            if (menuItem instanceof f76) {
                                f76 textItem = (f76) menuItem;
                                ItemLabel itemLabel = new ItemLabel(7, textItem);
                                ro0 itemRenderer = null;
                                // An icon renderer is attached only when the item's c is not zero;
                                // otherwise null is passed and the entry has no icon.
                                if (textItem.c != 0) {
                                    ItemRenderer renderer = new ItemRenderer(0, textItem);
                                    itemRenderer = new ro0(renderer, true, -1930700965);
                                }
                                qw0.b(menuScope, itemLabel, itemRenderer, new ActionRunner(17, textItem, contextMenuSink), 6);
                            } else if (menuItem instanceof l76) {
                                // Classification items need API 28 or higher and a non-null
                                // context; otherwise they add nothing.
                                if (Build.VERSION.SDK_INT >= 28) {
                                    l76 clipItem = (l76) menuItem;
                                    if (context != null) {
                                        int actionIndex = clipItem.c;
                                        TextClassification textClassification = clipItem.b;
                                        Drawable drawable = clipItem.d;
                                        // A negative index makes an entry from the classification
                                        // itself; any other index picks the RemoteAction at that
                                        // position in getActions, so the index must be in range.
                                        if (actionIndex < 0) {
                                            ItemLabel itemLabel2 = new ItemLabel(25, textClassification);
                                            ro0 itemRenderer;
                                            if (drawable != null) {
                                                DrawableRippleAction drawableRippleAction = new DrawableRippleAction(drawable, 0);
                                                itemRenderer = new ro0(drawableRippleAction, true, -1123224187);
                                            } else {
                                                itemRenderer = null;
                                            }
                                            qw0.b(menuScope, itemLabel2, itemRenderer, new ActionDispatch(15, context, textClassification), 6);
                                        } else {
                                            RemoteAction remoteAction = (RemoteAction) textClassification.getActions().get(actionIndex);
                                            ItemLabel itemLabel3 = new ItemLabel(26, remoteAction);
                                            ro0 itemRenderer;
                                            if (drawable != null) {
                                                DrawableRippleAction drawableRippleAction2 = new DrawableRippleAction(drawable, 1);
                                                itemRenderer = new ro0(drawableRippleAction2, true, 1106162332);
                                            } else {
                                                itemRenderer = null;
                                            }
                                            qw0.b(menuScope, itemLabel3, itemRenderer, new TaskDispatcher(0, remoteAction), 6);
                                        }
                                    }
                                }
                            } else if (menuItem instanceof j76) {
                                // A j76 item adds only the shared separator value.
                                menuScope.a.add(BuildUtils.SEPARATOR);
                            }
                        }
                        return Unit.INSTANCE;
                    }
                    // Case 7 takes one axis of the packed velocity and passes it to the fling
                    // state, negated when scrollNode.N is set.
                    case 7: {
                        kr5 flingState = (kr5) this.first;
                        eh1 scrollNode = (eh1) this.second;
                        va4 orientation = (va4) this.third;
                        long velocity = ((dg1) object).a;
                        long scaled = scrollNode.N ? z64.g(velocity, -1.0f) : z64.g(velocity, 1.0f);
                        bh1 defaults = ch1.a;
                        // Vertical orientation reads the low 32 bits as a float, any other
                        // orientation reads the high 32 bits. Example: reversed, vertical, with y
                        // = 300 passes -300.
                        float f4 = Float.intBitsToFloat((int) (orientation == va4.Vertical ? scaled & 4294967295L : scaled >> 32));
                        flingState.a.a(f4);
                        return Unit.INSTANCE;
                    }
                    // Case 8 returns a Boolean or null rather than Unit: false when the search
                    // lands on the starting node, null after od.r when it lands on the owner's
                    // root, and otherwise function1's answer.
                    case 8: {
                        a12 focusNode = (a12) this.first;
                        l02 focusOwner = (l02) this.second;
                        Function1 function1 = (Function1) this.third;
                        a12 destination = (a12) object;
                        boolean found = false;
                        if (!tt2.i(destination, focusNode)) {
                            if (tt2.i(destination, focusOwner.c)) {
                                od.r("Focus search landed at the root.");
                                return null;
                            }
                            found = (Boolean) function1.invoke(destination);
                        }
                        return found;
                    }
                    // Case 9 edits the preferences so that propertyKey2 becomes current, moving or
                    // adding it among set-valued entries and keeping the count below 30; it
                    // returns null.
                    case 9: {
                        String propertyKey2 = (String) this.first;
                        String versionName = (String) this.second;
                        sq4 keyFirstInstallTime = (sq4) this.third;
                        rx3 edit = (rx3) object;
                        Long zero = 0L;
                        sq4 countKey = PreferenceKeys.COUNT;
                        sq4 currentKey = PreferenceKeys.CURRENT;
                        String mcc = "";
                        // When propertyKey2 is already current, only its set membership may change
                        // and the count is left alone.
                        if (((String) BuildUtils.getOrDefault(edit, currentKey, "")).equals(propertyKey2)) {
                            sq4 currentSubscriptionKeyKey = PreferenceKeys.findSetKey(edit, propertyKey2);
                            // The value is moved only when the set entry holding it has a name
                            // other than versionName; findSetKey is called again and rechecked for
                            // null before the removal.
                            if (currentSubscriptionKeyKey != null && !currentSubscriptionKeyKey.a.equals(versionName)) {
                                sq4 currentSubscriptionKeyKey2 = PreferenceKeys.findSetKey(edit, propertyKey2);
                                if (currentSubscriptionKeyKey2 != null) {
                                    HashSet oldSet = new HashSet<>((Collection) BuildUtils.getOrDefault(edit, currentSubscriptionKeyKey2, new HashSet<>()));
                                    oldSet.remove(propertyKey2);
                                    // An emptied set is removed from the editor, with edit.b()
                                    // called first, instead of being stored empty.
                                    if (oldSet.isEmpty()) {
                                        edit.b();
                                        edit.a.remove(currentSubscriptionKeyKey2);
                                    } else {
                                        edit.d(currentSubscriptionKeyKey2, oldSet);
                                    }
                                }
                                // The value is then added to the set under keyFirstInstallTime,
                                // which is created when missing.
                                HashSet newSet = new HashSet<>((Collection) BuildUtils.getOrDefault(edit, keyFirstInstallTime, new HashSet<>()));
                                newSet.add(propertyKey2);
                                edit.d(keyFirstInstallTime, newSet);
                            }
                        } else {
                            long count = (Long) BuildUtils.getOrDefault(edit, countKey, zero);
                            // Reaching 30 triggers one eviction before the new value is added.
                            if (count + 1L == 30L) {
                                long storedCount = (Long) BuildUtils.getOrDefault(edit, countKey, zero);
                                Set oldestSet = new HashSet<>();
                                String oldestValue = null;
                                // Finds the smallest stored value across all set entries
                                for (Map.Entry entry : (Set<Map.Entry>) edit.a().entrySet()) {
                                    if (entry.getValue() instanceof Set) {
                                        Set value = (Set) entry.getValue();
                                        for (String candidate : (Set<String>) value) {
                                            if (oldestValue != null && oldestValue.compareTo(candidate) <= 0) {
                                                continue;
                                            }
                                            mcc = ((sq4) entry.getKey()).a;
                                            oldestValue = candidate;
                                            oldestSet = value;
                                        }
                                    }
                                }
                                // The chosen value is removed from a copy, which is written back
                                // under a key rebuilt from mcc.
                                HashSet remaining = new HashSet<>(oldestSet);
                                remaining.remove(oldestValue);
                                mcc.getClass();
                                edit.d(new sq4(mcc), remaining);
                                // Example: a stored count of 29 gives count = 28 here, and the
                                // write below stores 29 again, so the count stays at 29 instead of
                                // reaching 30.
                                count = storedCount - 1L;
                                edit.d(countKey, count);
                            }
                            // The new value joins the keyFirstInstallTime set, the count grows by
                            // one and propertyKey2 becomes the current value.
                            HashSet hashSet = new HashSet<>((Collection) BuildUtils.getOrDefault(edit, keyFirstInstallTime, new HashSet<>()));
                            hashSet.add(propertyKey2);
                            edit.d(keyFirstInstallTime, hashSet);
                            edit.d(countKey, count + 1L);
                            edit.d(currentKey, propertyKey2);
                        }
                        return null;
                    }
                    // Case 10 calls the action with the argument and listener only when the
                    // condition returns true; otherwise the listener gets FALSE directly and the
                    // action never runs.
                    case 10: {
                        Condition condition = (Condition) this.first;
                        BiAction action = (BiAction) this.second;
                        Listener listener = (Listener) this.third;
                        if ((Boolean) condition.invoke()) {
                            action.invoke(object, listener);
                        } else {
                            listener.invoke(Boolean.FALSE);
                        }
                        return Unit.INSTANCE;
                    }
                    // Case 11 treats a null argument as completion: the recipients are passed to
                    // pending.d, and if pending then has nothing left the updater's i flag is
                    // cleared and the callback runs; otherwise updater.b is called again with the
                    // same callback.
                    case 11: {
                        sz2 updater = (sz2) this.first;
                        aw5 pending = updater.b;
                        ArrayList recipients = (ArrayList) this.second;
                        Function0 runAfterUpdate = (Function0) this.third;
                        if (object == null) {
                            pending.d(recipients);
                            if (pending.b().isEmpty()) {
                                updater.i = false;
                                runAfterUpdate.invoke();
                            } else {
                                updater.b(runAfterUpdate, true);
                            }
                            return Unit.INSTANCE;
                        }
                        // A non-null argument skips all of the above, calls yh7.h() and returns
                        // null.
                        yh7.h();
                        return null;
                    }
                    // Case 12 keeps the state's a flag true while every q63 in the first list and
                    // then every one in the second list is notified, clears it, and only then
                    // reads the captured state.
                    case 12: {
                        Unit unit = Unit.INSTANCE;
                        hz5 state = (dy3) this.first;
                        ArrayList firstList = (ArrayList) this.second;
                        List secondList = (List) this.third;
                        pm4 derivedSnapshotState = (pm4) object;
                        derivedSnapshotState.a = true;
                        int size = firstList.size();
                        for (int i4 = 0; i4 < size; i4++) {
                            ((q63) firstList.get(i4)).c(derivedSnapshotState);
                        }
                        int size2 = ((Collection) secondList).size();
                        for (int i5 = 0; i5 < size2; i5++) {
                            ((q63) secondList.get(i5)).c(derivedSnapshotState);
                        }
                        derivedSnapshotState.a = false;
                        state.getValue();
                        return unit;
                    }
                    // Case 13 registers a new ma3 request with the session and returns a
                    // DisposeAction that captures the same session, request and sender scope, so
                    // disposal refers to exactly the request registered here.
                    case 13: {
                        sa3 session = (sa3) this.first;
                        za3 request = (za3) this.second;
                        Function1 onEditCommand = (Function1) this.third;
                        ne1 scope = (ne1) object;
                        z25 senderScope = new z25();
                        ma3 inputRequest = new ma3(request, senderScope, onEditCommand);
                        session.j().a(inputRequest);
                        return new DisposeAction(0, session, inputRequest, senderScope);
                    }
                    // Case 14 launches a PermissionTask in coroutineScope on u81.c only when
                    // permission was granted; a denial updates permissionState at once, without a
                    // coroutine.
                    case 14: {
                        CoroutineScope coroutineScope = (CoroutineScope) this.first;
                        PermissionState permissionState = (PermissionState) this.second;
                        Context context2 = (Context) this.third;
                        boolean granted = (Boolean) object;
                        long[] values = MainActivityCompose.VALUES;
                        if (granted) {
                            w91 dispatcher = fe1.a;
                            km8.L(coroutineScope, u81.c, new PermissionTask(context2, permissionState, null, 0), 2);
                        } else {
                            permissionState.setGranted(false);
                        }
                        return Unit.INSTANCE;
                    }
                    // Case 15 collects nodes only for a key present in visibleBounds; the stored
                    // group is either a single node or an xx3 set of nodes.
                    case 15: {
                        Set visibleBounds = (Set) this.first;
                        zv3 semanticsNodes = (zv3) this.second;
                        z25 collected = (z25) this.third;
                        if (visibleBounds.contains(object)) {
                            Object nodeGroup = semanticsNodes.b.g(object);
                            if (nodeGroup != null) {
                                if (nodeGroup instanceof xx3) {
                                    xx3 nodeSet = (xx3) nodeGroup;
                                    Object[] elements = nodeSet.b;
                                    long[] metadata = nodeSet.a;
                                    // Example: metadata of length 3 gives lastIndex 1, so groups 0
                                    // and 1 are visited; an array shorter than 2 visits none.
                                    int lastIndex = metadata.length - 2;
                                    // Walks the occupied slots of the packed hash set
                                    if (lastIndex >= 0) {
                                        int group = 0;
                                        while (true) {
                                            long slots = metadata[group];
                                            // A group of eight control bytes is skipped only when
                                            // every byte has its high bit set and its low bit
                                            // clear; otherwise its slots are checked one by one.
                                            if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                                // Every group before the last checks 8 slots; for
                                                // group == lastIndex the expression gives 8 - 1 = 7.
                                                int count = 8 - (~(group - lastIndex) >>> 31);
                                                for (int slot = 0; slot < count; slot++) {
                                                    // A slot is taken only when its control byte, the
                                                    // lowest byte of slots, is below 128.
                                                    if ((0xffL & slots) < 128L) {
                                                        // The element index is group * 8 + slot; group 1,
                                                        // slot 3 reads elements[11].
                                                        oj5 node = (oj5) elements[(group << 3) + slot];
                                                        Object listPlus = collected.a;
                                                        // The list is created on the first node found, so
                                                        // collected.a stays null when nothing is collected.
                                                        if (listPlus == null) {
                                                            listPlus = new ArrayList<>();
                                                            collected.a = listPlus;
                                                        }
                                                        ((List) listPlus).add(node);
                                                    }
                                                    slots >>= 8;
                                                }
                                                // Only the shortened last group gives a count other
                                                // than 8, so this ends the walk right after it.
                                                if (count != 8) {
                                                    break;
                                                }
                                            }
                                            if (group == lastIndex) {
                                                break;
                                            }
                                            group++;
                                        }
                                    }
                                } else {
                                    oj5 node = (oj5) nodeGroup;
                                    Object listPlus2 = collected.a;
                                    if (listPlus2 == null) {
                                        listPlus2 = new ArrayList<>();
                                        collected.a = listPlus2;
                                    }
                                    ((List) listPlus2).add(node);
                                }
                            }
                        }
                        return Unit.INSTANCE;
                    }
                    // Case 16 clips away a band around the label from the drawing behind it, then
                    // draws; a label of zero or negative width draws with no clip.
                    case 16: {
                        x76 dstCornerRadius = (x76) this.first;
                        sf4 padding = (sf4) this.second;
                        yc alignment = (yc) this.third;
                        l43 drawBehind = (l43) object;
                        long labelSize = ((lq5) dstCornerRadius.get()).a;
                        float labelWidth = Float.intBitsToFloat((int) (labelSize >> 32));
                        if (labelWidth > 0.0f) {
                            float gap = drawBehind.b0(4.0F);
                            xd0 drawContext = drawBehind.a;
                            float startPadding = drawBehind.b0(padding.b(drawBehind.getLayoutDirection()));
                            float endPadding = drawBehind.b0(padding.c(drawBehind.getLayoutDirection()));
                            // The label's start comes from the alignment within the width left
                            // after both paddings, plus the start padding.
                            float labelStart = alignment.a(km3.H(labelWidth),
                                    km3.H(Float.intBitsToFloat((int) (drawContext.g() >> 32)) - startPadding - endPadding),
                                    drawBehind.getLayoutDirection()) + startPadding;
                            float halfWidth = labelWidth / 2.0f;
                            float center = labelStart + halfWidth;
                            // The band is widened by the gap on both sides and clamped to the
                            // canvas. Example: width 40, start 20, gap 4 gives center 40, left 16
                            // and right 64, capped at the canvas width.
                            float rawLeft = center - halfWidth - gap;
                            float left = rawLeft < 0.0f ? 0.0f : rawLeft;
                            float rawRight = center + halfWidth + gap;
                            float maxWidth = Float.intBitsToFloat((int) (drawContext.g() >> 32));
                            float right = rawRight > maxWidth ? maxWidth : rawRight;
                            float labelHeight = Float.intBitsToFloat((int) (labelSize & 4294967295L));
                            // The band is centered on the top edge, from minus half the label
                            // height to plus half of it.
                            float top = -labelHeight / 2.0f;
                            float bottom = labelHeight / 2.0f;
                            kr canvasContext = drawContext.b;
                            long previousSize = canvasContext.E();
                            canvasContext.z().h();
                            try {
                                ((kr) ((e85) canvasContext.a).b).z().n(left, top, right, bottom, 0);
                                drawBehind.a();
                            } finally {
                                // The previous size taken before the clip is restored in finally,
                                // so a failing draw still leaves the canvas context as it found
                                // it.
                                FieldUtils.restore(canvasContext, previousSize);
                            }
                        } else {
                            drawBehind.a();
                        }
                        return Unit.INSTANCE;
                    }
                    // Case 17 sets up the controller only for valid credentials, and calls
                    // onWidgetsAllowed afterwards in every case that does not throw.
                    case 17: {
                        SdkCredentials credentials = (SdkCredentials) this.first;
                        ContextHolder contextHolder = (ContextHolder) this.second;
                        Function0 onWidgetsAllowed = (Function0) this.third;
                        ((ContextHolder) object).getClass();
                        if (credentials.isValid()) {
                            SdkController controller = new SdkController(contextHolder.context, credentials.getConfig());
                            ActionDispatch onLoadFinished = new ActionDispatch(4, contextHolder, credentials);
                            DispatchFunction2 onLoadFailed = new DispatchFunction2(17, contextHolder, credentials);
                            controller.callback = new RecomposeAction2(19, onLoadFinished, onLoadFailed);
                            // The setup runs only while the binder has not started; a controller
                            // whose binder already started only gets its callback.
                            if (!controller.getBinder().started) {
                                ServiceBinder binder = controller.getBinder();
                                ServiceListener listener = (ServiceListener) ((q36) controller.firstListener).getValue();
                                binder.getClass();
                                listener.getClass();
                                ArrayList listeners = binder.listeners;
                                // Each listener is added only if not already present, so running
                                // this again does not register it twice.
                                if (!listeners.contains(listener)) {
                                    listeners.add(listener);
                                }
                                ServiceBinder binder2 = controller.getBinder();
                                ServiceListener listener2 = (ServiceListener) ((q36) controller.secondListener).getValue();
                                listener2.getClass();
                                ArrayList listeners2 = binder2.listeners;
                                if (!listeners2.contains(listener2)) {
                                    listeners2.add(listener2);
                                }
                                // When disabled, the binder is not started, but the bind below
                                // still runs.
                                if (!BuildUtils.isDisabled()) {
                                    controller.getBinder().start();
                                }
                                ServiceBinder binder3 = controller.getBinder();
                                // The bind runs under the binder's lock; an exception from
                                // bindService is swallowed, so it cannot stop onWidgetsAllowed.
                                synchronized (binder3) {
                                    Intent intent = new Intent(binder3.context, TardisService.class);
                                    try {
                                        binder3.context.bindService(intent, binder3.connection, 1);
                                    } catch (Exception unused) {
                                    }
                                }
                            }
                        }
                        onWidgetsAllowed.invoke();
                        return Unit.INSTANCE;
                    }
                    // Case 18 schedules the next retry with a backoff that grows with each
                    // attempt, then sends one discovery request on the local network.
                    case 18: {
                        DiscoveryScanner scanner = (DiscoveryScanner) this.first;
                        RetryState retryState = (RetryState) this.second;
                        String str4 = (String) this.third;
                        ((qt) object).getClass();
                        // An invalid zone ID, or any other failure while resolving it, falls back
                        // to UTC.
                        String zoneId = DateTimeZone.UTC.toString();
                        DateTimeZone zone;
                        try {
                            zone = DateTimeZone.forID(zoneId);
                            zone.getClass();
                        } catch (IllegalArgumentException e) {
                            zone = DateTimeZone.UTC;
                            zone.getClass();
                        } catch (Exception e) {
                            zone = DateTimeZone.UTC;
                            zone.getClass();
                        }
                        if (Build.VERSION.SDK_INT >= 33) {
                            try {
                                SystemClock.currentNetworkTimeClock().millis();
                            } catch (Exception e) {
                                DateTime.now(zone);
                            }
                        } else {
                            DateTime.now(zone);
                        }
                        // Backoff after the increment: attempts 1 to 4 add 1, 5, 15 and 30
                        // minutes, attempts 5 to 7 add 1, 2 and 3 hours, and every later attempt
                        // adds 6 hours.
                        retryState.attempts++;
                        TimestampValue timestampValue = new TimestampValue(true);
                        switch (retryState.attempts) {
                            case 1:
                                timestampValue.addMinutes(1);
                                break;
                            case 2:
                                timestampValue.addMinutes(5);
                                break;
                            case 3:
                                timestampValue.addMinutes(15);
                                break;
                            case 4:
                                timestampValue.addMinutes(30);
                                break;
                            case 5:
                                timestampValue.addHours(1);
                                break;
                            case 6:
                                timestampValue.addHours(2);
                                break;
                            case 7:
                                timestampValue.addHours(3);
                                break;
                            default:
                                timestampValue.addHours(6);
                                break;
                        }
                        retryState.nextTime = timestampValue;
                        DispatchFunction2 dispatchFunction2 = new DispatchFunction2(20, scanner, str4);
                        ActionDispatch actionDispatch = new ActionDispatch(7, scanner, str4);
                        Builder2 builder2 = new Builder2(dispatchFunction2, false, actionDispatch, 11);
                        EventDispatcher eventDispatcher = scanner.dispatcher;
                        ExecutorTask onError = new ExecutorTask(1, builder2, scanner);
                        LambdaDispatcher onCallback = new LambdaDispatcher(12, builder2);
                        // The multicast lock is acquired before the socket is opened and released
                        // in finally only if still held, whether the send succeeded or not.
                        WifiManager.MulticastLock multicastLock = ((WifiManager) ((q36) eventDispatcher.lazyWifiManager).getValue())
                                .createMulticastLock("upnp_lock");
                        DatagramSocket datagramSocket = null;
                        try {
                            multicastLock.acquire();
                            datagramSocket = new DatagramSocket();
                            InetAddress byName = InetAddress.getByName("239.255.255.250");
                            datagramSocket.setBroadcast(true);
                            // SSDP discovery request to the multicast group
                            datagramSocket.send(new DatagramPacket(Objects.requireNonNull("M-SEARCH * HTTP/1.1\r\nHOST: 239.255.255.250:1900\r\nMAN: \"ssdp:discover\"\r\nMX: 3\r\nST: ssdp:all\r\n\r\n"
                                    .getBytes(ei0.a)), 94, byName, 1900));
                            ArrayList responses = new ArrayList<>();
                            // Replies are gathered into responses; the complete action gets that
                            // list along with the success and error callbacks built above.
                            EventDispatcher.receive(datagramSocket, new UpdateAction(eventDispatcher, responses, 5),
                                    new CompleteAction(responses, onCallback, eventDispatcher, onError, 3));
                        } catch (Throwable sendFailure) {
                            // The socket is closed here only on failure, and the error is
                            // rethrown; on success it is handed to receive.
                            if (datagramSocket != null) {
                                datagramSocket.close();
                            }
                            throw sendFailure;
                        } finally {
                            if (multicastLock.isHeld()) {
                                multicastLock.release();
                            }
                        }
                        return Unit.INSTANCE;
                    }
                    // Case 19 records a sample time, drops times outside the configured window,
                    // and emits an event carrying an instant rate and a windowed average rate.
                    case 19: {
                        SpeedTracker tracker = (SpeedTracker) this.first;
                        SpeedRequest request2 = (SpeedRequest) this.second;
                        SpeedUnit speedUnit = (SpeedUnit) this.third;
                        ((qt) object).getClass();
                        TimestampValue now = new TimestampValue(true);
                        long windowMillis = tracker.settings.getCurrent().getWindow().getMillis();
                        ArrayList timestamps = tracker.timestamps;
                        timestamps.add(Long.valueOf(now.millis));
                        AgeCheck ageCheck = new AgeCheck(now, windowMillis);
                        // The new time is added before pruning, so it always counts toward the
                        // window.
                        timestamps.removeIf(new PredicateAdapter(0, ageCheck));
                        TimestampValue previous = tracker.lastSample;
                        // The instant rate is samples per hour from the gap to the previous
                        // sample; 1,800,000 ms apart gives 2.0 before scaling. The max with 1
                        // avoids dividing by zero.
                        Double instantRate = previous != null
                                ? Double.valueOf(SpeedTracker.scaleRate(tracker, 3.6E06 / Math.max(1L, now.millis - previous.millis))) : null;
                        Object averageRate = null;
                        Number oldest = (Long) ml0.C0(timestamps);
                        if (oldest != null) {
                            long oldestMillis = oldest.longValue();
                            double hours = (now.millis - oldestMillis) / 3.6E06;
                            Double rate;
                            // The average needs more than one sample and a positive span. Example:
                            // 4 samples over 0.5 hours give 8 per hour before scaling.
                            if (hours > 0.0 && timestamps.size() > 1) {
                                rate = timestamps.size() / hours;
                            } else {
                                rate = null;
                            }
                            if (rate != null) {
                                averageRate = SpeedTracker.scaleRate(tracker, rate);
                            }
                        }
                        // lastSample is replaced only after both rates are computed, so the
                        // instant rate uses the earlier sample.
                        tracker.lastSample = now;
                        ValueFormatter formatter = new ValueFormatter(25, instantRate, averageRate);
                        DisplayMode displayMode = (DisplayMode) tracker.modeState.getValue();
                        // A null display mode is replaced by the default instance.
                        tracker.emit(new SpeedEvent(request2, speedUnit, displayMode == null ? DefaultDisplayMode.INSTANCE : displayMode, formatter));
                        return Unit.INSTANCE;
                    }
                    // Case 20 registers the entry under a key that is not yet present and returns
                    // a DisposeAction for that key and entry; a duplicate key goes to o83.w and
                    // null is returned.
                    case 20: {
                        zb5 registry = (zb5) this.first;
                        Object key = this.second;
                        ec5 entry = (ec5) this.third;
                        ne1 scope = (ne1) object;
                        wx3 entries = registry.b;
                        if (!entries.b(key)) {
                            // The key is removed from registry.a before it is stored in the
                            // entries map.
                            registry.a.remove(key);
                            entries.m(key, entry);
                            return new DisposeAction(1, registry, key, entry);
                        } else {
                            o83.w("Key ", key, " was used multiple times ");
                        }
                        return null;
                    }
                    // Case 21 acts only on intents whose client ID extra equals the captured ID; a
                    // missing extra counts as no match, and an empty captured ID never matches.
                    case 21: {
                        Intent intent2 = (Intent) this.first;
                        String clientId = (String) this.second;
                        Context context3 = (Context) this.third;
                        SdkReceiver receiver = (SdkReceiver) object;
                        SdkReceiverCompanion companion = SdkReceiver.Companion;
                        receiver.getClass();
                        String stringExtra = intent2.getStringExtra("sdkClientId");
                        if ((stringExtra == null ? "" : stringExtra).equals(clientId) && clientId.length() > 0) {
                            int action = SdkReceiver.actionOf(intent2);
                            switch (EnumOrdinalMaps.SWITCH_MAP[CommonHelpers.ordinalOf(action)]) {
                                case 1: {
                                    permissionCheck: {
                                        // On API 34 and higher with a target of 34 or higher, the
                                        // location foreground-service permission must appear among
                                        // the requested permissions; if the package lookup fails,
                                        // it counts as missing.
                                        if (Build.VERSION.SDK_INT >= 34) {
                                            context3.getClass();
                                            if (context3.getApplicationInfo().targetSdkVersion >= 34) {
                                                try {
                                                    String[] requestedPermissions = context3.getPackageManager()
                                                            .getPackageInfo(context3.getPackageName(), 4096).requestedPermissions;
                                                    if (requestedPermissions != null
                                                            && jt.p0("android.permission.FOREGROUND_SERVICE_LOCATION", requestedPermissions) >= 0) {
                                                        break permissionCheck;
                                                    }
                                                } catch (PackageManager.NameNotFoundException unused) {
                                                }
                                                // Without the location foreground service permission the SDK is not started
                                                ColorUtils.handleMissingLocationPermission(context3);
                                                // This break leaves the switch, so the job and the
                                                // accept flow below are not started.
                                                break;
                                            }
                                        }
                                    }
                                    // The job is started with the application context; the accept
                                    // flow follows unless disabled, and any exception in either is
                                    // swallowed.
                                    JsonModule jobCompanion = StartSdkJobService.Companion;
                                    context3.getClass();
                                    try {
                                        Context appContext = context3.getApplicationContext();
                                        appContext.getClass();
                                        bj6.t(jobCompanion, new CoroutineTask(appContext, 3));
                                        if (!BuildUtils.isDisabled()) {
                                            ContextHolder contextHolder = new ContextHolder(Objects.requireNonNull(context3.getApplicationContext()));
                                            UserAcceptAction onUserAccept = new UserAcceptAction(27);
                                            bj6.t(contextHolder, new DispatchFunction2(16, contextHolder, onUserAccept));
                                        }
                                    } catch (Exception unused) {
                                    }
                                    break;
                                }
                                case 2: {
                                    // The stop command stops the service, then unbinds it, each
                                    // under its binder's lock with IllegalArgumentException
                                    // ignored, and only then kills its own process.
                                    Context applicationContext = context3.getApplicationContext();
                                    applicationContext.getClass();
                                    ServiceBinder binder = CompatUtils.getServiceBinder(applicationContext);
                                    synchronized (binder) {
                                        try {
                                            Intent intent3 = new Intent(binder.context, TardisService.class);
                                            binder.context.stopService(intent3);
                                        } catch (IllegalArgumentException unused) {
                                        }
                                    }
                                    Context applicationContext2 = context3.getApplicationContext();
                                    applicationContext2.getClass();
                                    ServiceBinder binder2 = CompatUtils.getServiceBinder(applicationContext2);
                                    synchronized (binder2) {
                                        try {
                                            binder2.context.unbindService(binder2.connection);
                                        } catch (IllegalArgumentException unused) {
                                        }
                                    }
                                    android.os.Process.killProcess(android.os.Process.myPid());
                                    break;
                                }
                                default:
                                    break;
                            }
                        }
                        return Unit.INSTANCE;
                    }
                    // Cases 22 to 28 are handled by the private helpers above, each reading the
                    // same three fields.
                    case 22:
                        return processUpdate(object);
                    case 23:
                        return onFailure(object);
                    case 24:
                        return dispatchAll(object);
                    case 25:
                        return saveAndSignal(object);
                    case 26:
                        return onResult(object);
                    case 27:
                        return onCheckedResult(object);
                    case 28:
                        return mapState(object);
                    // Any other case number builds a layout result from the list, gives it first
                    // to the n96 listener in the holder when one is set, and then to onFocused.
                    default: {
                        RecomposeAction2 resultBuilder = (RecomposeAction2) this.first;
                        Function1 onFocused = (Function1) this.second;
                        z25 layoutCoordinates = (z25) this.third;
                        List items = (List) object;
                        n96 listener = (n96) layoutCoordinates.a;
                        d96 layoutResult = resultBuilder.buildResult(items);
                        if (listener != null) {
                            listener.a(null, layoutResult);
                        }
                        onFocused.invoke(layoutResult);
                        return Unit.INSTANCE;
                    }
                }
            } catch (Throwable thrown) {
                // rethrow never returns; its RuntimeException return type only lets this line read
                // as a throw, so the compiler sees invoke end here.
                throw rethrow(thrown);
            }
        }

        /**
         * The String given last becomes second and the fourth argument becomes third; the second
         * argument is not stored.
         */
        public FocusCallback(int caseId, Object ignored, Object first, Object third, String second) {
            this.caseId = caseId;
            this.first = first;
            this.second = second;
            this.third = third;
        }

        /**
         * Always builds case 4; the nn6 argument is not stored.
         */
        public FocusCallback(dw0 first, nn6 ignored, ex2 second, lf5 third) {
            this.caseId = 4;
            this.first = first;
            this.second = second;
            this.third = third;
        }

        /**
         * Stores the three values in the order given, for any case number.
         */
        public FocusCallback(int caseId, Object first, Object second, Object third) {
            this.caseId = caseId;
            this.first = first;
            this.second = second;
            this.third = third;
        }

        /**
         * Always builds case 0; note the argument order of first, third, then second.
         */
        public FocusCallback(bu6 first, j43 third, bu6 second) {
            this.caseId = 0;
            this.first = first;
            this.third = third;
            this.second = second;
        }

        // Rethrows checked exceptions without declaring them
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // Because T is inferred as an unchecked type at the call site, the cast is never
            // checked, and the original throwable, checked or not, is thrown as is.
            throw (T) thrown;
        }
    }
