/*
 * Resolves a model class to its Provider2 by comparing it against a fixed list of classes. The
 * static initializer creates sixty-two Lazy fields, each wrapping an AlphaFactory, BetaFactory or
 * SerializerSupplier built with the index in the field's name. providerFor compares the requested
 * class against the listed classes in order and returns the value of the first matching Lazy. If
 * no local class matches, it goes on to the Lazy fields of ProviderRegistryExtras, and it returns
 * null when nothing matches. All fields are static and final, so every lookup of a given class
 * goes through the same shared Lazy instance.
 */
package unnamed;


public abstract class ServiceLocator2 {

    /**
     * The number at the end of each field is the index passed to its factory; for example,
     * alphaProvider8 wraps new AlphaFactory(8). Alpha fields cover indices 8 to 29, beta 0 to 29
     * and gamma 0 to 9, and their declaration order does not matter because each field is used
     * only by name.
     */
    public static final Lazy alphaProvider8;
    public static final Lazy alphaProvider10;
    public static final Lazy alphaProvider22;
    public static final Lazy betaProvider4;
    public static final Lazy betaProvider16;
    public static final Lazy betaProvider28;
    public static final Lazy gammaProvider1;
    public static final Lazy gammaProvider2;
    public static final Lazy gammaProvider4;
    public static final Lazy gammaProvider5;
    public static final Lazy alphaProvider19;
    public static final Lazy betaProvider0;
    public static final Lazy betaProvider11;
    public static final Lazy betaProvider22;
    public static final Lazy gammaProvider3;
    public static final Lazy gammaProvider6;
    public static final Lazy gammaProvider7;
    public static final Lazy gammaProvider8;
    public static final Lazy gammaProvider9;
    public static final Lazy alphaProvider9;
    public static final Lazy alphaProvider11;
    public static final Lazy alphaProvider12;
    public static final Lazy alphaProvider13;
    public static final Lazy alphaProvider14;
    public static final Lazy alphaProvider15;
    public static final Lazy alphaProvider16;
    public static final Lazy alphaProvider17;
    public static final Lazy alphaProvider18;
    public static final Lazy alphaProvider20;
    public static final Lazy alphaProvider21;
    public static final Lazy alphaProvider23;
    public static final Lazy alphaProvider24;
    public static final Lazy alphaProvider25;
    public static final Lazy alphaProvider26;
    public static final Lazy alphaProvider27;
    public static final Lazy alphaProvider28;
    public static final Lazy alphaProvider29;
    public static final Lazy betaProvider1;
    public static final Lazy betaProvider2;
    public static final Lazy betaProvider3;
    public static final Lazy betaProvider5;
    public static final Lazy betaProvider6;
    public static final Lazy betaProvider7;
    public static final Lazy betaProvider8;
    public static final Lazy betaProvider9;
    public static final Lazy betaProvider10;
    public static final Lazy betaProvider12;
    public static final Lazy betaProvider13;
    public static final Lazy betaProvider14;
    public static final Lazy betaProvider15;
    public static final Lazy betaProvider17;
    public static final Lazy betaProvider18;
    public static final Lazy betaProvider19;
    public static final Lazy betaProvider20;
    public static final Lazy betaProvider21;
    public static final Lazy betaProvider23;
    public static final Lazy betaProvider24;
    public static final Lazy betaProvider25;
    public static final Lazy betaProvider26;
    public static final Lazy betaProvider27;
    public static final Lazy betaProvider29;
    public static final Lazy gammaProvider0;

