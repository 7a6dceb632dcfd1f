/*
 * Subclass that fixes GenericTypeCapture's parameter to a list of Segment subtypes.
 */
package unnamed;

import java.util.List;

public final class SegmentListType extends GenericTypeCapture<List<? extends Segment>> {}
