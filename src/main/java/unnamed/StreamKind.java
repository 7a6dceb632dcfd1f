package unnamed;

/** The Firehose delivery stream that a batch of records goes to. */
public enum StreamKind {
    Kpi
}
