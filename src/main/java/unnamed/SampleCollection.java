package unnamed;

import java.util.ArrayList;

/**
 * Written here from its callers (StatsSummary's type 3 constructor, LazyFactory 2, which read its
 * samples): a series of numbers in the order taken. Nothing in any file creates one.
 */
public final class SampleCollection {
    public ArrayList samples;
}
