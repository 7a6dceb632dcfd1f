package unnamed

/** The colour being edited: its [target], the picked ARGB [colorValue], the hex text typed, and whether storing it failed. */
data class EditState(
    @JvmField val target: ColorTarget,
    @JvmField val colorValue: Int,
    @JvmField val hexText: String,
    @JvmField val hasError: Boolean,
)
