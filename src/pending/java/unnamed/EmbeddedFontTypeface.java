package unnamed;

public final class EmbeddedFontTypeface extends FontDataBase {

    /**
     * Font data built from raw bytes passed to FontDataBase. It has no behaviour of its own.
     */
    public EmbeddedFontTypeface(byte[] bArr) {
        super(bArr);
    }
}
