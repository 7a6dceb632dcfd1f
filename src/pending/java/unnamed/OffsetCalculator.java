package unnamed;

/**
 * Declares one call returning an offset as a long.
 */
public interface OffsetCalculator {
    long computeOffset(PageInfo oldPage, long startingOffsetPx,
                       ScreenDensity density, long crossoverDirection);
}
