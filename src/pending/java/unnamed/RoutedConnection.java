package unnamed;

public final class RoutedConnection {
    public final int kind;
    public final PingResult option;
    public final Stats stats;
    public final Decoder2 dataSourceDescriptors;
    /**
     * kind records which constructor ran: 0 when stats is statically a StatsSummary, 1 for any
     * other Stats.
     */
    public RoutedConnection(PingResult option, StatsSummary stats, Decoder2 dataSourceDescriptors) {
        this.kind = 0;
        this.option = option;
        this.stats = stats;
        this.dataSourceDescriptors = dataSourceDescriptors;
    }
    public RoutedConnection(PingResult option, Stats stats, Decoder2 dataSourceDescriptors) {
        this.kind = 1;
        this.option = option;
        this.stats = stats;
        this.dataSourceDescriptors = dataSourceDescriptors;
    }
}
