/*
 * Asks a TextClassifier for a suggested selection within the range packed in timeRange and returns
 * the chosen range as an fa6. On SDK 31 or later, when the suggestion carries a
 * TextClassification, it builds a result with network.b, waits on network.e.b, stores the result
 * in network.g and calls e(null). Otherwise it delegates to network.a. The fields hold this state
 * across label 1 and label 2 resumes.
 */
package unnamed

import android.os.Build
import android.view.textclassifier.TextClassification
import android.view.textclassifier.TextClassifier
import android.view.textclassifier.TextSelection

public class TextClassificationTask(
    @JvmField val timeRange: Long,
    continuation: xw0?,
    @JvmField val network: sn4,
    @JvmField val text: CharSequence
) : d36(2, continuation), u52 {
    @JvmField
    var owner: sy3? = null

    @JvmField
    var source: sn4? = null

    @JvmField
    var selectionRange: Long = 0

    @JvmField
    var label = 0

    @JvmField
    var pending: Any? = null

    /**
     * The classifier is kept in pending, since the constructor has no slot for it.
     */
    override fun create(continuation: xw0?, value: Any?): xw0 {
        val task = TextClassificationTask(timeRange, continuation, network, text)
        task.pending = value
        return task
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        val classifier = o as TextClassifier
        return (create(o1 as xw0?, classifier) as TextClassificationTask).invokeSuspend(im6.a)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = ly0.COROUTINE_SUSPENDED

        if (label == 0) {
            tt2.Z(result)
            val classifier = pending as TextClassifier
            val range = timeRange
            // The start and end of the packed range bound the selection request.
            val f = fa6.f(range)
            val e = fa6.e(range)
            val builder = TextSelection.Request.Builder(text, f, e)
            val builder1 = builder.setDefaultLocales(network.c())
            val sdkInt = Build.VERSION.SDK_INT
            if (sdkInt >= 31) {
                df2.w(builder1)
            }
            val selection = classifier.suggestSelection(builder1.build())
            val selectionRange = lo8.e(selection.selectionStartIndex, selection.selectionEndIndex)

            // True only on SDK 31 or later when the suggestion includes a classification.
            if (!(sdkInt < 31 || selection.textClassification == null)) {
                val textClassification: TextClassification =
                    selection.textClassification!!
                val classificationResult = network.b(text, selectionRange, textClassification)
                val e2 = network.e
                // Saved before suspending so the label-1 resume can finish with the same values.
                pending = classificationResult
                owner = e2
                source = network
                this.selectionRange = selectionRange
                label = 1
                return if (e2.b(this) === suspended) {
                    suspended
                } else {
                    finish(e2, network, classificationResult, selectionRange)
                }
            }
            this.selectionRange = selectionRange
            label = 2
            // Label 2 is set first, so a resume returns the saved selection range.
            return if (network.a(text, selectionRange, classifier, this) === suspended) {
                suspended
            } else {
                fa6(selectionRange)
            }
        } else if (label == 1) {
            val e = selectionRange
            val n2 = source!!
            val e1 = owner!!
            val g = pending as r66
            tt2.Z(result)
            return finish(e1, n2, g, e)
        } else if (label == 2) {
            val e = selectionRange
            tt2.Z(result)
            return fa6(e)
        } else {
            od.r("call to 'resume' before 'invoke' with coroutine")
            return null
        }
    }

    private fun finish(
        e1: sy3, n2: sn4, g: r66, e: Long
    ): Any {
        try {
            // The finally calls e1.e(null) even if setValue throws.
            n2.g.setValue(g)
        } finally {
            e1.e(null)
        }
        return fa6(e)
    }
}
