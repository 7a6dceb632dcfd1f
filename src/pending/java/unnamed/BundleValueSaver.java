/*
 * Holds saved state per key for composable content. save opens a reusable group keyed by key,
 * creates a SaveState from this key's stored map the first time the key is seen, and provides it
 * through two composition locals. It then registers a disposable effect built from this holder,
 * the key and the state. keyValidator decides whether a key's type fits in a Bundle; for a
 * rejected key, save warns and composes nothing.
 */
package unnamed;

import java.util.Map;

public final class BundleValueSaver implements ValueSaver {

    public static final SaverRegistry SAVER = new SaverRegistry(
        new KeyValidatorFactory(13),
        new ItemCallback(19)
    );

    public StateRegistry parentRegistry;
    public final Map values;
    public final ObjectSet keys;
    public final Consumer2 keyValidator;

    public BundleValueSaver(Map states) {
        this.values = states;
        long[] emptyGroup = Defaults.EMPTY_GROUP;
        this.keys = new ObjectSet();
        // Consumer2 built with code 7 around this holder; save invokes it with a key and reads the
        // result as a Boolean.
        this.keyValidator = new Consumer2(7, this);
    }

    @Override
    public final void save(
        Object key,
        ComposableLambda content,
        UiComposer composer,
        int changed
    ) {
        composer.startRestartGroup(533563200);
        // changed packs two bits per parameter: mask 6 for key, 48 for content and 384 for this. A
        // zero pair means the caller gave no state, so the composer is asked, and it sets 4/32/256
        // when the value changed and 2/16/128 when it did not.
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changed(key) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(content) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(this) ? 256 : 128;
        }
        // Example: when all three are unchanged, dirty is 2|16|128 = 146 and 146 & 147 is 146, so
        // the body runs only if bit 1 forces it. When key changed, dirty is 148 and 148 & 147 is
        // 144, so the body runs.
        if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            composer.startReusableGroup(key);
            Object rememberedState = composer.rememberedValue();
            EmptyMarker empty = ComposerDefaults.EMPTY;
            // Nothing is remembered yet for this key, so this is its first composition.
            if (rememberedState == empty) {
                if (!((Boolean) this.keyValidator.invoke(key)).booleanValue()) {
                    Checks.warn("Type of the key ", key, " is not supported. On Android you " +
                        "can only use types which can be stored inside the Bundle.");
                    // This early exit closes the reusable group and the restart group just as the
                    // normal path does, so the composer's group nesting stays balanced.
                    if (composer.reusing && composer.reader.parent == composer.reusingGroup) {
                        composer.reusingGroup = -1;
                        composer.reusing = false;
                    }
                    composer.end(false);
                    RestartScope earlyScope = composer.endRestartGroup();
                    // The restart block re-invokes save with the original arguments when the scope
                    // is invalidated.
                    if (earlyScope != null) {
                        earlyScope.block = new RestartLambda(this, key, content, changed, 15);
                    }
                    return;
                }

                LocalKey registryLocal = SaveProviders.REGISTRY;
                // values.get(key) is null when nothing was saved for this key. Remembering the
                // SaveState keeps one instance across recompositions.
                rememberedState = new SaveState(new SaveFunction((Map) this.values.get(key), this.keyValidator));
                composer.updateRememberedValue(rememberedState);
            }

            SaveState saveState = (SaveState) rememberedState;
            LocalBinding[] provided = new LocalBinding[2];
            provided[0] = SaveProviders.REGISTRY.provides(saveState);
            provided[1] = ValueProvider.LOCAL.provides(saveState);
            // 8 | (dirty & 112) passes the content bits on as the changed flags for the provided
            // content.
            ProviderBinder.bind(provided, content, composer, 8 | dirty & 112);

            // The non-short-circuit | makes all three changed calls run on every pass, whatever
            // the earlier results are.
            boolean invalid = composer.changed(this) | composer.changed(key) | composer.changed(saveState);
            Object rememberedState2 = composer.rememberedValue();
            // The dispose callback is rebuilt whenever this, key or saveState changed, or on first
            // use.
            if (invalid || rememberedState2 == empty) {
                rememberedState2 = new FocusCallback(20, this, key, saveState);
                composer.updateRememberedValue(rememberedState2);
            }

            Action1 onDispose = (Action1) rememberedState2;
            // The effect key is the constant unit value, so the key never differs between passes.
            Effects.disposableEffect(UnitValue.INSTANCE, onDispose, composer);
            // leave the reusable group opened for this key
            if (composer.reusing && composer.reader.parent == composer.reusingGroup) {
                composer.reusingGroup = -1;
                composer.reusing = false;
            }
            composer.end(false);
        } else {
            // When nothing changed and nothing forces a run, the whole group is skipped.
            composer.skipToGroupEnd();
        }

        // The restart scope is registered on both the run and skip paths.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RestartLambda(this, key, content, changed, 15);
        }
    }
}
