/*
 * Singleton function reference that passes its one argument, an ExitRecord, to
 * TimeUtils.exitRecordFingerprint and returns the result.
 */
package unnamed;

public final class ExitRecordFingerprint extends FunctionRef implements UnaryFunction {
    public static final ExitRecordFingerprint INSTANCE;

    static {
        // Arity 1 matches invoke's single parameter. The name and descriptor strings identify the
        // target method for reflection.
        ExitRecordFingerprint reference = new ExitRecordFingerprint(1, 1, TimeUtils.class, "exitRecordFingerprint", "exitRecordFingerprint(Lcom/synodor/app/internetspeedmonitor/util/WeplanExitRecord;)Ljava/lang/String;");
        INSTANCE = reference;
    }

    public ExitRecordFingerprint(int arity, int flags, Class owner, String name, String signature) {
        super(arity, flags, owner, name, signature);
    }

    @Override
    public final Object invoke(Object p1) {
        ExitRecord exitRecord = (ExitRecord) p1;
        // getClass throws for a null record before the call is made.
        exitRecord.getClass();
        return TimeUtils.exitRecordFingerprint(exitRecord);
    }
}
