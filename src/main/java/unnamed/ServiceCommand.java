package unnamed;

/** A command that a client sends to the SDK's host service, by its message code. */
public enum ServiceCommand {
    Unknown(-1);

    public final int code;

    ServiceCommand(int code) {
        this.code = code;
    }
}
