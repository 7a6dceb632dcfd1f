package unnamed;

/**
 * Declares one read call that returns an int result.
 */
public interface SampleReader {

    int readSample(PageInfo formatHolder, long buffer, int readFlags, ScreenDensity source);
}