    static {
        // Runs once, when the class is first initialized, and assigns every final field before any
        // lookup can run. An exception thrown by any constructor here makes initialization of the
        // whole class fail, which brings down every later use of ServiceLocator2 as well.
        alphaProvider8 = new Lazy(new AlphaFactory(8));
        alphaProvider10 = new Lazy(new AlphaFactory(10));
        alphaProvider22 = new Lazy(new AlphaFactory(22));
        betaProvider4 = new Lazy(new BetaFactory(4));
        betaProvider16 = new Lazy(new BetaFactory(16));
        betaProvider28 = new Lazy(new BetaFactory(28));
        // Gamma fields are built from SerializerSupplier rather than from a third factory type,
        // and their indices 0 to 9 are scattered among the alpha and beta entries.
        gammaProvider1 = new Lazy(new SerializerSupplier(1));
        gammaProvider2 = new Lazy(new SerializerSupplier(2));
        gammaProvider4 = new Lazy(new SerializerSupplier(4));
        gammaProvider5 = new Lazy(new SerializerSupplier(5));
        alphaProvider19 = new Lazy(new AlphaFactory(19));
        betaProvider0 = new Lazy(new BetaFactory(0));
        betaProvider11 = new Lazy(new BetaFactory(11));
        betaProvider22 = new Lazy(new BetaFactory(22));
        gammaProvider3 = new Lazy(new SerializerSupplier(3));
        gammaProvider6 = new Lazy(new SerializerSupplier(6));
        gammaProvider7 = new Lazy(new SerializerSupplier(7));
        gammaProvider8 = new Lazy(new SerializerSupplier(8));
        gammaProvider9 = new Lazy(new SerializerSupplier(9));
        alphaProvider9 = new Lazy(new AlphaFactory(9));
        alphaProvider11 = new Lazy(new AlphaFactory(11));
        alphaProvider12 = new Lazy(new AlphaFactory(12));
        alphaProvider13 = new Lazy(new AlphaFactory(13));
        alphaProvider14 = new Lazy(new AlphaFactory(14));
        alphaProvider15 = new Lazy(new AlphaFactory(15));
        alphaProvider16 = new Lazy(new AlphaFactory(16));
        alphaProvider17 = new Lazy(new AlphaFactory(17));
        alphaProvider18 = new Lazy(new AlphaFactory(18));
        alphaProvider20 = new Lazy(new AlphaFactory(20));
        alphaProvider21 = new Lazy(new AlphaFactory(21));
        alphaProvider23 = new Lazy(new AlphaFactory(23));
        alphaProvider24 = new Lazy(new AlphaFactory(24));
        alphaProvider25 = new Lazy(new AlphaFactory(25));
        alphaProvider26 = new Lazy(new AlphaFactory(26));
        alphaProvider27 = new Lazy(new AlphaFactory(27));
        alphaProvider28 = new Lazy(new AlphaFactory(28));
        alphaProvider29 = new Lazy(new AlphaFactory(29));
        betaProvider1 = new Lazy(new BetaFactory(1));
        betaProvider2 = new Lazy(new BetaFactory(2));
        betaProvider3 = new Lazy(new BetaFactory(3));
        betaProvider5 = new Lazy(new BetaFactory(5));
        betaProvider6 = new Lazy(new BetaFactory(6));
        betaProvider7 = new Lazy(new BetaFactory(7));
        betaProvider8 = new Lazy(new BetaFactory(8));
        betaProvider9 = new Lazy(new BetaFactory(9));
        betaProvider10 = new Lazy(new BetaFactory(10));
        betaProvider12 = new Lazy(new BetaFactory(12));
        betaProvider13 = new Lazy(new BetaFactory(13));
        betaProvider14 = new Lazy(new BetaFactory(14));
        betaProvider15 = new Lazy(new BetaFactory(15));
        betaProvider17 = new Lazy(new BetaFactory(17));
        betaProvider18 = new Lazy(new BetaFactory(18));
        betaProvider19 = new Lazy(new BetaFactory(19));
        betaProvider20 = new Lazy(new BetaFactory(20));
        betaProvider21 = new Lazy(new BetaFactory(21));
        betaProvider23 = new Lazy(new BetaFactory(23));
        betaProvider24 = new Lazy(new BetaFactory(24));
        betaProvider25 = new Lazy(new BetaFactory(25));
        betaProvider26 = new Lazy(new BetaFactory(26));
        betaProvider27 = new Lazy(new BetaFactory(27));
        betaProvider29 = new Lazy(new BetaFactory(29));
        // After this last assignment, all 62 static finals hold a Lazy, as Java requires before
        // the initializer can finish.
        gammaProvider0 = new Lazy(new SerializerSupplier(0));
    }

