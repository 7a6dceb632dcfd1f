package unnamed;

public final class NoOpCallback extends AbstractListener {
    public static final NoOpCallback INSTANCE = new NoOpCallback();

    @Override
    public final void start() {
    }

    @Override
    public final void stop() {
    }
}
