/*
 * Maps a Class to a JSON adapter held in a static field. The static block builds 62 factories of
 * three classes, each given an int, and wraps each one in a LazyValue2 stored in its own field.
 * findAdapter tests the requested class against a fixed series of types, first those served by
 * these fields and then those served by DescriptorTable fields. It returns the getValue() of the
 * first match cast to JsonAdapter, or null when nothing matches. Each of the 62 fields here is
 * returned for exactly one type. Class.equals matches only the exact class, never a subclass or an
 * implemented interface.
 */
package unnamed;

public abstract class AdapterRegistry {
    /**
     * findAdapter returns this only for ResultModel.class; built from IndexedFactory(28) in the
     * static block.
     */
    public static final LazyValue2 lazyAdapter01;
    /**
     * findAdapter returns this only for ConfigSnapshot.class; built from AdapterFactory(0) in the
     * static block.
     */
    public static final LazyValue2 lazyAdapter02;
    /**
     * findAdapter returns this only for PingResult.class; built from AdapterFactory(12) in the
     * static block.
     */
    public static final LazyValue2 lazyAdapter03;
    /**
     * findAdapter returns this only for Stats.class; built from AdapterFactory(24) in the static
     * block.
     */
    public static final LazyValue2 lazyAdapter04;
    /**
     * findAdapter returns this only for Decoder2.class; built from ExtraAdapterFactory(6) in the
     * static block.
     */
    public static final LazyValue2 lazyAdapter05;
    /**
     * findAdapter returns this only for ResultSet.class; built from ExtraAdapterFactory(18) in the
     * static block.
     */
    public static final LazyValue2 lazyAdapter06;
    /**
     * findAdapter returns this for RequestFilter.class from its second check; built from
     * ExtraAdapterFactory(21) in the static block.
     */
    public static final LazyValue2 lazyAdapter07;
    /**
     * findAdapter returns this only for LatencyRecord.class; built from ExtraAdapterFactory(22) in
     * the static block.
     */
    public static final LazyValue2 lazyAdapter08;
    /**
     * findAdapter returns this only for SpeedTestRecord.class; built from ExtraAdapterFactory(24)
     * in the static block.
     */
    public static final LazyValue2 lazyAdapter09;
    /**
     * findAdapter returns this only for ThroughputRecord.class; built from ExtraAdapterFactory(25)
     * in the static block.
     */
    public static final LazyValue2 lazyAdapter10;
    /**
     * findAdapter returns this only for BatteryRecord.class; built from AdapterFactory(9) in the
     * static block.
     */
    public static final LazyValue2 lazyAdapter11;
    /**
     * findAdapter returns this only for DeviceStats.class; built from AdapterFactory(20) in the
     * static block.
     */
    public static final LazyValue2 lazyAdapter12;
    /**
     * findAdapter returns this only for PageLoadRecord.class; built from ExtraAdapterFactory(1) in
     * the static block.
     */
    public static final LazyValue2 lazyAdapter13;
    /**
     * findAdapter returns this only for AdRequestParams.class; built from ExtraAdapterFactory(12)
     * in the static block.
     */
    public static final LazyValue2 lazyAdapter14;
    /**
     * findAdapter returns this only for AdFormatType.class; built from ExtraAdapterFactory(23) in
     * the static block.
     */
    public static final LazyValue2 lazyAdapter15;
    /**
     * findAdapter returns this for SimInfoProvider2.class, the very first check; built from
     * ExtraAdapterFactory(26) in the static block.
     */
    public static final LazyValue2 lazyAdapter16;
    /**
     * findAdapter returns this only for ScreenSpec.class; built from ExtraAdapterFactory(27) in
     * the static block.
     */
    public static final LazyValue2 lazyAdapter17;
    /**
     * findAdapter returns this only for AppUsageRecord.class; built from ExtraAdapterFactory(28)
     * in the static block.
     */
    public static final LazyValue2 lazyAdapter18;
    /**
     * findAdapter returns this only for PositionRecord.class; built from ExtraAdapterFactory(29)
     * in the static block.
     */
    public static final LazyValue2 lazyAdapter19;
    /**
     * findAdapter returns this only for SessionRecord.class; built from IndexedFactory(29), the
     * other of the two IndexedFactory fields.
     */
    public static final LazyValue2 lazyAdapter20;
    /**
     * findAdapter returns this only for BitmapTextContent.class; built from AdapterFactory(1) in
     * the static block.
     */
    public static final LazyValue2 lazyAdapter21;
    /**
     * findAdapter returns this only for TraceRecord.class; built from AdapterFactory(2) in the
     * static block.
     */
    public static final LazyValue2 lazyAdapter22;
    /**
     * findAdapter returns this only for RouteRecord.class; built from AdapterFactory(3) in the
     * static block.
     */
    public static final LazyValue2 lazyAdapter23;
    /**
     * findAdapter returns this only for WifiScanRecord.class; built from AdapterFactory(4) in the
     * static block.
     */
    public static final LazyValue2 lazyAdapter24;
    /**
     * findAdapter returns this only for JitterRecord.class; built from AdapterFactory(5) in the
     * static block.
     */
    public static final LazyValue2 lazyAdapter25;
    /**
     * findAdapter returns this only for CallAnalysis.class; built from AdapterFactory(6) in the
     * static block.
     */
    public static final LazyValue2 lazyAdapter26;
    /**
     * findAdapter returns this only for Settings2.class; built from AdapterFactory(7) in the
     * static block.
     */
    public static final LazyValue2 lazyAdapter27;
    /**
     * findAdapter returns this only for UploadRecord.class; built from AdapterFactory(8) in the
     * static block.
     */
    public static final LazyValue2 lazyAdapter28;
    /**
     * findAdapter returns this only for SnapshotProgress.class; built from AdapterFactory(10) in
     * the static block.
     */
    public static final LazyValue2 lazyAdapter29;
    /**
     * findAdapter returns this only for NetworkStatsInfo.class; built from AdapterFactory(11) in
     * the static block.
     */
    public static final LazyValue2 lazyAdapter30;
    /**
     * findAdapter returns this only for DnsRecord.class; built from AdapterFactory(13) in the
     * static block.
     */
    public static final LazyValue2 lazyAdapter31;
    /**
     * findAdapter returns this only for Dispatcher.class; built from AdapterFactory(14) in the
     * static block.
     */
    public static final LazyValue2 lazyAdapter32;
    /**
     * findAdapter returns this only for TransferRecord.class; built from AdapterFactory(15) in the
     * static block.
     */
    public static final LazyValue2 lazyAdapter33;
    /**
     * findAdapter returns this only for VideoRecord.class; built from AdapterFactory(16) in the
     * static block.
     */
    public static final LazyValue2 lazyAdapter34;
    /**
     * findAdapter returns this only for PacketLossRecord.class; built from AdapterFactory(17) in
     * the static block.
     */
    public static final LazyValue2 lazyAdapter35;
    /**
     * findAdapter returns this only for ItemSource.class; built from AdapterFactory(18) in the
     * static block.
     */
    public static final LazyValue2 lazyAdapter36;
    /**
     * findAdapter returns this only for CoverageRecord.class; built from AdapterFactory(19) in the
     * static block.
     */
    public static final LazyValue2 lazyAdapter37;
    /**
     * findAdapter returns this only for HandoverRecord.class; built from AdapterFactory(21) in the
     * static block.
     */
    public static final LazyValue2 lazyAdapter38;
    /**
     * findAdapter returns this only for RoamingRecord.class; built from AdapterFactory(22) in the
     * static block.
     */
    public static final LazyValue2 lazyAdapter39;
    /**
     * findAdapter returns this only for ServerRecord.class; built from AdapterFactory(23) in the
     * static block.
     */
    public static final LazyValue2 lazyAdapter40;
    /**
     * findAdapter returns this only for TaskRecord.class; built from AdapterFactory(25) in the
     * static block.
     */
    public static final LazyValue2 lazyAdapter41;
    /**
     * findAdapter returns this only for ScheduleRecord.class; built from AdapterFactory(26) in the
     * static block.
     */
    public static final LazyValue2 lazyAdapter42;
    /**
     * findAdapter returns this only for ErrorRecord.class; built from AdapterFactory(27) in the
     * static block.
     */
    public static final LazyValue2 lazyAdapter43;
    /**
     * findAdapter returns this only for EventRecord.class; built from AdapterFactory(28) in the
     * static block.
     */
    public static final LazyValue2 lazyAdapter44;
    /**
     * findAdapter returns this only for QualityRecord.class; built from AdapterFactory(29) in the
     * static block.
     */
    public static final LazyValue2 lazyAdapter45;
    /**
     * findAdapter returns this only for VoiceRecord.class; built from ExtraAdapterFactory(0) in
     * the static block.
     */
    public static final LazyValue2 lazyAdapter46;
    /**
     * findAdapter returns this only for PermissionRecord.class; built from ExtraAdapterFactory(2)
     * in the static block.
     */
    public static final LazyValue2 lazyAdapter47;
    /**
     * findAdapter returns this only for ConfigSettings.class; built from ExtraAdapterFactory(3) in
     * the static block.
     */
    public static final LazyValue2 lazyAdapter48;
    /**
     * findAdapter returns this only for ConnectionInfo.class; built from ExtraAdapterFactory(4) in
     * the static block.
     */
    public static final LazyValue2 lazyAdapter49;
    /**
     * findAdapter returns this only for ConfigProvider2.class; built from ExtraAdapterFactory(5)
     * in the static block.
     */
    public static final LazyValue2 lazyAdapter50;
    /**
     * findAdapter returns this only for MessageRecord.class; built from ExtraAdapterFactory(7) in
     * the static block.
     */
    public static final LazyValue2 lazyAdapter51;
    /**
     * findAdapter returns this only for PlaybackMetricsContract.class; built from
     * ExtraAdapterFactory(8) in the static block.
     */
    public static final LazyValue2 lazyAdapter52;
    /**
     * findAdapter returns this only for RequestOptions.class; built from ExtraAdapterFactory(9) in
     * the static block.
     */
    public static final LazyValue2 lazyAdapter53;
    /**
     * findAdapter returns this only for StreamInfo.class; built from ExtraAdapterFactory(10) in
     * the static block.
     */
    public static final LazyValue2 lazyAdapter54;
    /**
     * findAdapter returns this only for BluetoothRecord.class; built from ExtraAdapterFactory(11)
     * in the static block.
     */
    public static final LazyValue2 lazyAdapter55;
    /**
     * findAdapter returns this only for DataUsageRecord.class; built from ExtraAdapterFactory(13)
     * in the static block.
     */
    public static final LazyValue2 lazyAdapter56;
    /**
     * findAdapter returns this only for ContentSource.class; built from ExtraAdapterFactory(14) in
     * the static block.
     */
    public static final LazyValue2 lazyAdapter57;
    /**
     * findAdapter returns this only for SettingsData.class; built from ExtraAdapterFactory(15) in
     * the static block.
     */
    public static final LazyValue2 lazyAdapter58;
    /**
     * findAdapter returns this only for TextProvider.class; built from ExtraAdapterFactory(16) in
     * the static block.
     */
    public static final LazyValue2 lazyAdapter59;
    /**
     * findAdapter returns this only for TetheringRecord.class; built from ExtraAdapterFactory(17)
     * in the static block.
     */
    public static final LazyValue2 lazyAdapter60;
    /**
     * findAdapter returns this only for ScreenRecord.class; built from ExtraAdapterFactory(19) in
     * the static block.
     */
    public static final LazyValue2 lazyAdapter61;
    /**
     * findAdapter returns this only for DeviceInfoRecord.class; built from ExtraAdapterFactory(20)
     * in the static block.
     */
    public static final LazyValue2 lazyAdapter62;

