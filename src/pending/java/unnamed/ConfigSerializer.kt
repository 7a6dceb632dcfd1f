/*
 * Bundles many callback implementations into one class, where the integer kind picks the branch in
 * methods that have more than one. Kind 21 reads and writes a preference map as a protobuf
 * message, and other kinds read and write session configs as UTF-8 JSON. Kind 3 buffers an HTTP
 * body, while other kinds just close it. The class also holds Compose helpers for a text field
 * decoration and its animated indicator line, a window-bounds calculator, hash-entry factories,
 * and best-effort analytics reporting from stored settings. The companion keeps one shared
 * instance per kind, plus static helpers for paddings, cached field colors, a file data store, and
 * protobuf unknown-field merging.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.graphics.Point
import android.graphics.Rect
import android.os.Build
import android.os.PowerManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import java.io.Closeable
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.LinkedHashMap
import java.util.concurrent.CancellationException
import java.util.concurrent.Executor
import java.util.logging.Level

/**
 * Shared implementation of several callback interfaces; [kind] selects the behaviour.
 */
class SharedCallbacks(@JvmField val kind: Int) : CloseSuppressor, WindowBoundsCalculator, TextBoundaryFunction,
    ValueConverter, ComponentFactory, EntryHelper, Serializer<Any?>, DoubleSource, FallbackDoubleSource,
    EquivalencePolicy {

  @Composable
  fun TextFieldDecoration(
      value: String,
      onValueChange: FieldCallback,
      enabled: Boolean,
      singleLine: Boolean,
      transformation: TextTransformation,
      interactionSource: InteractionEvents,
      placeholder: FieldCallback?,
      colors: FieldColors,
      padding: PaddingSpec = Padding(16.0f, 16.0f, 16.0f, 16.0f),
      content: ComposableContent,
  ) {
    // Keyed on both value and transformation, so the pair is rebuilt when either changes; the
    // cached pair always uses the identity offset map, so offsets in the decoration match offsets
    // in value one-to-one.
    val transformed = remember(value, transformation) {
      TransformedValue(StyledText(value), OffsetMaps.IDENTITY)
    }
    // The plain text of the styled wrapper, which holds the same characters as value.
    val text = transformed.text.plain
    val state = DecorationState()
    // The slot stays null when no placeholder is given, so the decoration box receives nothing to
    // draw for it.
    val placeholderSlot: ComposableContent? =
        if (placeholder == null) {
          null
        } else {
          ComposableLambdas.rememberLambda(-1459717586, SlotLambda(1, placeholder))
        }
    // Everything is forwarded unchanged except the text and the placeholder, which become the
    // plain string and the optional slot built above.
    FieldDecorationBox.Content(
        text, onValueChange, state, placeholderSlot, singleLine, enabled, interactionSource, padding, colors, content)
  }

  /**
   * Writes quarantine-related analytics properties from the first emitted settings, the two
   * location permissions, the SDK status and the given state. The effective flag needs all five
   * conditions, e.g. analytics on, both permissions granted, not quarantined, SDK enabled and
   * forceDisabled false gives true, and any single failure gives false. A failure part way leaves
   * the properties already written in place.
   */
  suspend fun reportQuarantineProperties(
      context: Context,
      state: QuarantineState,
      forceDisabled: Boolean,
      initTimedOut: Boolean?
  ) {
    try {
      val settings = FlowSupport.first(AppSettingsStore.holder.getInstance(context).settingsFlow) as AppSettings
      val analyticsEnabled = settings.analyticsEnabled
      val hasLocation = Permissions.hasFineLocation(context) && Permissions.hasCoarseLocation(context)
      // A throwing status check counts as disabled instead of aborting the whole report.
      val sdkEnabled = runCatching { SdkStatus.isEnabled(context) }.getOrDefault(false)
      val properties = AnalyticsProperties.getInstance()
      properties.setFlag("weplanAnalyticsQuarantined", state.quarantined)
      val quarantined = state.quarantined
      properties.setFlag(
          "effectiveWeplanAnalyticsEnabled",
          analyticsEnabled && hasLocation && !quarantined && sdkEnabled && !forceDisabled)
      // Missing reason or process is reported as the literal "none".
      properties.setText("weplanQuarantineReason", state.reason?.name ?: "none")
      properties.setText("weplanQuarantineProcess", state.process?.name ?: "none")
      val version = state.version ?: 0L
      // The version goes out as its decimal string, e.g. 12 becomes "12", and a missing version
      // becomes "0".
      properties.delegate.putString("weplanQuarantineVersion", version.toString())
      properties.setFlag("weplanExitHistoryUnavailable", state.exitHistoryUnavailable)
      // A null initTimedOut means no value is written, so whatever was stored before stays.
      if (initTimedOut != null) {
        properties.setFlag("weplanInitTimedOut", initTimedOut)
      }
    } catch (e: CancellationException) {
      // Cancellation is rethrown so the calling coroutine still stops; every other exception is
      // swallowed below.
      throw e
    } catch (e: Exception) {
      // reporting is best effort
    }
  }

  override fun suppress(closeable: Closeable?, thrown: Throwable?, suppressed: Throwable?) {
    // Only the exception raised by close is logged, at WARNING, with the closeable's string form;
    // the primary thrown exception is not used and nothing is rethrown.
    CloserLog.logger.log(Level.WARNING, "Suppressing exception thrown when closing $closeable", suppressed)
  }

  override fun newSegment(map: InternalMap, initialCapacity: Int): Segment {
    return EntrySegment(map, initialCapacity)
  }

  @Composable
  fun IndicatorLine(
      enabled: Boolean,
      interactionSource: InteractionEvents,
      modifier: UiModifier = BaseModifier.NONE,
      colors: FieldColors,
      shape: OutlineShape,
      focusedThickness: Float = 2.0f,
      unfocusedThickness: Float = 1.0f,
  ) {
    val focused = CommonSupport.collectFocusedState(interactionSource).value as Boolean
    // Disabled takes precedence over focus, so a disabled field shows the disabled color even
    // while focused.
    val indicatorColor =
        if (!enabled) {
          colors.disabledIndicatorColor
        } else if (focused) {
          colors.focusedIndicatorColor
        } else {
          colors.unfocusedIndicatorColor
        }
    val effects = MotionToken.FastEffects
    val colorSpec = MotionSupport.motionSpec(effects)
    // When disabled the color is held, not animated, so it switches at once to the disabled color.
    val colorState =
        if (enabled) {
          ColorAnimation.animateColor(indicatorColor, colorSpec)
        } else {
          StateSupport.rememberUpdated(ColorValue(indicatorColor))
        }
    val thicknessSpec = MotionSupport.motionSpec(MotionToken.FastSpatial)
    // Enabled fields animate between the two thicknesses, e.g. 2.0 when focused and 1.0 otherwise
    // with the defaults; disabled fields stay at the unfocused thickness.
    val thicknessState =
        if (enabled) {
          val target = if (focused) focusedThickness else unfocusedThickness
          ValueAnimation.animateValue(DpValue(target), Packing.DP_CONVERTER, thicknessSpec, "DpAnimation")
        } else {
          StateSupport.rememberUpdated(DpValue(unfocusedThickness))
        }
    val thickness = (thicknessState.value as DpValue).value
    // The stroke is rebuilt from the current animated color and thickness, so it follows both
    // animations.
    val strokeState =
        StateSupport.rememberUpdated(StrokeFactory.stroke((colorState.value as ColorValue).value, thickness))
    // The container color, unlike the indicator, animates in every state, including the switch
    // into the disabled state.
    val containerState =
        ColorAnimation.animateColor(
            if (!enabled) {
              colors.disabledContainerColor
            } else if (focused) {
              colors.focusedContainerColor
            } else {
              colors.unfocusedContainerColor
            },
            MotionSupport.motionSpec(effects))
    val stroke = strokeState.value as StrokeSpec
    val width = stroke.width
    val brush = stroke.brush
    // The border is appended after the caller's modifier, using the caller's shape.
    val bordered = modifier.then(StrokeBorder(width, brush, shape))
    // A property reference is passed, so the color is read when drawing happens and picks up the
    // latest animated value.
    val containerColor = ColorSource(containerState::value)
    BoxLayout.layout(SharedExtensions.drawWith(bordered, DrawLambda(8, shape, containerColor)))
  }

  override val defaultValue: Any?
    get() =
        when (kind) {
          21 -> PreferenceMap(true)
          else -> DEFAULT_SESSION_CONFIGS
        }

  /**
   * Starts from the display's reported rect and, outside multi-window mode, extends one edge by
   * the navigation bar height when that makes it reach the real screen size. For example, a
   * 1080x2220 rect with a 120 px bar on a 1080x2340 screen becomes 2340 tall. In landscape, a
   * 2220x1080 rect fails the bottom check and gets its right edge moved to 2340.
   */
  override fun computeBounds(activity: Activity): Rect {
    val rect = Rect()
    val defaultDisplay = activity.windowManager.defaultDisplay
    defaultDisplay.getRectSize(rect)
    if (!activity.isInMultiWindowMode) {
      val point = Point()
      defaultDisplay.getRealSize(point)
      val resources = activity.resources
      // getIdentifier returns 0 when the resource is missing, which leaves the extra height at 0.
      val identifier = resources.getIdentifier("navigation_bar_height", "dimen", "android")
      val dimensionPixelSize =
          if (identifier > 0) {
            resources.getDimensionPixelSize(identifier)
          } else {
            0
          }
      val bottom = rect.bottom + dimensionPixelSize
      // Bottom is tried first and returns early, so at most one edge is extended.
      if (bottom == point.y) {
        rect.bottom = bottom
        return rect
      }
      val right = rect.right + dimensionPixelSize
      // If neither edge matches the real size, the rect is returned as reported.
      if (right == point.x) {
        rect.right = right
      }
    }
    return rect
  }

  override fun convert(value: Any?): Any? {
    when (kind) {
      // Kind 3 reads the whole body into memory and returns a new body with the same content type
      // and length, so the network source can be released.
      3 -> {
        val body = value as HttpBody
        try {
          val buffer = DataBuffer()
          body.source().readAll(buffer)
          val contentType = body.contentType()
          val contentLength = body.contentLength()
          return BufferedBody(contentType, contentLength, buffer, 1)
        } finally {
          // The original body is closed even when reading fails.
          body.close()
        }
      }
      else -> {
        (value as HttpBody).close()
        // Other kinds only close the body and discard it, returning Unit.
        return Unit
      }
    }
  }

  /**
   * Copies an entry's key and hash onto a new node linked to newNext. No value is copied because
   * setValue stores nothing for these entries.
   */
  override fun copyEntry(segment: Segment, entry: InternalEntry, newNext: InternalEntry?): InternalEntry {
    val original = entry as HashedEntry
    val next = newNext as HashedEntry?
    val key = original.key
    val hash = original.hash
    // At the end of a chain a plain entry is enough; otherwise the linked variant keeps the
    // pointer to the next node.
    if (next == null) {
      return HashedEntry(hash, key)
    }
    return LinkedHashedEntry(key, hash, next)
  }

  override fun equivalent(a: Any?, b: Any?): Boolean {
    // Reference identity, matching the name returned by toString for kind 22; two equal but
    // distinct strings are not equivalent.
    return a === b
  }

  override fun create(container: DependencyContainer): Any? {
    // Looks up the executor bound under the BackgroundMarker qualifier and wraps it as a coroutine
    // dispatcher.
    val executor = container.get(QualifiedKey(BackgroundMarker::class.java, Executor::class.java))
    return DispatcherSupport.fromExecutor(executor as Executor)
  }

  override fun setValue(segment: Segment, entry: InternalEntry, value: Any?) {
    // entries of this kind carry no value
  }

  override fun readFrom(stream: FileInputStream): Any? {
    when (kind) {
      // Kind 21 parses a preferences proto and copies each entry into a new map, keyed by name and
      // typed by the entry's value case. A parse failure, or a value whose case is null or not
      // set, surfaces as ConfigParseException.
      21 -> {
        val proto =
            try {
              PreferencesProto.parseFrom(stream)
            } catch (e: ProtoParseException) {
              throw ConfigParseException("Unable to parse preferences proto.", e)
            }
        val preferences = PreferenceMap(false)
        preferences.checkMutable()
        for (entry in proto.preferencesMap.entries) {
          val key = entry.key as String
          val value = entry.value as PreferenceValue
          when (value.valueCase) {
            null -> throw ConfigParseException("Value case is null.", null)
            PreferenceValue.ValueCase.BOOLEAN -> preferences.set(NonNullString(key), value.boolean)
            PreferenceValue.ValueCase.FLOAT -> preferences.set(NonNullString(key), value.float)
            PreferenceValue.ValueCase.DOUBLE -> preferences.set(NonNullString(key), value.double)
            PreferenceValue.ValueCase.INTEGER -> preferences.set(NonNullString(key), value.integer)
            PreferenceValue.ValueCase.LONG -> preferences.set(NonNullString(key), value.long)
            PreferenceValue.ValueCase.STRING -> preferences.set(NonNullString(key), value.string)
            PreferenceValue.ValueCase.STRING_SET ->
                preferences.set(NonNullString(key), value.stringSet.stringsList.toSet())
            PreferenceValue.ValueCase.BYTES -> {
              val bytes = value.bytes
              val size = bytes.size()
              val array: ByteArray
              // A zero-length value reuses the shared empty array instead of allocating one.
              if (size == 0) {
                array = ProtoInternal.EMPTY_BYTE_ARRAY
              } else {
                array = ByteArray(size)
                bytes.copyBytes(size, array)
              }
              preferences.set(NonNullString(key), array)
            }
            PreferenceValue.ValueCase.VALUE_NOT_SET -> throw ConfigParseException("Value not set.", null)
          }
        }
        // The result wraps a LinkedHashMap copy of the working map, so it keeps the order of the
        // parsed entries and does not share the map that was filled.
        val snapshot = preferences.asMap()
        return PreferenceMap(LinkedHashMap(snapshot), true)
      }
      else -> {
        // Other kinds read the whole file and decode it as UTF-8 JSON session configs.
        try {
          val bytes = stream.readBytes()
          val text = String(bytes, Charsets.UTF_8)
          return JsonFormat.Default.decodeFromString(SessionConfigs.serializer(), text)
        } catch (e: Exception) {
          throw ConfigParseException("Cannot parse session configs", e)
        }
      }
    }
  }

  override fun getBoundary(source: FieldReader, offset: Int): Long {
    // The boundary is computed on the text held by the layout input behind the reader, and its
    // start and end are packed into a single Long.
    val text = (source.delegate as LayoutResult).layoutInput.text.value
    return Packing.packRange(TextBoundaries.boundaryStart(text, offset), TextBoundaries.boundaryEnd(text, offset))
  }

  override fun toString(): String {
    return when (kind) {
      // Only kind 22 has a custom name; other kinds use the default object string.
      22 -> "ReferentialEqualityPolicy"
      else -> super.toString()
    }
  }

  /**
   * Builds the new entry as the head of the bucket chain, linked to the previous head when there
   * is one.
   */
  override fun newEntry(segment: Segment, key: Any?, hash: Int, next: InternalEntry?): InternalEntry {
    val previous = next as HashedEntry?
    if (previous == null) {
      return HashedEntry(hash, key)
    }
    return LinkedHashedEntry(key, hash, previous)
  }

  override suspend fun writeTo(data: Any?, output: SinkStream) {
    when (kind) {
      // Kind 21 converts each entry to a typed proto value by checking runtime types in order:
      // Boolean, Float, Double, Int, Long, String, Set, ByteArray. It then encodes the whole
      // message to output.
      21 -> {
        val map = (data as PreferenceMap).asMap()
        val preferences = PreferencesProto.newBuilder()
        for (entry in map.entries) {
          val key = entry.key as NonNullString
          val value = entry.value
          val name = key.name
          val protoValue: PreferenceValue
          if (value is Boolean) {
            val builder = PreferenceValue.newBuilder()
            // copyOnWrite is called before each direct change to builder.instance, so the change
            // lands in the builder's own message.
            builder.copyOnWrite()
            (builder.instance as PreferenceValue).setBoolean(value)
            protoValue = builder.build() as PreferenceValue
          } else if (value is Float) {
            val builder = PreferenceValue.newBuilder()
            val floatValue = value.toFloat()
            builder.copyOnWrite()
            (builder.instance as PreferenceValue).setFloat(floatValue)
            protoValue = builder.build() as PreferenceValue
          } else if (value is Double) {
            val builder = PreferenceValue.newBuilder()
            val doubleValue = value.toDouble()
            builder.copyOnWrite()
            (builder.instance as PreferenceValue).setDouble(doubleValue)
            protoValue = builder.build() as PreferenceValue
          } else if (value is Int) {
            val builder = PreferenceValue.newBuilder()
            val intValue = value.toInt()
            builder.copyOnWrite()
            (builder.instance as PreferenceValue).setInteger(intValue)
            protoValue = builder.build() as PreferenceValue
          } else if (value is Long) {
            val builder = PreferenceValue.newBuilder()
            val longValue = value.toLong()
            builder.copyOnWrite()
            (builder.instance as PreferenceValue).setLong(longValue)
            protoValue = builder.build() as PreferenceValue
          } else if (value is String) {
            val builder = PreferenceValue.newBuilder()
            builder.copyOnWrite()
            (builder.instance as PreferenceValue).setString(value)
            protoValue = builder.build() as PreferenceValue
          } else if (value is Set<*>) {
            val builder = PreferenceValue.newBuilder()
            val setBuilder = StringSet.newBuilder()
            // Set elements are passed through as they are into the string set.
            val strings: Iterable<*> = value
            setBuilder.copyOnWrite()
            (setBuilder.instance as StringSet).addAllStrings(strings)
            builder.copyOnWrite()
            (builder.instance as PreferenceValue).setStringSet(setBuilder.build() as StringSet)
            protoValue = builder.build() as PreferenceValue
          } else {
            // Any other type ends the whole write before anything reaches output, so earlier
            // entries are not written either.
            if (value !is ByteArray) {
              Logs.fail("PreferencesSerializer does not support type: " + value!!.javaClass.name)
              return
            }
            val builder = PreferenceValue.newBuilder()
            // The whole array, from offset 0 to its size, becomes the bytes value.
            val bytes = ByteString.copyFrom(0, value.size, value)
            builder.copyOnWrite()
            (builder.instance as PreferenceValue).setBytes(bytes)
            protoValue = builder.build() as PreferenceValue
          }
          preferences.copyOnWrite()
          (preferences.instance as PreferencesProto).mutablePreferencesMap.put(name, protoValue)
        }
        val message = preferences.build() as PreferencesProto
        val size = message.computeSize(null)
        // The encoder buffer is the message size capped at 4096, e.g. a 10000-byte message gets
        // 4096 and a 300-byte one gets 300.
        val bufferSize = if (size > 4096) 4096 else size
        val encoder = StreamEncoder(output, bufferSize)
        message.writeTo(encoder)
        // Bytes left in the buffer after writeTo are flushed only when some are pending.
        if (encoder.position > 0) {
          encoder.flushBuffer()
        }
      }
      else -> {
        // Other kinds write the session configs as UTF-8 JSON bytes straight to the underlying
        // file stream.
        val configs = data as SessionConfigs
        val bytes = JsonFormat.Default.encodeToString(SessionConfigs.serializer(), configs).toByteArray(Charsets.UTF_8)
        (output.delegate as FileOutputStream).write(bytes)
      }
    }
  }

  override fun doubleOrNull(): Double? {
    // No value is ever available from this source.
    return null
  }

  override fun fallbackDoubleOrNull(): Double? {
    return null
  }

  companion object {
    /**
     * One shared instance per kind. Kind 3 buffers bodies, 21 handles preferences, and 22 compares
     * by identity, while other kinds fall to the default branches. UNSPECIFIED_BOX holds NaN in
     * all four slots.
     */
    @JvmField val KIND_1 = SharedCallbacks(1)
    @JvmField val KIND_2 = SharedCallbacks(2)
    @JvmField val BUFFERING_CONVERTER = SharedCallbacks(3)
    @JvmField val KIND_4 = SharedCallbacks(4)
    @JvmField val KIND_5 = SharedCallbacks(5)
    @JvmField val KIND_6 = SharedCallbacks(6)
    @JvmField val KIND_8 = SharedCallbacks(8)
    @JvmField val KIND_9 = SharedCallbacks(9)
    @JvmField val KIND_10 = SharedCallbacks(10)
    @JvmField val KIND_11 = SharedCallbacks(11)
    @JvmField val KIND_12 = SharedCallbacks(12)
    @JvmField val UNSPECIFIED_BOX = BoxValues(Float.NaN, Float.NaN, Float.NaN, Float.NaN)
    @JvmField val KIND_14 = SharedCallbacks(14)
    @JvmField val KIND_15 = SharedCallbacks(15)
    @JvmField val KIND_17 = SharedCallbacks(17)
    @JvmField val KIND_18 = SharedCallbacks(18)
    @JvmField val KIND_19 = SharedCallbacks(19)
    @JvmField val KIND_20 = SharedCallbacks(20)
    @JvmField val PREFERENCES_SERIALIZER = SharedCallbacks(21)
    @JvmField val REFERENTIAL_EQUALITY = SharedCallbacks(22)
    @JvmField val KIND_23 = SharedCallbacks(23)
    @JvmField val KIND_24 = SharedCallbacks(24)
    @JvmField val DEFAULT_SESSION_CONFIGS = SessionConfigs(null, null, null, null, null)
    @JvmField val KIND_25 = SharedCallbacks(25)
    @JvmField val SHARED_LAMBDA_22 = SharedLambda(22)
    @JvmField val SHARED_LAMBDA_23 = SharedLambda(23)
    @JvmField val KIND_28 = SharedCallbacks(28)
    @JvmField val TRANSFORMATION_21 = TextTransformation(21)

    /** Bit 0 of [mask] replaces [padding] with the default one. */
    @JvmStatic
    fun paddingPair(padding: Padding?, mask: Int): PaddingPair {
      // Mask 1 or 3 replaces the given padding with the default from PaddingDefaults.create(9,
      // 0.0f); mask 2 keeps it. The second padding is fixed.
      val first = if ((mask and 1) != 0) PaddingDefaults.create(9, 0.0f) else padding
      val second = Padding(6.0f, 0.0f, 6.0f, 0.0f)
      return PaddingPair(first, second)
    }

    /** Returns the cached field colors, refreshed for the current selection colors, or builds the defaults. */
    @Composable
    @JvmStatic
    fun defaultFieldColors(): FieldColors {
      // The color scheme caches its field colors, so later calls reuse them and only rebuild them
      // when the ambient selection colors change.
      val scheme = ColorSchemeSupport.LOCAL_COLOR_SCHEME.current
      var colors = scheme.cachedFieldColors
      if (colors != null) {
        val selection = colors.selectionColors
        val current = SelectionColorLocals.LOCAL_SELECTION_COLORS.current
        // When the current selection colors differ, a copy with every other color unchanged is
        // built. A null current value falls back to the cached selection colors.
        if (selection != current) {
          colors =
              FieldColors(
                  colors.focusedTextColor,
                  colors.unfocusedTextColor,
                  colors.disabledTextColor,
                  colors.errorTextColor,
                  colors.focusedContainerColor,
                  colors.unfocusedContainerColor,
                  colors.disabledContainerColor,
                  colors.errorContainerColor,
                  colors.cursorColor,
                  colors.errorCursorColor,
                  current ?: selection,
                  colors.focusedIndicatorColor,
                  colors.unfocusedIndicatorColor,
                  colors.disabledIndicatorColor,
                  colors.errorIndicatorColor,
                  colors.focusedLeadingIconColor,
                  colors.unfocusedLeadingIconColor,
                  colors.disabledLeadingIconColor,
                  colors.errorLeadingIconColor,
                  colors.focusedTrailingIconColor,
                  colors.unfocusedTrailingIconColor,
                  colors.disabledTrailingIconColor,
                  colors.errorTrailingIconColor,
                  colors.focusedLabelColor,
                  colors.unfocusedLabelColor,
                  colors.disabledLabelColor,
                  colors.errorLabelColor,
                  colors.focusedPlaceholderColor,
                  colors.unfocusedPlaceholderColor,
                  colors.disabledPlaceholderColor,
                  colors.errorPlaceholderColor,
                  colors.focusedSupportingTextColor,
                  colors.unfocusedSupportingTextColor,
                  colors.disabledSupportingTextColor,
                  colors.errorSupportingTextColor,
                  colors.focusedPrefixColor,
                  colors.unfocusedPrefixColor,
                  colors.disabledPrefixColor,
                  colors.errorPrefixColor,
                  colors.focusedSuffixColor,
                  colors.unfocusedSuffixColor,
                  colors.disabledSuffixColor,
                  colors.errorSuffixColor)
          // The refreshed copy replaces the cached one, so the next call with the same selection
          // colors takes no rebuild.
          scheme.cachedFieldColors = colors
        }
      }
      // Without a cache, the colors are built from scheme tokens. Containers are transparent, most
      // disabled colors use alpha 0.38 and the disabled indicator uses 0.12. Placeholder, prefix
      // and suffix reuse one token for their focused, unfocused and error states.
      if (colors == null) {
        val disabledContent = SharedTokens.DISABLED_CONTENT
        val transparent = ColorValue.TRANSPARENT
        val placeholder = SharedTokens.PLACEHOLDER
        val prefix = SharedTokens.PREFIX
        val suffix = SharedTokens.SUFFIX
        val created =
            FieldColors(
                ColorSchemeSupport.fromToken(scheme, SharedTokens.FOCUSED_TEXT),
                ColorSchemeSupport.fromToken(scheme, SharedTokens.UNFOCUSED_TEXT),
                ColorValue.withAlpha(ColorSchemeSupport.fromToken(scheme, disabledContent), 0.38f),
                ColorSchemeSupport.fromToken(scheme, SharedTokens.ERROR_TEXT),
                transparent,
                transparent,
                transparent,
                transparent,
                ColorSchemeSupport.fromToken(scheme, SharedTokens.CURSOR),
                ColorSchemeSupport.fromToken(scheme, SharedTokens.ERROR_CURSOR),
                SelectionColorLocals.LOCAL_SELECTION_COLORS.current,
                ColorSchemeSupport.fromToken(scheme, SharedTokens.FOCUSED_INDICATOR),
                ColorSchemeSupport.fromToken(scheme, SharedTokens.UNFOCUSED_INDICATOR),
                ColorValue.withAlpha(ColorSchemeSupport.fromToken(scheme, SharedTokens.DISABLED_INDICATOR), 0.12f),
                ColorSchemeSupport.fromToken(scheme, SharedTokens.ERROR_INDICATOR),
                ColorSchemeSupport.fromToken(scheme, SharedTokens.FOCUSED_LEADING_ICON),
                ColorSchemeSupport.fromToken(scheme, SharedTokens.UNFOCUSED_LEADING_ICON),
                ColorValue.withAlpha(ColorSchemeSupport.fromToken(scheme, SharedTokens.DISABLED_LEADING_ICON), 0.38f),
                ColorSchemeSupport.fromToken(scheme, SharedTokens.ERROR_LEADING_ICON),
                ColorSchemeSupport.fromToken(scheme, SharedTokens.FOCUSED_TRAILING_ICON),
                ColorSchemeSupport.fromToken(scheme, SharedTokens.UNFOCUSED_TRAILING_ICON),
                ColorValue.withAlpha(ColorSchemeSupport.fromToken(scheme, SharedTokens.DISABLED_TRAILING_ICON), 0.38f),
                ColorSchemeSupport.fromToken(scheme, SharedTokens.ERROR_TRAILING_ICON),
                ColorSchemeSupport.fromToken(scheme, SharedTokens.FOCUSED_LABEL),
                ColorSchemeSupport.fromToken(scheme, SharedTokens.UNFOCUSED_LABEL),
                ColorValue.withAlpha(ColorSchemeSupport.fromToken(scheme, SharedTokens.DISABLED_LABEL), 0.38f),
                ColorSchemeSupport.fromToken(scheme, SharedTokens.ERROR_LABEL),
                ColorSchemeSupport.fromToken(scheme, placeholder),
                ColorSchemeSupport.fromToken(scheme, placeholder),
                ColorValue.withAlpha(ColorSchemeSupport.fromToken(scheme, disabledContent), 0.38f),
                ColorSchemeSupport.fromToken(scheme, placeholder),
                ColorSchemeSupport.fromToken(scheme, SharedTokens.FOCUSED_SUPPORTING_TEXT),
                ColorSchemeSupport.fromToken(scheme, SharedTokens.UNFOCUSED_SUPPORTING_TEXT),
                ColorValue.withAlpha(
                    ColorSchemeSupport.fromToken(scheme, SharedTokens.DISABLED_SUPPORTING_TEXT), 0.38f),
                ColorSchemeSupport.fromToken(scheme, SharedTokens.ERROR_SUPPORTING_TEXT),
                ColorSchemeSupport.fromToken(scheme, prefix),
                ColorSchemeSupport.fromToken(scheme, prefix),
                ColorValue.withAlpha(ColorSchemeSupport.fromToken(scheme, prefix), 0.38f),
                ColorSchemeSupport.fromToken(scheme, prefix),
                ColorSchemeSupport.fromToken(scheme, suffix),
                ColorSchemeSupport.fromToken(scheme, suffix),
                ColorValue.withAlpha(ColorSchemeSupport.fromToken(scheme, suffix), 0.38f),
                ColorSchemeSupport.fromToken(scheme, suffix))
        // The new colors are stored in the scheme before returning, so only the first call pays
        // for building them.
        scheme.cachedFieldColors = created
        return created
      }
      return colors
    }

    /** Bit 3 of [mask] replaces [scope] with a new scope on the default context. */
    @JvmStatic
    fun createDataStore(serializer: Serializer<*>, scope: TaskScope?, produceFile: FileProducer, mask: Int): FileDataStore {
      var storeScope = scope
      // Mask bit 3 (value 8) swaps the given scope for one on the default IO context with a
      // supervisor job; e.g. mask 8 gives a new scope and mask 0 keeps scope, even when it is
      // null.
      if ((mask and 8) != 0) {
        val context = IoContext.DEFAULT
        val job = JobSupport.supervisorJob()
        storeScope = SharedTokens.scopeOf(SharedExtensions.combine(context, job))
      }
      // Storage is built around the given serializer and file producer, and a single initializer
      // is passed as the migrations list.
      val storage = FileStorage(serializer, StorageLambda(14), produceFile)
      val handler = NoopFailureHandler()
      val migrations = CommonSupport.singletonList(InitLambda(EmptyItems.LIST, null, 19))
      return FileDataStore(storage, migrations, handler, storeScope)
    }

    @JvmStatic
    fun mutableUnknownFields(message: Any?): UnknownFieldSet {
      val liteMessage = message as LiteMessage
      var unknownFields = liteMessage.unknownFields
      // The shared EMPTY set is compared by identity and never changed; the first write gets a
      // fresh mutable set with capacity 8, stored back on the message.
      if (unknownFields === UnknownFieldSet.EMPTY) {
        unknownFields = UnknownFieldSet(0, IntArray(8), arrayOfNulls<Any>(8), true)
        liteMessage.unknownFields = unknownFields
      }
      return unknownFields
    }

    @JvmStatic
    fun defaultPaddingStyle(flags: Int): PaddingStyle {
      val outer = Padding(16.0f, 16.0f, 16.0f, 16.0f)
      val inner = Padding(0.0f, 0.0f, 0.0f, 0.0f)
      // The first pair keeps the given default padding because mask 2 has bit 0 clear. The other
      // two pass mask 3, so their null padding is replaced by the default.
      val first = paddingPair(PaddingDefaults.create(14, 0.0f), 2)
      val second = paddingPair(null, 3)
      val third = paddingPair(null, 3)
      return PaddingStyle(outer, inner, first, second, third)
    }

    /** Stores the current field of [reader] into [fields]; returns false at an end-group tag. */
    @JvmStatic
    @Throws(IOException::class)
    fun mergeField(depth: Int, reader: FieldReader, fields: Any?): Boolean {
      // Reads one field from the reader into an unknown-field set, keyed by field number and wire
      // type. It returns false only at an end-group tag, which ends the caller's loop over a
      // group. Nested groups recurse, and reaching depth 100 throws.
      val input = reader.delegate as ProtoInput
      val tag = reader.tag
      // The low three bits of a tag are the wire type and the rest is the field number, e.g. tag
      // 26 is field 3 with wire type 2.
      val fieldNumber = tag ushr 3
      val wireType = tag and 7
      when (wireType) {
        0 -> {
          reader.requireWireType(0)
          val value = input.readInt64()
          (fields as UnknownFieldSet).store(fieldNumber shl 3, value)
          return true
        }
        1 -> {
          reader.requireWireType(1)
          val value = input.readFixed64()
          (fields as UnknownFieldSet).store((fieldNumber shl 3) or 1, value)
          return true
        }
        2 -> {
          val bytes = reader.readBytes()
          (fields as UnknownFieldSet).store((fieldNumber shl 3) or 2, bytes)
          return true
        }
        // A group collects its fields into its own set until the matching end tag. For field 5,
        // the start tag is 43 and the end tag must be 44.
        3 -> {
          val group = UnknownFieldSet(0, IntArray(8), arrayOfNulls<Any>(8), true)
          val groupTag = fieldNumber shl 3
          val endTag = groupTag or 4
          val nestedDepth = depth + 1
          if (nestedDepth >= 100) {
            throw InvalidProtoException(
                "Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.")
          }
          // The loop stops at the end of input, where fieldNumber reports Int.MAX_VALUE, or when a
          // nested call hits an end-group tag and returns false.
          while (reader.fieldNumber() != Int.MAX_VALUE && mergeField(nestedDepth, reader, group)) {}
          // Reaching the end of input, or an end tag for another field, leaves the tag mismatched
          // and throws.
          if (endTag != reader.tag) {
            throw InvalidProtoException("Protocol message end-group tag did not match expected tag.")
          }
          // The finished group is made immutable before it is stored in the parent set.
          if (group.isMutable) {
            group.isMutable = false
          }
          (fields as UnknownFieldSet).store(groupTag or 3, group)
          return true
        }
        4 -> {
          // At depth 0 no group is open, so an end-group tag there is malformed input.
          if (depth == 0) {
            throw InvalidProtoException("Protocol message end-group tag did not match expected tag.")
          }
          return false
        }
        5 -> {
          reader.requireWireType(5)
          val value = input.readFixed32()
          (fields as UnknownFieldSet).store((fieldNumber shl 3) or 5, value)
          return true
        }
        else -> throw InvalidProtoException.invalidWireType()
      }
    }

    @JvmStatic
    suspend fun reportSettingsProperties(context: Context) {
      try {
        val store = AppSettingsStore.holder.getInstance(context)
        val settings = FlowSupport.first(store.settingsFlow) as AppSettings
        FlowSupport.first(store.purchaseFlow) as PurchaseState
        val properties = AnalyticsProperties.getInstance()
        properties.setFlag("activeWeplanAnalytics", settings.analyticsEnabled)
        properties.setFlag("isPremiumUser", true)
        properties.setFlag("startOnBootEnabled", settings.startOnBoot)
        properties.setFlag("autoHideInFullScreenEnabled", settings.autoHideInFullScreen)
        properties.setFlag("detectTrafficAppEnabled", settings.detectTrafficApp)
        val hasFineLocation = Permissions.hasFineLocation(context)
        val hasCoarseLocation = Permissions.hasCoarseLocation(context)
        properties.setFlag("hasLocationPermissions", hasFineLocation && hasCoarseLocation)
        val powerManager = context.getSystemService("power") as PowerManager
        properties.setFlag(
            "isIgnoringBatteryOptimizations", powerManager.isIgnoringBatteryOptimizations(context.packageName))
        properties.setFlag(
            "unusedAppRestrictionsDisabled",
            if (Build.VERSION.SDK_INT >= 30) context.packageManager.isAutoRevokeWhitelisted else false)
      } catch (e: CancellationException) {
        throw e
      } catch (e: Exception) {
        // reporting is best effort
      }
    }

    @JvmStatic
    suspend fun reportAnalyticsEnabled(context: Context) {
      try {
        val flow = AppSettingsStore.holder.getInstance(context).settingsFlow
        val settings = FlowSupport.first(flow) as AppSettings
        AnalyticsProperties.getInstance().setFlag("activeWeplanAnalytics", settings.analyticsEnabled)
      } catch (e: CancellationException) {
        throw e
      } catch (e: Exception) {
        // reporting is best effort
      }
    }

    /** Bit 2 of [mask] clears the force-disabled flag. */
    @JvmStatic
    suspend fun reportQuarantine(context: Context, state: QuarantineState, mask: Int) {
      // Mask 4 gives forceDisabled false and mask 0 gives true. Passing null for the timeout flag
      // leaves its stored value untouched, and the shared instance is used because this report
      // does not depend on kind.
      val forceDisabled = (mask and 4) == 0
      KIND_12.reportQuarantineProperties(context, state, forceDisabled, null)
    }
  }
}
