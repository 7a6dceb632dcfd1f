package unnamed

/** The colour being edited: its [target], the picked ARGB [color], the hex text typed and whether it parses. */
data class EditState(
    @JvmField val target: ColorTarget,
    @JvmField val color: Int,
    @JvmField val hexText: String,
    @JvmField val hasError: Boolean,
)