    static {
        // Each pair of lines builds one factory and hands it to a LazyValue2, assigning each final
        // field exactly once as Java requires. The adapter itself is obtained later through
        // getValue in findAdapter. The factory class and its int together fix what a field yields,
        // and the same int recurs across classes; 28, for example, goes to IndexedFactory here, to
        // ExtraAdapterFactory for lazyAdapter18 and to AdapterFactory for lazyAdapter44. So when
        // moving a field to another factory, change the class and the int together.
        IndexedFactory factory01 = new IndexedFactory(28);
        lazyAdapter01 = new LazyValue2(factory01);
        AdapterFactory factory02 = new AdapterFactory(0);
        lazyAdapter02 = new LazyValue2(factory02);
        AdapterFactory factory03 = new AdapterFactory(12);
        lazyAdapter03 = new LazyValue2(factory03);
        AdapterFactory factory04 = new AdapterFactory(24);
        lazyAdapter04 = new LazyValue2(factory04);
        ExtraAdapterFactory factory05 = new ExtraAdapterFactory(6);
        lazyAdapter05 = new LazyValue2(factory05);
        ExtraAdapterFactory factory06 = new ExtraAdapterFactory(18);
        lazyAdapter06 = new LazyValue2(factory06);
        ExtraAdapterFactory factory07 = new ExtraAdapterFactory(21);
        lazyAdapter07 = new LazyValue2(factory07);
        ExtraAdapterFactory factory08 = new ExtraAdapterFactory(22);
        lazyAdapter08 = new LazyValue2(factory08);
        ExtraAdapterFactory factory09 = new ExtraAdapterFactory(24);
        lazyAdapter09 = new LazyValue2(factory09);
        ExtraAdapterFactory factory10 = new ExtraAdapterFactory(25);
        lazyAdapter10 = new LazyValue2(factory10);
        AdapterFactory factory11 = new AdapterFactory(9);
        lazyAdapter11 = new LazyValue2(factory11);
        AdapterFactory factory12 = new AdapterFactory(20);
        lazyAdapter12 = new LazyValue2(factory12);
        ExtraAdapterFactory factory13 = new ExtraAdapterFactory(1);
        lazyAdapter13 = new LazyValue2(factory13);
        ExtraAdapterFactory factory14 = new ExtraAdapterFactory(12);
        lazyAdapter14 = new LazyValue2(factory14);
        ExtraAdapterFactory factory15 = new ExtraAdapterFactory(23);
        lazyAdapter15 = new LazyValue2(factory15);
        ExtraAdapterFactory factory16 = new ExtraAdapterFactory(26);
        lazyAdapter16 = new LazyValue2(factory16);
        ExtraAdapterFactory factory17 = new ExtraAdapterFactory(27);
        lazyAdapter17 = new LazyValue2(factory17);
        ExtraAdapterFactory factory18 = new ExtraAdapterFactory(28);
        lazyAdapter18 = new LazyValue2(factory18);
        ExtraAdapterFactory factory19 = new ExtraAdapterFactory(29);
        lazyAdapter19 = new LazyValue2(factory19);
        IndexedFactory factory20 = new IndexedFactory(29);
        lazyAdapter20 = new LazyValue2(factory20);
        AdapterFactory factory21 = new AdapterFactory(1);
        lazyAdapter21 = new LazyValue2(factory21);
        AdapterFactory factory22 = new AdapterFactory(2);
        lazyAdapter22 = new LazyValue2(factory22);
        AdapterFactory factory23 = new AdapterFactory(3);
        lazyAdapter23 = new LazyValue2(factory23);
        AdapterFactory factory24 = new AdapterFactory(4);
        lazyAdapter24 = new LazyValue2(factory24);
        AdapterFactory factory25 = new AdapterFactory(5);
        lazyAdapter25 = new LazyValue2(factory25);
        AdapterFactory factory26 = new AdapterFactory(6);
        lazyAdapter26 = new LazyValue2(factory26);
        AdapterFactory factory27 = new AdapterFactory(7);
        lazyAdapter27 = new LazyValue2(factory27);
        AdapterFactory factory28 = new AdapterFactory(8);
        lazyAdapter28 = new LazyValue2(factory28);
        AdapterFactory factory29 = new AdapterFactory(10);
        lazyAdapter29 = new LazyValue2(factory29);
        AdapterFactory factory30 = new AdapterFactory(11);
        lazyAdapter30 = new LazyValue2(factory30);
        AdapterFactory factory31 = new AdapterFactory(13);
        lazyAdapter31 = new LazyValue2(factory31);
        AdapterFactory factory32 = new AdapterFactory(14);
        lazyAdapter32 = new LazyValue2(factory32);
        AdapterFactory factory33 = new AdapterFactory(15);
        lazyAdapter33 = new LazyValue2(factory33);
        AdapterFactory factory34 = new AdapterFactory(16);
        lazyAdapter34 = new LazyValue2(factory34);
        AdapterFactory factory35 = new AdapterFactory(17);
        lazyAdapter35 = new LazyValue2(factory35);
        AdapterFactory factory36 = new AdapterFactory(18);
        lazyAdapter36 = new LazyValue2(factory36);
        AdapterFactory factory37 = new AdapterFactory(19);
        lazyAdapter37 = new LazyValue2(factory37);
        AdapterFactory factory38 = new AdapterFactory(21);
        lazyAdapter38 = new LazyValue2(factory38);
        AdapterFactory factory39 = new AdapterFactory(22);
        lazyAdapter39 = new LazyValue2(factory39);
        AdapterFactory factory40 = new AdapterFactory(23);
        lazyAdapter40 = new LazyValue2(factory40);
        AdapterFactory factory41 = new AdapterFactory(25);
        lazyAdapter41 = new LazyValue2(factory41);
        AdapterFactory factory42 = new AdapterFactory(26);
        lazyAdapter42 = new LazyValue2(factory42);
        AdapterFactory factory43 = new AdapterFactory(27);
        lazyAdapter43 = new LazyValue2(factory43);
        AdapterFactory factory44 = new AdapterFactory(28);
        lazyAdapter44 = new LazyValue2(factory44);
        AdapterFactory factory45 = new AdapterFactory(29);
        lazyAdapter45 = new LazyValue2(factory45);
        ExtraAdapterFactory factory46 = new ExtraAdapterFactory(0);
        lazyAdapter46 = new LazyValue2(factory46);
        ExtraAdapterFactory factory47 = new ExtraAdapterFactory(2);
        lazyAdapter47 = new LazyValue2(factory47);
        ExtraAdapterFactory factory48 = new ExtraAdapterFactory(3);
        lazyAdapter48 = new LazyValue2(factory48);
        ExtraAdapterFactory factory49 = new ExtraAdapterFactory(4);
        lazyAdapter49 = new LazyValue2(factory49);
        ExtraAdapterFactory factory50 = new ExtraAdapterFactory(5);
        lazyAdapter50 = new LazyValue2(factory50);
        ExtraAdapterFactory factory51 = new ExtraAdapterFactory(7);
        lazyAdapter51 = new LazyValue2(factory51);
        ExtraAdapterFactory factory52 = new ExtraAdapterFactory(8);
        lazyAdapter52 = new LazyValue2(factory52);
        ExtraAdapterFactory factory53 = new ExtraAdapterFactory(9);
        lazyAdapter53 = new LazyValue2(factory53);
        ExtraAdapterFactory factory54 = new ExtraAdapterFactory(10);
        lazyAdapter54 = new LazyValue2(factory54);
        ExtraAdapterFactory factory55 = new ExtraAdapterFactory(11);
        lazyAdapter55 = new LazyValue2(factory55);
        ExtraAdapterFactory factory56 = new ExtraAdapterFactory(13);
        lazyAdapter56 = new LazyValue2(factory56);
        ExtraAdapterFactory factory57 = new ExtraAdapterFactory(14);
        lazyAdapter57 = new LazyValue2(factory57);
        ExtraAdapterFactory factory58 = new ExtraAdapterFactory(15);
        lazyAdapter58 = new LazyValue2(factory58);
        ExtraAdapterFactory factory59 = new ExtraAdapterFactory(16);
        lazyAdapter59 = new LazyValue2(factory59);
        ExtraAdapterFactory factory60 = new ExtraAdapterFactory(17);
        lazyAdapter60 = new LazyValue2(factory60);
        ExtraAdapterFactory factory61 = new ExtraAdapterFactory(19);
        lazyAdapter61 = new LazyValue2(factory61);
        ExtraAdapterFactory factory62 = new ExtraAdapterFactory(20);
        lazyAdapter62 = new LazyValue2(factory62);
    }

