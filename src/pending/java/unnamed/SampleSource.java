/*
 * Contract for a sample source: read into a buffer, skip, report readiness, surface errors.
 */
package unnamed;

public interface SampleSource {

    int readData(MapBuilder mapbuilder, SampleBuffer buffer, int i);

    int skipData(long j);

    boolean isReady();

    void maybeThrowError();
}
