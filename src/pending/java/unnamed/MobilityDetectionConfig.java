package unnamed;

/**
 * Each field is read from the JSON key of the same name. A missing key falls back to the default
 * in the constructor, and enabled falls back to false.
 */
public final class MobilityDetectionConfig implements DetectionConfig {
   public final boolean enabled;
   public final int minWindowMobilityChange;
   public final int hintMaxTimeCellMinutes;
   public final int hintNeighboringCellsMin;
   public final int hintCellsMinForInVehicle;
   public final int hintCellsMaxForStill;
   public final int hintConcentratedCellsMinForInVehicle;
   public final double triggerLockGpsSpeed;
   public final int unlockStillLocationDistance;

   /**
    * The defaults are 3, 15, 7, 4, 1, 6, 5.8 and 50, in field order. Changing one changes behavior
    * for every config that omits that key.
    */
   public MobilityDetectionConfig(ly2 json) {
      boolean enabledValue = false;
      cy2 enabledElement = json.y("enabled");
      if (enabledElement != null) {
         enabledValue = enabledElement.b();
      }

      this.enabled = enabledValue;
      cy2 minWindowElement = json.y("minWindowMobilityChange");
      // value is reused for each int field. Every branch assigns it before the field write, so no
      // earlier value leaks into the next field.
      int value;
      if (minWindowElement != null) {
         value = minWindowElement.e();
      } else {
         value = 3;
      }

      this.minWindowMobilityChange = value;
      cy2 maxTimeElement = json.y("hintMaxTimeCellMinutes");
      if (maxTimeElement != null) {
         value = maxTimeElement.e();
      } else {
         value = 15;
      }

      this.hintMaxTimeCellMinutes = value;
      cy2 neighboringElement = json.y("hintNeighboringCellsMin");
      if (neighboringElement != null) {
         value = neighboringElement.e();
      } else {
         value = 7;
      }

      this.hintNeighboringCellsMin = value;
      cy2 inVehicleElement = json.y("hintCellsMinForInVehicle");
      if (inVehicleElement != null) {
         value = inVehicleElement.e();
      } else {
         value = 4;
      }

      this.hintCellsMinForInVehicle = value;
      cy2 stillElement = json.y("hintCellsMaxForStill");
      if (stillElement != null) {
         value = stillElement.e();
      } else {
         value = 1;
      }

      this.hintCellsMaxForStill = value;
      cy2 concentratedElement = json.y("hintConcentratedCellsMinForInVehicle");
      if (concentratedElement != null) {
         value = concentratedElement.e();
      } else {
         value = 6;
      }

      this.hintConcentratedCellsMinForInVehicle = value;
      cy2 speedElement = json.y("triggerLockGpsSpeed");
      // Only the speed is read as a double. The other numeric keys go through e() as int.
      double speed;
      if (speedElement != null) {
         speed = speedElement.c();
      } else {
         speed = 5.8;
      }

      this.triggerLockGpsSpeed = speed;
      cy2 distanceElement = json.y("unlockStillLocationDistance");
      if (distanceElement != null) {
         value = distanceElement.e();
      } else {
         value = 50;
      }

      this.unlockStillLocationDistance = value;
   }

   @Override
   public final int getHintCellsMaxForStill() {
      return this.hintCellsMaxForStill;
   }

   @Override
   public final int getHintCellsMinForInVehicle() {
      return this.hintCellsMinForInVehicle;
   }

   @Override
   public final int getHintConcentratedCellsMinForInVehicle() {
      return this.hintConcentratedCellsMinForInVehicle;
   }

   @Override
   public final int getHintMaxTimeCellMinutes() {
      return this.hintMaxTimeCellMinutes;
   }

   @Override
   public final int getHintNeighboringCellsMin() {
      return this.hintNeighboringCellsMin;
   }

   @Override
   public final int getMinWindowMobilityChange() {
      return this.minWindowMobilityChange;
   }

   @Override
   public final double getTriggerLockGpsSpeed() {
      return this.triggerLockGpsSpeed;
   }

   @Override
   public final int getUnlockStillLocationDistance() {
      return this.unlockStillLocationDistance;
   }

   @Override
   public final boolean isEnabled() {
      return this.enabled;
   }
}