    // Returns the adapter registered for the given type, or null if there is none.
    public static JsonAdapter findAdapter(Class type) {
        // A null type throws NullPointerException on this first equals call. Checks run top to
        // bottom and return on the first match: ResultModel.class, for instance, fails the seven
        // checks before its own and gets the value of lazyAdapter01, whose factory is
        // IndexedFactory(28). Each cast throws ClassCastException if a holder yields something
        // other than a JsonAdapter.
        if (type.equals(SimInfoProvider2.class)) {
            return (JsonAdapter) lazyAdapter16.getValue();
        }
        if (type.equals(RequestFilter.class)) {
            return (JsonAdapter) lazyAdapter07.getValue();
        }
        if (type.equals(ResultSet.class)) {
            return (JsonAdapter) lazyAdapter06.getValue();
        }
        if (type.equals(SpeedTestRecord.class)) {
            return (JsonAdapter) lazyAdapter09.getValue();
        }
        if (type.equals(LatencyRecord.class)) {
            return (JsonAdapter) lazyAdapter08.getValue();
        }
        if (type.equals(ThroughputRecord.class)) {
            return (JsonAdapter) lazyAdapter10.getValue();
        }
        if (type.equals(BatteryRecord.class)) {
            return (JsonAdapter) lazyAdapter11.getValue();
        }
        if (type.equals(ResultModel.class)) {
            return (JsonAdapter) AdapterRegistry.lazyAdapter01.getValue();
        }
        if (type.equals(ConfigSnapshot.class)) {
            return (JsonAdapter) lazyAdapter02.getValue();
        }
        if (type.equals(PingResult.class)) {
            return (JsonAdapter) AdapterRegistry.lazyAdapter03.getValue();
        }
        if (type.equals(Stats.class)) {
            return (JsonAdapter) lazyAdapter04.getValue();
        }
        if (type.equals(Decoder2.class)) {
            return (JsonAdapter) lazyAdapter05.getValue();
        }
        if (type.equals(ScreenSpec.class)) {
            return (JsonAdapter) lazyAdapter17.getValue();
        }
        if (type.equals(AppUsageRecord.class)) {
            return (JsonAdapter) lazyAdapter18.getValue();
        }
        if (type.equals(PositionRecord.class)) {
            return (JsonAdapter) lazyAdapter19.getValue();
        }
        if (type.equals(BitmapTextContent.class)) {
            return (JsonAdapter) lazyAdapter21.getValue();
        }
        if (type.equals(SessionRecord.class)) {
            return (JsonAdapter) lazyAdapter20.getValue();
        }
        if (type.equals(TraceRecord.class)) {
            return (JsonAdapter) lazyAdapter22.getValue();
        }
        if (type.equals(RouteRecord.class)) {
            return (JsonAdapter) lazyAdapter23.getValue();
        }
        if (type.equals(JitterRecord.class)) {
            return (JsonAdapter) lazyAdapter25.getValue();
        }
        if (type.equals(CallAnalysis.class)) {
            return (JsonAdapter) lazyAdapter26.getValue();
        }
        if (type.equals(Settings2.class)) {
            return (JsonAdapter) lazyAdapter27.getValue();
        }
        if (type.equals(UploadRecord.class)) {
            return (JsonAdapter) lazyAdapter28.getValue();
        }
        if (type.equals(SnapshotProgress.class)) {
            return (JsonAdapter) lazyAdapter29.getValue();
        }
        if (type.equals(NetworkStatsInfo.class)) {
            return (JsonAdapter) lazyAdapter30.getValue();
        }
        if (type.equals(TransferRecord.class)) {
            return (JsonAdapter) lazyAdapter33.getValue();
        }
        if (type.equals(VideoRecord.class)) {
            return (JsonAdapter) lazyAdapter34.getValue();
        }
        if (type.equals(DeviceStats.class)) {
            return (JsonAdapter) lazyAdapter12.getValue();
        }
        if (type.equals(PageLoadRecord.class)) {
            return (JsonAdapter) lazyAdapter13.getValue();
        }
        if (type.equals(AdRequestParams.class)) {
            return (JsonAdapter) lazyAdapter14.getValue();
        }
        if (type.equals(AdFormatType.class)) {
            return (JsonAdapter) lazyAdapter15.getValue();
        }
        if (type.equals(DnsRecord.class)) {
            return (JsonAdapter) lazyAdapter31.getValue();
        }
        if (type.equals(Dispatcher.class)) {
            return (JsonAdapter) lazyAdapter32.getValue();
        }
        if (type.equals(PacketLossRecord.class)) {
            return (JsonAdapter) lazyAdapter35.getValue();
        }
        if (type.equals(ItemSource.class)) {
            return (JsonAdapter) lazyAdapter36.getValue();
        }
        if (type.equals(CoverageRecord.class)) {
            return (JsonAdapter) lazyAdapter37.getValue();
        }
        if (type.equals(HandoverRecord.class)) {
            return (JsonAdapter) lazyAdapter38.getValue();
        }
        if (type.equals(RoamingRecord.class)) {
            return (JsonAdapter) lazyAdapter39.getValue();
        }
        if (type.equals(WifiScanRecord.class)) {
            return (JsonAdapter) lazyAdapter24.getValue();
        }
        if (type.equals(ContentSource.class)) {
            return (JsonAdapter) lazyAdapter57.getValue();
        }
        if (type.equals(StreamInfo.class)) {
            return (JsonAdapter) lazyAdapter54.getValue();
        }
        if (type.equals(BluetoothRecord.class)) {
            return (JsonAdapter) lazyAdapter55.getValue();
        }
        if (type.equals(SettingsData.class)) {
            return (JsonAdapter) lazyAdapter58.getValue();
        }
        if (type.equals(DataUsageRecord.class)) {
            return (JsonAdapter) lazyAdapter56.getValue();
        }
        if (type.equals(RequestOptions.class)) {
            return (JsonAdapter) lazyAdapter53.getValue();
        }
        if (type.equals(TextProvider.class)) {
            return (JsonAdapter) lazyAdapter59.getValue();
        }
        if (type.equals(ServerRecord.class)) {
            return (JsonAdapter) lazyAdapter40.getValue();
        }
        if (type.equals(TaskRecord.class)) {
            return (JsonAdapter) lazyAdapter41.getValue();
        }
        if (type.equals(ScheduleRecord.class)) {
            return (JsonAdapter) lazyAdapter42.getValue();
        }
        if (type.equals(PermissionRecord.class)) {
            return (JsonAdapter) lazyAdapter47.getValue();
        }
        if (type.equals(ConfigSettings.class)) {
            return (JsonAdapter) lazyAdapter48.getValue();
        }
        if (type.equals(ErrorRecord.class)) {
            return (JsonAdapter) lazyAdapter43.getValue();
        }
        if (type.equals(EventRecord.class)) {
            return (JsonAdapter) lazyAdapter44.getValue();
        }
        if (type.equals(QualityRecord.class)) {
            return (JsonAdapter) lazyAdapter45.getValue();
        }
        if (type.equals(VoiceRecord.class)) {
            return (JsonAdapter) lazyAdapter46.getValue();
        }
        if (type.equals(ConnectionInfo.class)) {
            return (JsonAdapter) lazyAdapter49.getValue();
        }
        if (type.equals(ConfigProvider2.class)) {
            return (JsonAdapter) lazyAdapter50.getValue();
        }
        if (type.equals(MessageRecord.class)) {
            return (JsonAdapter) lazyAdapter51.getValue();
        }
        if (type.equals(PlaybackMetricsContract.class)) {
            return (JsonAdapter) lazyAdapter52.getValue();
        }
        if (type.equals(TetheringRecord.class)) {
            return (JsonAdapter) lazyAdapter60.getValue();
        }
        if (type.equals(ScreenRecord.class)) {
            return (JsonAdapter) lazyAdapter61.getValue();
        }
        if (type.equals(DeviceInfoRecord.class)) {
            return (JsonAdapter) lazyAdapter62.getValue();
        }
        // Types whose adapters live in DescriptorTable.
        LazyValue2 descriptorAdapter = DescriptorTable.DESCRIPTOR_A;
        // These checks run only after all 62 checks on this class's own fields have failed. The
        // DescriptorTable field names do not follow the order of the checks; NetworkRecord gets
        // DESCRIPTOR_A, but CellDataModel, far down the list, gets DESCRIPTOR_B.
        if (type.equals(NetworkRecord.class)) return (JsonAdapter) DescriptorTable.DESCRIPTOR_A.getValue();
        if (type.equals(SignalRecord.class)) return (JsonAdapter) DescriptorTable.DESCRIPTOR_D.getValue();
        if (type.equals(OperatorInfo.class)) return (JsonAdapter) DescriptorTable.DESCRIPTOR_E.getValue();
        if (type.equals(RadioRecord.class)) return (JsonAdapter) DescriptorTable.DESCRIPTOR_F.getValue();
        if (type.equals(CounterSource.class)) return (JsonAdapter) DescriptorTable.DESCRIPTOR_G.getValue();
        if (type.equals(CarrierRecord.class)) return (JsonAdapter) DescriptorTable.DESCRIPTOR_H.getValue();
        if (type.equals(Snapshot.class)) return (JsonAdapter) DescriptorTable.DESCRIPTOR_I.getValue();
        if (type.equals(SimRecord.class)) return (JsonAdapter) DescriptorTable.DESCRIPTOR_J.getValue();
        if (type.equals(CellInfo2.class)) return (JsonAdapter) DescriptorTable.DESCRIPTOR_K.getValue();
        if (type.equals(BandRecord.class)) return (JsonAdapter) DescriptorTable.DESCRIPTOR_L.getValue();
        if (type.equals(FrequencyRecord.class)) return (JsonAdapter) DescriptorTable.DESCRIPTOR_M.getValue();
        if (type.equals(WcdmaSignalStrength.class)) return (JsonAdapter) DescriptorTable.DESCRIPTOR_N.getValue();
        if (type.equals(ChannelRecord.class)) return (JsonAdapter) DescriptorTable.DESCRIPTOR_UPPER_G.getValue();
        if (type.equals(MetricsSnapshot.class)) return (JsonAdapter) DescriptorTable.DESCRIPTOR_UPPER_H.getValue();
        if (type.equals(TowerRecord.class)) return (JsonAdapter) DescriptorTable.DESCRIPTOR_UPPER_I.getValue();
        if (type.equals(DownloadInfo.class)) return (JsonAdapter) DescriptorTable.DESCRIPTOR_Z.getValue();
        if (type.equals(AnalyticsConfig.class)) return (JsonAdapter) DescriptorTable.DESCRIPTOR_UPPER_O.getValue();
        if (type.equals(ModemRecord.class)) return (JsonAdapter) DescriptorTable.DESCRIPTOR_UPPER_F.getValue();
        if (type.equals(ConnectionRecord.class)) return (JsonAdapter) DescriptorTable.DESCRIPTOR_UPPER_E.getValue();
        if (type.equals(InterfaceRecord.class)) return (JsonAdapter) DescriptorTable.DESCRIPTOR_UPPER_J.getValue();
        if (type.equals(AdConfig.class)) return (JsonAdapter) DescriptorTable.DESCRIPTOR_UPPER_A.getValue();
        if (type.equals(ProtocolRecord.class)) return (JsonAdapter) DescriptorTable.DESCRIPTOR_UPPER_B.getValue();
        if (type.equals(CarrierOffloadState.class)) return (JsonAdapter) DescriptorTable.DESCRIPTOR_UPPER_C.getValue();
        if (type.equals(UpnpDevice.class)) return (JsonAdapter) DescriptorTable.DESCRIPTOR_UPPER_D.getValue();
        if (type.equals(Handler2.class)) return (JsonAdapter) DescriptorTable.DESCRIPTOR_UPPER_N.getValue();
        if (type.equals(CellIdentity2.class)) return (JsonAdapter) DescriptorTable.DESCRIPTOR_C.getValue();
        if (type.equals(ContentSource2.class)) return (JsonAdapter) DescriptorTable.DESCRIPTOR_X.getValue();
        if (type.equals(NeighbouringCellType.class)) return (JsonAdapter) DescriptorTable.DESCRIPTOR_O.getValue();
        if (type.equals(ValueRange.class)) return (JsonAdapter) DescriptorTable.DESCRIPTOR_P.getValue();
        if (type.equals(IntProvider.class)) return (JsonAdapter) DescriptorTable.DESCRIPTOR_Q.getValue();
        if (type.equals(TimingRecord.class)) return (JsonAdapter) DescriptorTable.DESCRIPTOR_R.getValue();
        if (type.equals(CountedValue.class)) return (JsonAdapter) DescriptorTable.DESCRIPTOR_S.getValue();
        if (type.equals(IndexRange.class)) return (JsonAdapter) DescriptorTable.DESCRIPTOR_T.getValue();
        if (type.equals(PowerRecord.class)) return (JsonAdapter) DescriptorTable.DESCRIPTOR_U.getValue();
        if (type.equals(SizedTarget.class)) return (JsonAdapter) DescriptorTable.DESCRIPTOR_V.getValue();
        if (type.equals(DimensionProvider.class)) return (JsonAdapter) DescriptorTable.DESCRIPTOR_W.getValue();
        if (type.equals(CellDataModel.class)) return (JsonAdapter) DescriptorTable.DESCRIPTOR_B.getValue();
        if (type.equals(LocationData.class)) return (JsonAdapter) DescriptorTable.DESCRIPTOR_Y.getValue();
        if (type.equals(StorageRecord.class)) return (JsonAdapter) DescriptorTable.DESCRIPTOR_UPPER_Q.getValue();
        if (type.equals(ProcessInfoSource.class)) return (JsonAdapter) DescriptorTable.DESCRIPTOR_B0.getValue();
        if (type.equals(ProcessRecord.class)) return (JsonAdapter) DescriptorTable.DESCRIPTOR_C0.getValue();
        if (type.equals(SettingsProvider.class)) return (JsonAdapter) DescriptorTable.DESCRIPTOR_UPPER_K.getValue();
        if (type.equals(DisplaySettings.class)) return (JsonAdapter) DescriptorTable.DESCRIPTOR_UPPER_L.getValue();
        if (type.equals(LayoutSettings.class)) return (JsonAdapter) DescriptorTable.DESCRIPTOR_UPPER_M.getValue();
        if (type.equals(RequestFilter.class)) return (JsonAdapter) DescriptorTable.DESCRIPTOR_UPPER_S.getValue();
        if (type.equals(TrafficSource.class)) return (JsonAdapter) DescriptorTable.DESCRIPTOR_UPPER_T.getValue();
        if (type.equals(MemoryState.class)) return (JsonAdapter) DescriptorTable.DESCRIPTOR_UPPER_U.getValue();
        if (type.equals(MetricSnapshot.class)) return (JsonAdapter) DescriptorTable.DESCRIPTOR_UPPER_V.getValue();
        if (type.equals(CpuInfo.class)) return (JsonAdapter) DescriptorTable.DESCRIPTOR_UPPER_W.getValue();
        if (type.equals(DeviceState.class)) return (JsonAdapter) DescriptorTable.DESCRIPTOR_UPPER_X.getValue();
        if (type.equals(NetworkCapabilityChecks.class)) return (JsonAdapter) DescriptorTable.DESCRIPTOR_UPPER_P.getValue();
        if (type.equals(MemoryRecord.class)) return (JsonAdapter) DescriptorTable.DESCRIPTOR_UPPER_Y.getValue();
        if (type.equals(CacheKeyFactory.class)) return (JsonAdapter) DescriptorTable.DESCRIPTOR_UPPER_Z.getValue();
        if (type.equals(LcData.class)) return (JsonAdapter) DescriptorTable.DESCRIPTOR_A0.getValue();
        if (type.equals(ThermalRecord.class)) return (JsonAdapter) DescriptorTable.DESCRIPTOR_D0.getValue();
        if (type.equals(DisplayConfig.class)) return (JsonAdapter) DescriptorTable.DESCRIPTOR_UPPER_R.getValue();
        if (type.equals(DisplayRecord.class)) return (JsonAdapter) DescriptorTable.DESCRIPTOR_E0.getValue();
        if (type.equals(AudioRecord.class)) return (JsonAdapter) DescriptorTable.DESCRIPTOR_F0.getValue();
        if (type.equals(SensorRecord.class)) return (JsonAdapter) DescriptorTable.DESCRIPTOR_G0.getValue();
        if (type.equals(ClockRecord.class)) return (JsonAdapter) DescriptorTable.DESCRIPTOR_H0.getValue();
        if (type.equals(CellSettings.class)) return (JsonAdapter) DescriptorTable.DESCRIPTOR_I0.getValue();
        if (type.equals(CapabilitySource.class)) return (JsonAdapter) DescriptorTable.DESCRIPTOR_J0.getValue();
        if (type.equals(CheckableState.class)) return (JsonAdapter) DescriptorTable.DESCRIPTOR_K0.getValue();
        if (type.equals(FlagProvider.class)) return (JsonAdapter) DescriptorTable.DESCRIPTOR_L0.getValue();
        if (type.equals(CustomView.class)) return (JsonAdapter) DescriptorTable.DESCRIPTOR_M0.getValue();
        if (type.equals(OpinionScore.class)) return (JsonAdapter) DescriptorTable.DESCRIPTOR_N0.getValue();
        // Reached when the class matches no check in either group; callers get null rather than an
        // exception and must handle that case themselves.
        return null;
    }
}
