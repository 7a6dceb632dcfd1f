/*
 * Type token subclass that records List<? extends SpeedSegment> as its superclass's generic type
 * argument.
 */
package unnamed;

import java.util.List;

public final class SpeedSegmentListType extends GenericTypeCapture<List<? extends SpeedSegment>> {}
