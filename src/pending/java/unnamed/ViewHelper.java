/*
 * Static helpers for edge effects, display cutouts, notification actions and view translation. The
 * edge-effect helpers try the newer platform call and fall back to the older one when it throws.
 * The translation helpers find semantics nodes by id in the host's semantics map. Outgoing
 * requests carry a node's text, and incoming responses feed the node's text-substitution action.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.app.Notification;
import android.content.Context;
import android.graphics.Path;
import android.util.LongSparseArray;
import android.view.DisplayCutout;
import android.view.translation.TranslationRequestValue;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationRequest;
import android.view.translation.ViewTranslationResponse;
import android.widget.EdgeEffect;

import java.util.List;
import java.util.function.Consumer;

public abstract class ViewHelper {
    public static EdgeEffect createEdgeEffect(Context context) {
        EdgeEffect edgeEffect;
        // If the two-argument constructor is unavailable or fails, any throwable leads to the
        // one-argument form with the same context.
        try {
            edgeEffect = new EdgeEffect(context, null);
        } catch (Throwable unused) {
            edgeEffect = new EdgeEffect(context);
        }
        return edgeEffect;
    }

    public static void dispatchTranslationResponses(TranslationHost translationHost, LongSparseArray<ViewTranslationResponse> longSparseArray) {
        // Each response key is used as a semantics node id, and the cast to int keeps only its low
        // 32 bits.
        int size = longSparseArray.size();
        for (int i = 0; i < size; i++) {
            long keyAt = longSparseArray.keyAt(i);
            ViewTranslationResponse viewTranslationResponse = longSparseArray.get(keyAt);
            // A null anywhere along the chain (response, text value, text, node or node info)
            // skips that entry silently.
            if (viewTranslationResponse != null) {
                TranslationResponseValue value = TranslationCompat.getTextValue(viewTranslationResponse);
                if (value != null) {
                    CharSequence text = value.getText();
                    if (text != null) {
                        TranslationItem translationItem = (TranslationItem) translationHost.getSemanticsMap().get((int) keyAt);
                        if (translationItem != null) {
                            TranslationInfo translationInfo = translationItem.info;
                            if (translationInfo != null) {
                                SemanticsHolder semanticsHolder = translationInfo.config;
                                SemanticsKey semanticsKey = SemanticsProperties.SET_TEXT_SUBSTITUTION;
                                // Nodes without the SET_TEXT_SUBSTITUTION action, or whose action
                                // has no function, are skipped. The others receive the translated
                                // text wrapped as AnnotatedText.
                                AccessibilityAction accessibilityAction = (AccessibilityAction) semanticsHolder.values.get(semanticsKey);
                                if (accessibilityAction == null) {
                                    accessibilityAction = null;
                                }
                                if (accessibilityAction != null) {
                                    Function1 function1 = (Function1) accessibilityAction.action;
                                    if (function1 != null) {
                                        Boolean bool = (Boolean) function1.invoke(new AnnotatedText(text.toString()));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    public static Path getCutoutPath(DisplayCutout displayCutout) {
        return displayCutout.getCutoutPath();
    }

    public static float getPullDistance(EdgeEffect edgeEffect) {
        float distance;
        try {
            distance = edgeEffect.getDistance();
            return distance;
        } catch (Throwable unused) {
            return 0.0f;
        }
    }

    public static void buildTranslationRequests(TranslationHost translationHost, long[] ids, Consumer<ViewTranslationRequest> consumer) {
        for (long id : ids) {
            // Ids with no node, or whose node has no info, produce no request.
            TranslationItem translationItem = (TranslationItem) translationHost.getSemanticsMap().get((int) id);
            if (translationItem != null) {
                TranslationInfo translationInfo = translationItem.info;
                if (translationInfo != null) {
                    ViewTranslationRequest.Builder builder = new ViewTranslationRequest.Builder(translationHost.view.getAutofillId(), translationInfo.id);
                    SemanticsHolder semanticsHolder = translationInfo.config;
                    SemanticsKey textKey = TextSemantics.TEXT;
                    // Nodes without a TEXT list are skipped. For the others, the list's entries
                    // are joined with newlines into one value under android:text, and one request
                    // per node goes to the consumer.
                    List list = (List) semanticsHolder.values.get(textKey);
                    if (list != null) {
                        builder.setValue("android:text", TranslationRequestValue.forText(new AnnotatedText(Joiner.join(list, "\n", null, 62))));
                        consumer.accept(builder.build());
                    }
                }
            }
        }
    }

    public static float pullEdge(EdgeEffect edgeEffect, float f, float f2) {
        float onPullDistance;
        try {
            // If onPullDistance throws, the pull is still applied through onPull, but 0 is
            // returned because that call reports no consumed distance.
            onPullDistance = edgeEffect.onPullDistance(f, f2);
            return onPullDistance;
        } catch (Throwable unused) {
            edgeEffect.onPull(f, f2);
            return 0.0f;
        }
    }

    public static void disableAuthRequired(Notification.Action.Builder builder) {
        builder.setAuthenticationRequired(false);
    }
}
