/*
 * Builds six ComposableEntry constants once, at class load. Each entry wraps a preset block from
 * PresetBlocks, SecondaryPresetBlocks or DefaultPresetBlock, together with false and a fixed
 * integer.
 */
package unnamed;

public abstract class PolicyPresets {
    public static final ComposableEntry presetLarge;
    public static final ComposableEntry presetCompact;
    public static final ComposableEntry presetSmall;
    public static final ComposableEntry presetMedium;
    public static final ComposableEntry presetWide;
    public static final ComposableEntry presetDefault;

    static {
        ComposableEntry small = new ComposableEntry(PresetBlocks.SMALL, false, -1214273397);
        ComposableEntry compact = new ComposableEntry(PresetBlocks.COMPACT, false, -1516390438);
        ComposableEntry med = new ComposableEntry(PresetBlocks.MEDIUM, false, -295294694);
        ComposableEntry wid = new ComposableEntry(SecondaryPresetBlocks.WIDE, false, -556584516);
        ComposableEntry large = new ComposableEntry(SecondaryPresetBlocks.LARGE, false, 426096472);
        ComposableEntry def = new ComposableEntry(DefaultPresetBlock.INSTANCE, false, 1730597827);
        // The fields are assigned in a different order than the entries are built. All six are set
        // before class initialization finishes, so code reading them never sees a partial set.
        presetCompact = compact;
        presetSmall = small;
        presetMedium = med;
        presetWide = wid;
        presetLarge = large;
        presetDefault = def;
    }
}
