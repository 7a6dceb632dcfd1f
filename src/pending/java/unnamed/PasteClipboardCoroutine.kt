/*
 * Three text-field actions share one resumable class, picked by kind and stepped by label. Each
 * invoke creates a fresh instance with the same state and kind and starts it with Unit. Cut and
 * paste both build a new value from the field's current value and pass it to onValueChange with a
 * collapsed cursor. Both then clear the handle state and mark the edit tracker as edited. Paste
 * reads the first item of the primary clip, and for spanned text it rebuilds style ranges from
 * parcel-encoded annotations through parseSpannedText.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import android.os.Parcel
import android.text.Annotation
import android.text.Spanned
import android.util.Base64
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * Clipboard actions of a text field: kind 0 hands the pending text to the text action service,
 * kind 1 cuts the selection to the clipboard and kind 2 pastes the clipboard into the field.
 */
class PasteClipboardCoroutine(
    val state: ClipboardState,
    continuation: Continuation<Any?>?,
    val kind: Int
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    /**
     * Resume point. For kind 0 it is 1 after readPendingText and 2 after the service action. For
     * kind 2 it is 1 after the clip is read and 2 after it is converted. Any unexpected value is
     * reported and null is returned.
     */
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (kind) {
            0 -> {
                when (label) {
                    0 -> {
                        throwOnFailure(result)
                        label = 1
                        // Label is 1 before this call, so a suspended read resumes at label 1 and
                        // falls through to the selection step below.
                        if (state.readPendingText(this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> throwOnFailure(result)
                    2 -> {
                        throwOnFailure(result)
                        return Unit
                    }
                    else -> {
                        reportError("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }

                // A null selection or a missing service ends the action with Unit, and nothing is
                // handed on.
                val selection = state.pendingSelection()
                if (selection != null) {
                    val text = selection.first
                    val range = selection.second.packed
                    val edit = state.service
                    if (edit != null) {
                        // Label is set to 2 before the action starts, so a resume after suspension
                        // lands on the branch that just returns Unit.
                        label = 2
                        val platformService = edit as PlatformTextActionService
                        // Empty text or a collapsed range skips the action. Only non-empty text
                        // over a real range starts ServiceActionCoroutine kind 11 on the service's
                        // context.
                        val result2: Any? = if (text.length == 0 || SelectionRange.isCollapsed(range)) {
                            Unit
                        } else {
                            val task = TextActionTask(range, null, platformService, text)
                            val action = ServiceActionCoroutine(platformService, task, null, 11)
                            (suspend {
                                withContext(platformService.context, action as suspend CoroutineScope.() -> Any?)
                            }).startCoroutineUninterceptedOrReturn(this)
                        }
                        if ((if (result2 !== suspended) Unit else result2) === suspended) {
                            return suspended
                        }
                    }
                }
                return Unit
            }
            1 -> {
                when (label) {
                    0 -> {
                        throwOnFailure(result)
                        // Cutting needs a non-collapsed selection and focus. Otherwise
                        // annotatedText stays null, and the field and the clipboard are left as
                        // they are.
                        val annotatedText: AnnotatedText?
                        if (!SelectionRange.isCollapsed(state.currentValue().selection) && state.isFocused()) {
                            // The selected text is read before onValueChange runs, while the
                            // current value still holds the selection.
                            annotatedText = TextValueUtils.selectedText(state.currentValue())
                            val before = TextValueUtils.textBeforeSelection(
                                state.currentValue(),
                                state.currentValue().annotatedText.text.length
                            )
                            val after = TextValueUtils.textAfterSelection(
                                state.currentValue(),
                                state.currentValue().annotatedText.text.length
                            )
                            // The remaining text is the part before the selection followed by the
                            // part after it.
                            val builder = AnnotatedTextBuilder(before)
                            builder.append(after)
                            val remaining = builder.build()
                            // Using min keeps the cursor right for a reversed selection. With
                            // selection 6..11 or 11..6, the new value gets the collapsed range
                            // 6..6.
                            val cursor = SelectionRange.min(state.currentValue().selection)
                            val newValue = ClipboardState.createValue(remaining, RangeUtils.range(cursor, cursor))
                            state.onValueChange.invoke(newValue)
                            state.setHandleState(HandleState.None)
                            state.editTracker.edited = true
                        } else {
                            annotatedText = null
                        }
                        if (annotatedText != null) {
                            // With no clipboard the field is still edited; only the copy step is
                            // skipped.
                            val sync = state.clipboard
                            if (sync != null) {
                                val clip = TextConversions.toClipData(annotatedText)
                                label = 1
                                (sync as PlatformClipboard).setClip(clip)
                                if (Unit === suspended) {
                                    return suspended
                                }
                            }
                        }
                    }
                    1 -> throwOnFailure(result)
                    else -> {
                        reportError("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            else -> {
                var clipData: ClipDataHolder? = null
                var annotatedText: Any? = null
                // Label 0 reads the clip, 1 resumes with the clip as the result, and 2 resumes
                // with the converted text.
                if (label == 0) {
                    throwOnFailure(result)
                    // Without a clipboard, paste ends at once and the field is not changed.
                    val sync = state.clipboard ?: return Unit
                    label = 1
                    // The primary clip comes straight from the platform clipboard manager; a null
                    // clip ends the paste below.
                    val clip = (sync as PlatformClipboard).owner.clipboardManager().primaryClip
                    clipData = if (clip != null) ClipDataHolder(clip) else null
                    if (clipData === suspended) {
                        return suspended
                    }
                } else if (label == 1) {
                    throwOnFailure(result)
                    clipData = result as ClipDataHolder?
                } else if (label == 2) {
                    throwOnFailure(result)
                    annotatedText = result
                } else {
                    reportError("call to 'resume' before 'invoke' with coroutine")
                    return null
                }

                // When resuming at label 2 the text is already converted, so this step is skipped.
                if (label != 2) {
                    val clip = clipData ?: return Unit
                    label = 2
                    // Only the first clip item is used. A missing item or item text gives null,
                    // and nothing is pasted.
                    val clipItem = clip.clipData.getItemAt(0)
                    annotatedText = if (clipItem != null) {
                        val text = clipItem.text
                        if (text != null) {
                            // Plain text becomes unstyled annotated text. Spanned text goes
                            // through parseSpannedText so its encoded styles are kept.
                            if (text !is Spanned) {
                                AnnotatedText(text.toString())
                            } else {
                                parseSpannedText(text)
                            }
                        } else null
                    } else null
                    if (annotatedText === suspended) {
                        return suspended
                    }
                }

                val localAnnotatedText = annotatedText as AnnotatedText?
                if (localAnnotatedText != null && state.isFocused()) {
                    // The new text is the part before the selection, then the pasted text, then
                    // the part after it, so a selection is replaced.
                    val before = TextValueUtils.textBeforeSelection(
                        state.currentValue(),
                        state.currentValue().annotatedText.text.length
                    )
                    val builder = AnnotatedTextBuilder(before)
                    builder.append(localAnnotatedText)
                    val withPasted = builder.build()
                    val after = TextValueUtils.textAfterSelection(
                        state.currentValue(),
                        state.currentValue().annotatedText.text.length
                    )
                    val fullBuilder = AnnotatedTextBuilder(withPasted)
                    fullBuilder.append(after)
                    val newText = fullBuilder.build()
                    val selectionStart = SelectionRange.min(state.currentValue().selection)
                    // The cursor goes right after the pasted text. For selection 1..3 and pasted
                    // "XY", offset is 2 + 1 = 3.
                    val offset = localAnnotatedText.text.length + selectionStart
                    val newValue = ClipboardState.createValue(newText, RangeUtils.range(offset, offset))
                    state.onValueChange.invoke(newValue)
                    state.setHandleState(HandleState.None)
                    state.editTracker.edited = true
                }
                return Unit
            }
        }
    }

    /**
     * The result argument is ignored. Each new instance starts at label 0 with the same state and
     * kind.
     */
    override fun create(continuation: Continuation<*>?, result: Any?): Continuation<*> {
        val cont = continuation as Continuation<Any?>?
        return when (kind) {
            0 -> PasteClipboardCoroutine(state, cont, 0)
            1 -> PasteClipboardCoroutine(state, cont, 1)
            else -> PasteClipboardCoroutine(state, cont, 2)
        }
    }

    /**
     * Creates a fresh instance for each call and runs its first step synchronously; a suspended
     * return is passed back.
     */
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val cont = continuation as Continuation<Any?>?
        val result = create(cont, scope)
        val coroutine = result as PasteClipboardCoroutine
        return coroutine.invokeSuspend(Unit)
    }

    // Rebuilds the style ranges from the parcel-encoded SpanStyle annotations of the clip text.
    private fun parseSpannedText(spanned: Spanned): AnnotatedText {
        // Collects every Annotation span over the whole text. Those with other keys are skipped
        // inside the loop.
        val annotations = spanned.getSpans(0, spanned.length, Annotation::class.java)
        val spanStyles = java.util.ArrayList<StyleRange>()
        var i = 0
        // An empty span array skips the loop, so the text comes back with no style ranges.
        val lastIndex = annotations.size - 1
        if (lastIndex >= 0) {
            while (true) {
                val annotation = annotations[i]
                if (annotation.key == "androidx.compose.text.SpanStyle") {
                    val start = spanned.getSpanStart(annotation)
                    val end = spanned.getSpanEnd(annotation)
                    val value = annotation.value
                    val parcel = Parcel.obtain()
                    // The annotation value is Base64-decoded with default flags and unmarshalled.
                    // The position is reset to 0 so reading starts at the first tag byte.
                    val data = Base64.decode(value, 0)
                    parcel.unmarshall(data, 0, data.size)
                    parcel.setDataPosition(0)
                    // Defaults: color and background are unspecified, font size and letter spacing
                    // are unspecified, and each nullable attribute left null stays unset in the
                    // style.
                    var color = ColorValues.UNSPECIFIED
                    var fontSize = TextUnits.UNSPECIFIED
                    var background = color
                    var letterSpacing = fontSize
                    var fontWeight: FontWeightValue? = null
                    var fontStyle: FontStyleValue? = null
                    var fontSynthesis: FontSynthesisValue? = null
                    var fontFeatureSettings: String? = null
                    var baselineShift: BaselineShiftValue? = null
                    var geometricTransform: GeometricTransform? = null
                    var decoration: TextDecorationValue? = null
                    var shadow: ShadowValue? = null
                    // Each record is one tag byte followed by its payload, read while more than
                    // one byte remains. A tag whose payload is short stops decoding, and the
                    // fields read so far are kept. An unknown tag uses up only its tag byte.
                    loop@ while (parcel.dataAvail() > 1) {
                        when (parcel.readByte().toInt()) {
                            1 -> {
                                // The color payload is one 8-byte long.
                                if (parcel.dataAvail() < 8) break@loop
                                color = parcel.readLong()
                                // Color-space ids from 16 up are shifted by one.
                                val colorSpace = color and 0x3fL
                                if (colorSpace >= 16L) {
                                    color = (color and 0x3fL.inv()) or (colorSpace + 1L)
                                }
                            }
                            2 -> {
                                // Payload is a unit byte plus a 4-byte float. A unit byte other
                                // than 1 or 2 gives unit type 0, which leaves the size unspecified
                                // and does not read the float.
                                if (parcel.dataAvail() < 5) break@loop
                                val unitType = when (parcel.readByte().toInt()) {
                                    1 -> 4294967296L
                                    2 -> 8589934592L
                                    else -> 0L
                                }
                                fontSize = if (TextUnitTypes.equal(unitType, 0L)) {
                                    TextUnits.UNSPECIFIED
                                } else {
                                    TextConversions.textUnit(unitType, parcel.readFloat())
                                }
                            }
                            3 -> {
                                // The weight is a 4-byte int.
                                if (parcel.dataAvail() < 4) break@loop
                                fontWeight = FontWeightValue(parcel.readInt())
                            }
                            4 -> {
                                if (parcel.dataAvail() < 1) break@loop
                                val style = parcel.readByte().toInt()
                                // A style byte of 1 maps to 1; every other byte maps to 0.
                                fontStyle = FontStyleValue(if (style == 1) 1 else 0)
                            }
                            5 -> {
                                if (parcel.dataAvail() < 1) break@loop
                                // Synthesis bytes 0 to 3 map to fixed values; any other byte maps
                                // to 0.
                                val synthesis = when (parcel.readByte().toInt()) {
                                    0 -> 0
                                    1 -> 65535
                                    3 -> 2
                                    2 -> 1
                                    else -> 0
                                }
                                fontSynthesis = FontSynthesisValue(synthesis)
                            }
                            // The string is read with no byte-count check before it.
                            6 -> fontFeatureSettings = parcel.readString()
                            7 -> {
                                if (parcel.dataAvail() < 5) break@loop
                                // Letter spacing uses the same unit-byte scheme as font size.
                                val unitType = when (parcel.readByte().toInt()) {
                                    1 -> 4294967296L
                                    2 -> 8589934592L
                                    else -> 0L
                                }
                                letterSpacing = if (TextUnitTypes.equal(unitType, 0L)) {
                                    TextUnits.UNSPECIFIED
                                } else {
                                    TextConversions.textUnit(unitType, parcel.readFloat())
                                }
                            }
                            8 -> {
                                // The baseline shift is one 4-byte float.
                                if (parcel.dataAvail() < 4) break@loop
                                baselineShift = BaselineShiftValue(parcel.readFloat())
                            }
                            9 -> {
                                if (parcel.dataAvail() < 8) break@loop
                                // Two floats are read in order and passed to GeometricTransform in
                                // that order.
                                val first = parcel.readFloat()
                                val second = parcel.readFloat()
                                geometricTransform = GeometricTransform(first, second)
                            }
                            10 -> {
                                if (parcel.dataAvail() < 8) break@loop
                                // The background gets the same color-space adjustment as the text
                                // color.
                                background = parcel.readLong()
                                val colorSpace = background and 0x3fL
                                if (colorSpace >= 16L) {
                                    background = (background and 0x3fL.inv()) or (colorSpace + 1L)
                                }
                            }
                            11 -> {
                                if (parcel.dataAvail() < 4) break@loop
                                // Bit 0 marks underline and bit 1 marks line-through. Flags 3 give
                                // one decoration whose mask ORs both, flags 2 give line-through
                                // alone, and flags 0 give NONE.
                                val flags = parcel.readInt()
                                val hasLineThrough = (flags and 2) != 0
                                val hasUnderline = (flags and 1) != 0
                                val lineThrough = TextDecorationValue.LINE_THROUGH
                                val underline = TextDecorationValue.UNDERLINE
                                if (hasLineThrough && hasUnderline) {
                                    val parts = listOf(lineThrough, underline)
                                    var mask = 0
                                    for (part in parts) {
                                        mask = mask or part.mask
                                    }
                                    decoration = TextDecorationValue(mask)
                                } else {
                                    decoration = if (hasLineThrough) {
                                        lineThrough
                                    } else if (hasUnderline) {
                                        underline
                                    } else {
                                        TextDecorationValue.NONE
                                    }
                                }
                            }
                            12 -> {
                                // The shadow needs 20 bytes: an 8-byte color, then x offset, y
                                // offset and blur radius as 4-byte floats.
                                if (parcel.dataAvail() < 20) break@loop
                                var shadowColor = parcel.readLong()
                                val colorSpace = shadowColor and 0x3fL
                                if (colorSpace >= 16L) {
                                    shadowColor = (shadowColor and 0x3fL.inv()) or (colorSpace + 1L)
                                }
                                // The offsets are read before the blur radius, matching the order
                                // of the 20-byte record.
                                val offsetX = parcel.readFloat()
                                val offsetY = parcel.readFloat()
                                // Both offset coordinates are packed into one long.
                                val offset = (offsetX.toRawBits().toLong() shl 32) or
                                    (offsetY.toRawBits().toLong() and 0xffffffffL)
                                val blurRadius = parcel.readFloat()
                                shadow = ShadowValue(blurRadius, shadowColor, offset)
                            }
                            else -> {
                            }
                        }
                    }
                    // The parcel is recycled once the record loop ends, whether the data ran out
                    // or a record was too short.
                    parcel.recycle()
                    val style = TextSpanStyle(
                        color, fontSize, fontWeight, fontStyle, fontSynthesis, null, fontFeatureSettings,
                        letterSpacing, baselineShift, geometricTransform, null, background, decoration, shadow
                    )
                    // Each decoded style covers the annotation's own span start and end.
                    spanStyles.add(StyleRange(style, start, end))
                }
                // Stops after the last annotation, since the index runs from 0 to lastIndex
                // inclusive.
                if (i == lastIndex) {
                    break
                }
                i++
            }
        }
        val plainText = spanned.toString()
        // The style list is passed as null when no annotation was decoded, so plain spanned text
        // carries no ranges.
        return AnnotatedText(if (spanStyles.isEmpty()) null else spanStyles, plainText)
    }
}
