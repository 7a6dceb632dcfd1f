/*
 * Pairs a page with the ClockMark it was taken at and a label. Elapsed time is worked out fresh on
 * each call, and toString prints it as "[label] page. ElapsedTime: n".
 */
package unnamed;

public final class TimedPage implements TimedSource {
    public final String label;
    public final PageInfo page;
    public final ClockMark timestamp;

    public TimedPage(PageInfo page, ClockMark timestamp, String label) {
        this.page = page;
        this.timestamp = timestamp;
        this.label = label;
    }

    @Override // unnamed.TimedSource
    public long getElapsedTime() {
        // A timestamp of 1000 ms read at 4500 ms gives 3500. It can go negative if the clock is
        // behind the mark.
        return ComposerBindings.currentTimeMillis() - this.timestamp.millis;
    }

    @Override // unnamed.TimedSource
    public PageInfo getPage() {
        return this.page;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append('[');
        sb.append(this.label);
        sb.append("] ");
        sb.append(getPage());
        sb.append(". ElapsedTime: ");
        sb.append(getElapsedTime());
        return sb.toString();
    }
}
