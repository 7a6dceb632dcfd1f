// Stand-in for the runtime of the obfuscator that hides the SDK's version code (np.NPFog, not
// served). No decoder is written: d() hands back its argument as it is.
package np;

public final class NPFog {
    private NPFog() {
    }

    public static int d(int value) {
        return value;
    }
}
