/*
 * Lists radio technology codes 0 through 20, each paired with a ContentType network type and a
 * short label. Codes follow declaration order, so each constant's code equals its ordinal. IS95A
 * and IS95B share NETWORK_TYPE_CDMA and the label "CDMA", so neither field alone picks out a
 * single constant. LOOKUP keeps a CodeLookup built with 27.
 */
package unnamed;

public enum RadioTechnology {
    RIL_RADIO_TECHNOLOGY_UNKNOWN(0, ContentType.NETWORK_TYPE_UNKNOWN, "UNKNOWN"),
    RIL_RADIO_TECHNOLOGY_GPRS(1, ContentType.NETWORK_TYPE_GPRS, "GPRS"),
    RIL_RADIO_TECHNOLOGY_EDGE(2, ContentType.NETWORK_TYPE_EDGE, "EDGE"),
    RIL_RADIO_TECHNOLOGY_UMTS(3, ContentType.NETWORK_TYPE_UMTS, "UMTS"),
    RIL_RADIO_TECHNOLOGY_IS95A(4, ContentType.NETWORK_TYPE_CDMA, "CDMA"),
    RIL_RADIO_TECHNOLOGY_IS95B(5, ContentType.NETWORK_TYPE_CDMA, "CDMA"),
    RIL_RADIO_TECHNOLOGY_1xRTT(6, ContentType.NETWORK_TYPE_1xRTT, "1xRTT"),
    RIL_RADIO_TECHNOLOGY_EVDO_0(7, ContentType.NETWORK_TYPE_EVDO_0, "EVDO_0"),
    RIL_RADIO_TECHNOLOGY_EVDO_A(8, ContentType.NETWORK_TYPE_EVDO_A, "EVDO_A"),
    RIL_RADIO_TECHNOLOGY_HSDPA(9, ContentType.NETWORK_TYPE_HSDPA, "HSDPA"),
    RIL_RADIO_TECHNOLOGY_HSUPA(10, ContentType.NETWORK_TYPE_HSUPA, "HSUPA"),
    RIL_RADIO_TECHNOLOGY_HSPA(11, ContentType.NETWORK_TYPE_HSPA, "HSPA"),
    RIL_RADIO_TECHNOLOGY_EVDO_B(12, ContentType.NETWORK_TYPE_EVDO_B, "EVDO_B"),
    RIL_RADIO_TECHNOLOGY_EHRPD(13, ContentType.NETWORK_TYPE_EHRPD, "EHRPD"),
    RIL_RADIO_TECHNOLOGY_LTE(14, ContentType.NETWORK_TYPE_LTE, "LTE"),
    RIL_RADIO_TECHNOLOGY_HSPAP(15, ContentType.NETWORK_TYPE_HSPAP, "HSPAP"),
    RIL_RADIO_TECHNOLOGY_GSM(16, ContentType.NETWORK_TYPE_GSM, "GSM"),
    RIL_RADIO_TECHNOLOGY_TD_SCDMA(17, ContentType.NETWORK_TYPE_TD_SCDMA, "TD_SCDMA"),
    RIL_RADIO_TECHNOLOGY_IWLAN(18, ContentType.NETWORK_TYPE_IWLAN, "IWLAN"),
    RIL_RADIO_TECHNOLOGY_LTE_CA(19, ContentType.NETWORK_TYPE_LTE_CA, "LTE_CA"),
    RIL_RADIO_TECHNOLOGY_NR(20, ContentType.NETWORK_TYPE_NR, "NR");

    public final ContentType networkType;
    public final int code;
    public final String label;

    RadioTechnology(int code, ContentType networkType, String label) {
        this.code = code;
        this.networkType = networkType;
        this.label = label;
    }


    /**
     * Declared after the constants, so it is initialised only once all of them exist.
     */
    public static final CodeLookup LOOKUP = new CodeLookup(27);
}