    /**
     * Returns the provider registered for exactly this class, or null. The search is linear: a
     * class near the end of the list, or an unknown class, is compared against up to 128 entries
     * (62 local and 66 from ProviderRegistryExtras) before the method returns.
     */
    public static Provider2 providerFor(Class<?> type) {
        // Dereferences type so that a null argument throws NullPointerException at once, before
        // any comparison is made.
        type.getClass();

        // Class.equals is an identity check, so a subclass or implementation of a listed type does
        // not match and falls through to null. Branches are tried from top to bottom, and the
        // first match returns. Each cast to Provider2 is checked at run time: a Lazy that holds
        // another type throws ClassCastException, while a null value is returned unchanged.
        if (type.equals(GammaModel6.class))
            return (Provider2) gammaProvider6.getValue();
        if (type.equals(BatteryInfo.class))
            return (Provider2) gammaProvider1.getValue();
        if (type.equals(BetaModel28.class))
            return (Provider2) betaProvider28.getValue();
        if (type.equals(GammaModel4.class))
            return (Provider2) gammaProvider4.getValue();
        if (type.equals(GammaModel2.class))
            return (Provider2) gammaProvider2.getValue();
        // Named classes are not tied to providers by name: BatteryInfo reads gammaProvider1 above,
        // and ListProvider reads gammaProvider5 here.
        if (type.equals(ListProvider.class))
            return (Provider2) gammaProvider5.getValue();
        if (type.equals(AlphaModel19.class))
            return (Provider2) alphaProvider19.getValue();
        if (type.equals(AlphaModel8.class))
            return (Provider2) alphaProvider8.getValue();
        if (type.equals(AlphaModel10.class))
            return (Provider2) alphaProvider10.getValue();
        if (type.equals(AlphaModel22.class))
            return (Provider2) alphaProvider22.getValue();
        if (type.equals(BetaModel4.class))
            return (Provider2) betaProvider4.getValue();
        if (type.equals(BetaModel16.class))
            return (Provider2) betaProvider16.getValue();
        if (type.equals(GammaModel7.class))
            return (Provider2) gammaProvider7.getValue();
        if (type.equals(GammaModel8.class))
            return (Provider2) gammaProvider8.getValue();
        if (type.equals(GammaModel9.class))
            return (Provider2) gammaProvider9.getValue();
        if (type.equals(AlphaModel11.class))
            return (Provider2) alphaProvider11.getValue();
        // WebAnalysisEvent, WebAnalysisSettings and KpiSource take alpha indices 9, 12 and 13, and
        // no AlphaModel class with those numbers is checked. Statistics, further down, takes index
        // 18 in the same way.
        if (type.equals(WebAnalysisEvent.class))
            return (Provider2) alphaProvider9.getValue();
        if (type.equals(WebAnalysisSettings.class))
            return (Provider2) alphaProvider12.getValue();
        if (type.equals(KpiSource.class))
            return (Provider2) alphaProvider13.getValue();
        if (type.equals(AlphaModel15.class))
            return (Provider2) alphaProvider15.getValue();
        if (type.equals(AlphaModel16.class))
            return (Provider2) alphaProvider16.getValue();
        if (type.equals(AlphaModel17.class))
            return (Provider2) alphaProvider17.getValue();
        if (type.equals(Statistics.class))
            return (Provider2) alphaProvider18.getValue();
        if (type.equals(AlphaModel20.class))
            return (Provider2) alphaProvider20.getValue();
        if (type.equals(AlphaModel21.class))
            return (Provider2) alphaProvider21.getValue();
        if (type.equals(AlphaModel25.class))
            return (Provider2) alphaProvider25.getValue();
        if (type.equals(AlphaModel26.class))
            return (Provider2) alphaProvider26.getValue();
        // SessionParams, LocationInfo and SessionInfo resolve to betaProvider0, betaProvider22 and
        // gammaProvider3, so one type's family and index cannot be read from its name.
        if (type.equals(SessionParams.class))
            return (Provider2) betaProvider0.getValue();
        if (type.equals(BetaModel11.class))
            return (Provider2) betaProvider11.getValue();
        if (type.equals(LocationInfo.class))
            return (Provider2) betaProvider22.getValue();
        if (type.equals(SessionInfo.class))
            return (Provider2) gammaProvider3.getValue();
        if (type.equals(AlphaModel23.class))
            return (Provider2) alphaProvider23.getValue();
        if (type.equals(AlphaModel24.class))
            return (Provider2) alphaProvider24.getValue();
        if (type.equals(AlphaModel27.class))
            return (Provider2) alphaProvider27.getValue();
        if (type.equals(AlphaModel28.class))
            return (Provider2) alphaProvider28.getValue();
        if (type.equals(AlphaModel29.class))
            return (Provider2) alphaProvider29.getValue();
        if (type.equals(BetaModel1.class))
            return (Provider2) betaProvider1.getValue();
        // ConfigProvider resolves to betaProvider2, and KpiPolicy further down resolves to
        // betaProvider19.
        if (type.equals(ConfigProvider.class))
            return (Provider2) betaProvider2.getValue();
        // AlphaModel14 is checked among the beta entries. Where a branch sits only changes how
        // many comparisons come before it, not which provider it returns.
        if (type.equals(AlphaModel14.class))
            return (Provider2) alphaProvider14.getValue();
        if (type.equals(BetaModel24.class))
            return (Provider2) betaProvider24.getValue();
        if (type.equals(BetaModel20.class))
            return (Provider2) betaProvider20.getValue();
        if (type.equals(BetaModel21.class))
            return (Provider2) betaProvider21.getValue();
        if (type.equals(BetaModel25.class))
            return (Provider2) betaProvider25.getValue();
        if (type.equals(BetaModel23.class))
            return (Provider2) betaProvider23.getValue();
        if (type.equals(KpiPolicy.class))
            return (Provider2) betaProvider19.getValue();
        if (type.equals(BetaModel26.class))
            return (Provider2) betaProvider26.getValue();
        if (type.equals(BetaModel3.class))
            return (Provider2) betaProvider3.getValue();
        if (type.equals(BetaModel5.class))
            return (Provider2) betaProvider5.getValue();
        if (type.equals(BetaModel6.class))
            return (Provider2) betaProvider6.getValue();
        if (type.equals(BetaModel12.class))
            return (Provider2) betaProvider12.getValue();
        if (type.equals(BetaModel13.class))
            return (Provider2) betaProvider13.getValue();
        if (type.equals(BetaModel7.class))
            return (Provider2) betaProvider7.getValue();
        if (type.equals(BetaModel8.class))
            return (Provider2) betaProvider8.getValue();
        if (type.equals(BetaModel9.class))
            return (Provider2) betaProvider9.getValue();
        if (type.equals(BetaModel10.class))
            return (Provider2) betaProvider10.getValue();
        if (type.equals(BetaModel14.class))
            return (Provider2) betaProvider14.getValue();
        if (type.equals(BetaModel15.class))
            return (Provider2) betaProvider15.getValue();
        if (type.equals(BetaModel17.class))
            return (Provider2) betaProvider17.getValue();
        if (type.equals(BetaModel18.class))
            return (Provider2) betaProvider18.getValue();
        if (type.equals(BetaModel27.class))
            return (Provider2) betaProvider27.getValue();
        if (type.equals(BetaModel29.class))
            return (Provider2) betaProvider29.getValue();
        // TimeWindowConfig is the last local check and reads gammaProvider0. Each of the 62 local
        // fields is returned by exactly one branch above.
        if (type.equals(TimeWindowConfig.class))
            return (Provider2) gammaProvider0.getValue();

        // unused read of the first extras entry
        Lazy firstExtra = ProviderRegistryExtras.extraProvider0;
        // Any class that reaches this point has failed all 62 local comparisons.
        // ProviderRegistryExtras is initialized the first time one of its fields is read, which
        // happens on this path.
        if (type.equals(ExtraModel0.class))
            return (Provider2) ProviderRegistryExtras.extraProvider0.getValue();
        if (type.equals(ExtraModel3.class))
            return (Provider2) ProviderRegistryExtras.extraProvider3.getValue();
        if (type.equals(ExtraModel4.class))
            return (Provider2) ProviderRegistryExtras.extraProvider4.getValue();
        if (type.equals(ExtraModel5.class))
            return (Provider2) ProviderRegistryExtras.extraProvider5.getValue();
        if (type.equals(ExtraModel6.class))
            return (Provider2) ProviderRegistryExtras.extraProvider6.getValue();
        // Extras are checked out of numeric order; for example, NetworkStatsInfo reads
        // extraProvider7 and ProcessStats reads extraProvider9. Each index from 0 to 65 appears in
        // exactly one branch.
        if (type.equals(NetworkStatsInfo.class))
            return (Provider2) ProviderRegistryExtras.extraProvider7.getValue();
        if (type.equals(ExtraModel8.class))
            return (Provider2) ProviderRegistryExtras.extraProvider8.getValue();
        if (type.equals(ProcessStats.class))
            return (Provider2) ProviderRegistryExtras.extraProvider9.getValue();
        if (type.equals(ExtraModel10.class))
            return (Provider2) ProviderRegistryExtras.extraProvider10.getValue();
        if (type.equals(ExtraModel11.class))
            return (Provider2) ProviderRegistryExtras.extraProvider11.getValue();
        if (type.equals(ExtraModel12.class))
            return (Provider2) ProviderRegistryExtras.extraProvider12.getValue();
        if (type.equals(ExtraModel13.class))
            return (Provider2) ProviderRegistryExtras.extraProvider13.getValue();
        // SensorReading jumps to extraProvider32, then the numbered ExtraModel entries carry on
        // from 33.
        if (type.equals(SensorReading.class))
            return (Provider2) ProviderRegistryExtras.extraProvider32.getValue();
        if (type.equals(ExtraModel33.class))
            return (Provider2) ProviderRegistryExtras.extraProvider33.getValue();
        if (type.equals(ExtraModel34.class))
            return (Provider2) ProviderRegistryExtras.extraProvider34.getValue();
        if (type.equals(ExtraModel25.class))
            return (Provider2) ProviderRegistryExtras.extraProvider25.getValue();
        if (type.equals(ExtraModel40.class))
            return (Provider2) ProviderRegistryExtras.extraProvider40.getValue();
        if (type.equals(ExtraModel31.class))
            return (Provider2) ProviderRegistryExtras.extraProvider31.getValue();
        if (type.equals(ExtraModel30.class))
            return (Provider2) ProviderRegistryExtras.extraProvider30.getValue();
        if (type.equals(ExtraModel35.class))
            return (Provider2) ProviderRegistryExtras.extraProvider35.getValue();
        if (type.equals(ExtraModel26.class))
            return (Provider2) ProviderRegistryExtras.extraProvider26.getValue();
        if (type.equals(ExtraModel27.class))
            return (Provider2) ProviderRegistryExtras.extraProvider27.getValue();
        if (type.equals(ExtraModel28.class))
            return (Provider2) ProviderRegistryExtras.extraProvider28.getValue();
        if (type.equals(ExtraModel29.class))
            return (Provider2) ProviderRegistryExtras.extraProvider29.getValue();
        if (type.equals(ExtraModel39.class))
            return (Provider2) ProviderRegistryExtras.extraProvider39.getValue();
        // ProgressState reads extraProvider2, while ExtraModel1 comes much later with
        // extraProvider1, so a branch's position in the chain says nothing about its index.
        if (type.equals(ProgressState.class))
            return (Provider2) ProviderRegistryExtras.extraProvider2.getValue();
        if (type.equals(ExtraModel23.class))
            return (Provider2) ProviderRegistryExtras.extraProvider23.getValue();
        if (type.equals(ExtraModel14.class))
            return (Provider2) ProviderRegistryExtras.extraProvider14.getValue();
        if (type.equals(ExtraModel15.class))
            return (Provider2) ProviderRegistryExtras.extraProvider15.getValue();
        if (type.equals(ExtraModel16.class))
            return (Provider2) ProviderRegistryExtras.extraProvider16.getValue();
        if (type.equals(ExtraModel17.class))
            return (Provider2) ProviderRegistryExtras.extraProvider17.getValue();
        if (type.equals(ExtraModel18.class))
            return (Provider2) ProviderRegistryExtras.extraProvider18.getValue();
        if (type.equals(ExtraModel19.class))
            return (Provider2) ProviderRegistryExtras.extraProvider19.getValue();
        if (type.equals(ExtraModel20.class))
            return (Provider2) ProviderRegistryExtras.extraProvider20.getValue();
        if (type.equals(ExtraModel21.class))
            return (Provider2) ProviderRegistryExtras.extraProvider21.getValue();
        if (type.equals(ExtraModel22.class))
            return (Provider2) ProviderRegistryExtras.extraProvider22.getValue();
        if (type.equals(ExtraModel1.class))
            return (Provider2) ProviderRegistryExtras.extraProvider1.getValue();
        if (type.equals(ExtraModel24.class))
            return (Provider2) ProviderRegistryExtras.extraProvider24.getValue();
        if (type.equals(ExtraModel42.class))
            return (Provider2) ProviderRegistryExtras.extraProvider42.getValue();
        if (type.equals(ExtraModel53.class))
            return (Provider2) ProviderRegistryExtras.extraProvider53.getValue();
        if (type.equals(ExtraModel54.class))
            return (Provider2) ProviderRegistryExtras.extraProvider54.getValue();
        if (type.equals(ExtraModel36.class))
            return (Provider2) ProviderRegistryExtras.extraProvider36.getValue();
        if (type.equals(ExtraModel37.class))
            return (Provider2) ProviderRegistryExtras.extraProvider37.getValue();
        if (type.equals(ExtraModel38.class))
            return (Provider2) ProviderRegistryExtras.extraProvider38.getValue();
        if (type.equals(BatteryInfo.class))
            return (Provider2) ProviderRegistryExtras.extraProvider44.getValue();
        // StorageInfo, MemoryInfo and CpuInfo read extras 45, 46 and 48; IdleInfo reads 50, and
        // ConfigEntry reads 52.
        if (type.equals(StorageInfo.class))
            return (Provider2) ProviderRegistryExtras.extraProvider45.getValue();
        if (type.equals(MemoryInfo.class))
            return (Provider2) ProviderRegistryExtras.extraProvider46.getValue();
        if (type.equals(ExtraModel47.class))
            return (Provider2) ProviderRegistryExtras.extraProvider47.getValue();
        if (type.equals(CpuInfo.class))
            return (Provider2) ProviderRegistryExtras.extraProvider48.getValue();
        if (type.equals(ExtraModel49.class))
            return (Provider2) ProviderRegistryExtras.extraProvider49.getValue();
        if (type.equals(ExtraModel41.class))
            return (Provider2) ProviderRegistryExtras.extraProvider41.getValue();
        if (type.equals(IdleInfo.class))
            return (Provider2) ProviderRegistryExtras.extraProvider50.getValue();
        if (type.equals(ExtraModel51.class))
            return (Provider2) ProviderRegistryExtras.extraProvider51.getValue();
        if (type.equals(ConfigEntry.class))
            return (Provider2) ProviderRegistryExtras.extraProvider52.getValue();
        if (type.equals(ExtraModel55.class))
            return (Provider2) ProviderRegistryExtras.extraProvider55.getValue();
        if (type.equals(ExtraModel43.class))
            return (Provider2) ProviderRegistryExtras.extraProvider43.getValue();
        if (type.equals(ExtraModel56.class))
            return (Provider2) ProviderRegistryExtras.extraProvider56.getValue();
        if (type.equals(ExtraModel57.class))
            return (Provider2) ProviderRegistryExtras.extraProvider57.getValue();
        if (type.equals(ExtraModel58.class))
            return (Provider2) ProviderRegistryExtras.extraProvider58.getValue();
        if (type.equals(ExtraModel59.class))
            return (Provider2) ProviderRegistryExtras.extraProvider59.getValue();
        if (type.equals(ExtraModel60.class))
            return (Provider2) ProviderRegistryExtras.extraProvider60.getValue();
        if (type.equals(ExtraModel61.class))
            return (Provider2) ProviderRegistryExtras.extraProvider61.getValue();
        // FeatureFlagSource reads extraProvider62, in the middle of the numbered ExtraModel
        // classes.
        if (type.equals(FeatureFlagSource.class))
            return (Provider2) ProviderRegistryExtras.extraProvider62.getValue();
        if (type.equals(ExtraModel63.class))
            return (Provider2) ProviderRegistryExtras.extraProvider63.getValue();
        if (type.equals(ExtraModel64.class))
            return (Provider2) ProviderRegistryExtras.extraProvider64.getValue();
        if (type.equals(ExtraModel65.class))
            return (Provider2) ProviderRegistryExtras.extraProvider65.getValue();

        // Reached for any class that has no branch, including subclasses of listed classes, so
        // callers have to handle a null result.
        return null;
    }
}
