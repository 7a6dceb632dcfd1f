/*
 * Composable body, called by the Compose runtime with a Composer and a changed-flags int, that
 * lays out the inner text content. When it must run, it builds a height-limited modifier, adds
 * line-limit offsetting when needed, remembers a layout callback, picks a vertical or horizontal
 * scroll modifier from the range state's orientation with a cursor derived from the selection, and
 * hands the whole modifier chain plus a remembered decoration lambda to
 * AppHelpers.ProvideCompositionLocals. The range state's lastSelection carries over between runs
 * and is updated on each one.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class LazyListContentLambda implements Function2 {
   public final ListenerBroadcaster broadcaster;
   public final boolean enabled;
   public final Modifier endModifier;
   public final RangeState rangeState;
   public final Layout2 layout;
   public final Modifier leadingModifier;
   public final TextAppearance source;
   public final int minLines;
   public final int maxLines;
   public final boolean applyOffset;
   /**
    * Read on each run for its packed selection and its text.
    */
   public final EditorValue scrollState;
   public final ProtoSerialization layoutProvider;
   public final Modifier startModifier;
   public final Modifier trailingModifier;
   public final TextSession textSession;
   public final InputSettings config;
   public final CoroutineScope coroutineScope;
   public final Function1 onAction;
   public final IntMapper mapper;
   public final BaseSignalMarker marker;

   public LazyListContentLambda(TextAppearance source, Layout2 layout, int minLines, int maxLines, boolean applyOffset, RangeState rangeState, EditorValue scrollState, ProtoSerialization layoutProvider, Modifier leadingModifier, Modifier startModifier, Modifier endModifier, Modifier trailingModifier, ListenerBroadcaster broadcaster, TextSession textSession, boolean enabled, InputSettings config, CoroutineScope coroutineScope, Function1 onAction, IntMapper mapper, BaseSignalMarker marker) {
      this.source = source;
      this.layout = layout;
      this.minLines = minLines;
      this.maxLines = maxLines;
      this.applyOffset = applyOffset;
      this.rangeState = rangeState;
      this.scrollState = scrollState;
      this.layoutProvider = layoutProvider;
      this.leadingModifier = leadingModifier;
      this.startModifier = startModifier;
      this.endModifier = endModifier;
      this.trailingModifier = trailingModifier;
      this.broadcaster = broadcaster;
      this.textSession = textSession;
      this.enabled = enabled;
      this.config = config;
      this.coroutineScope = coroutineScope;
      this.onAction = onAction;
      this.mapper = mapper;
      this.marker = marker;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      EditorValue value = this.scrollState;
      long selection = value.selection;
      Composer composer = (Composer)composerArg;
      int changed = (Integer)changedArg;
      // The whole body is skipped through skipToGroupEnd when the changed flags and composer allow
      // it; otherwise everything below runs.
      if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
         Layout2 layout = this.layout;
         float minHeight = ((Dp)layout.heightState.getValue()).value;
         // A height of exactly 0 passes NaN as the upper bound instead of 0; any other height is
         // used as both bounds.
         float maxHeight = Dp.equalsExact(minHeight, 0.0F) ? Float.NaN : minHeight;
         Modifier modifier = SizeModifiers.heightIn(Modifier.Companion, minHeight, maxHeight);
         int minLines = this.minLines;
         int maxLines = this.maxLines;
         LineLimits.validate(minLines, maxLines);
         TextAppearance source = this.source;
         // The offset element is added only when the limits differ from the default pair 1 and
         // Integer.MAX_VALUE and applyOffset is set.
         if ((minLines != 1 || maxLines != Integer.MAX_VALUE) && this.applyOffset) {
            modifier = modifier.then(new OffsetElement(source, minLines, maxLines));
         }

         boolean layoutChanged = composer.changed(layout);
         Object remembered = composer.rememberedValue();
         // The layout callback is rebuilt only when nothing is remembered yet or layout changed;
         // otherwise the same instance is reused across recompositions.
         if (layoutChanged || remembered == SharedHolder.sharedInstance) {
            remembered = new WrappedInvoker(15, layout);
            composer.updateRememberedValue(remembered);
         }

         Function0 onLayout = (Function0)remembered;
         RangeState rangeState = this.rangeState;
         Orientation orientation = (Orientation)rangeState.orientationState.getValue();
         int defaultValue = Speed.DEFAULT;
         // The selection is packed as start in the high and end in the low 32 bits.
         int cursor = (int)(selection >> 32);
         long lastSelection = rangeState.lastSelection;
         // The cursor follows the edge of the selection that moved: start if start changed, else
         // end if end changed, else Speed.min(selection). Example: last (3,3) and new (3,7) give
         // 7; new (5,7) gives 5.
         if (cursor == (int)(lastSelection >> 32)) {
            cursor = (int)(selection & 4294967295L);
            if (cursor == (int)(4294967295L & lastSelection)) {
               cursor = Speed.min(selection);
            }
         }

         // Stored only after the comparison above, which needs the previous value.
         rangeState.lastSelection = selection;
         AnnotatedText text = value.text;
         TransformedContent transformed = ByteFormatKt.transformText(this.layoutProvider, text);
         int ordinal = orientation.ordinal();
         Modifier scrollModifier;
         // Ordinal 0 picks the vertical scroll modifier and 1 the horizontal one; any other
         // ordinal throws through Failures.throwEncodingError.
         if (ordinal != 0) {
            if (ordinal != 1) {
               Failures.throwEncodingError();
               return null;
            }

            scrollModifier = new HorizontalScrollLayoutModifier(rangeState, cursor, transformed, onLayout);
         } else {
            scrollModifier = new VerticalScrollLayoutModifier(rangeState, cursor, transformed, onLayout);
         }

         ListenerBroadcaster broadcaster;
         // Modifier order sets how the layers wrap: height and line limits, then scrolling,
         // leading and start modifiers, text layout, end and trailing modifiers, and last the
         // broadcaster element.
         AppHelpers.ProvideCompositionLocals(ComposerBindings.wrap(InputModifiers.apply(modifier)).then(scrollModifier).then(this.leadingModifier).then(this.startModifier).then(new TextLayoutElement(source)).then(this.endModifier).then(this.trailingModifier).then(new BroadcasterElement(broadcaster = this.broadcaster)), ComposableLambdaKt.rememberComposableLambda(1412697320, true, new TextFieldDecorationLambda(this.textSession, layout, this.enabled, this.config, this.coroutineScope, this.onAction, value, this.mapper, this.marker, broadcaster, maxLines), composer, 54), composer, 48);
      } else {
         composer.skipToGroupEnd();
      }

      // Returned on both the run and the skip path, as the Function2 result.
      return Unit.INSTANCE;
   }
}
