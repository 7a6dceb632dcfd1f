package unnamed;

/**
 * Written here from its caller (WebAnalysisStarter, which picks the web analysis settings by it): the
 * kind of the active data connection, as ServiceContainer.getNetworkType reads it.
 */
public enum NetworkType {
    WIFI,
    MOBILE_2G,
    MOBILE_3G,
    MOBILE_4G,
    MOBILE_5G,
    UNKNOWN
}
