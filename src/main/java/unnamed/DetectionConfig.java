package unnamed;

/**
 * Mobility detection settings: the hints on cells and GPS speed that decide a change of mobility,
 * read by MobilityDetectionConfig from the settings JSON (the members it implements).
 */
public interface DetectionConfig {
    int getHintCellsMaxForStill();

    int getHintCellsMinForInVehicle();

    int getHintConcentratedCellsMinForInVehicle();

    int getHintMaxTimeCellMinutes();

    int getHintNeighboringCellsMin();

    int getMinWindowMobilityChange();

    double getTriggerLockGpsSpeed();

    int getUnlockStillLocationDistance();

    boolean isEnabled();
}
