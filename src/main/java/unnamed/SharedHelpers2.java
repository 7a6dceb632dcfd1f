package unnamed;

/**
 * SharedHelpers2 stands in no file. Written here: the one member a built file reads, when the
 * external key app was last asked for the licence (AppStartupCoroutine 10).
 */
public final class SharedHelpers2 {
    public static long lastTimestamp;
}
