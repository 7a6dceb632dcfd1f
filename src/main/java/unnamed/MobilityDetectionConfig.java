/*
 * Builds a fixed set of mobility-detection thresholds from a Gson JsonObject. The constructor
 * reads each known key once and uses a built-in default when that key is absent. The getters only
 * return the stored fields, so no value changes after construction and the JSON is never read
 * again. Keys the constructor does not look up are ignored.
 */
package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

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
    * Every key is handled the same way. json.get returns null only when the key is missing, and
    * that selects the default. A key that is present with a JSON null value yields a JsonNull
    * element, and Gson's getAsInt or getAsBoolean then throws instead of falling back. A
    * non-numeric string also throws, so one bad key stops the whole constructor.
    */
   public MobilityDetectionConfig(JsonObject json) {
      // enabled defaults to false, so an empty object gives a disabled config that holds every
      // numeric default.
      boolean enabledValue = false;
      JsonElement enabledElement = json.get("enabled");
      if (enabledElement != null) {
         enabledValue = enabledElement.getAsBoolean();
      }

      this.enabled = enabledValue;
      JsonElement minWindowElement = json.get("minWindowMobilityChange");
      // value is reused for every int field, and each field is assigned right after its branch,
      // before value is overwritten for the next key.
      int value;
      if (minWindowElement != null) {
         // getAsInt truncates a fractional JSON number, so 3.7 becomes 3.
         value = minWindowElement.getAsInt();
      } else {
         value = 3;
      }

      this.minWindowMobilityChange = value;
      JsonElement maxTimeElement = json.get("hintMaxTimeCellMinutes");
      if (maxTimeElement != null) {
         value = maxTimeElement.getAsInt();
      } else {
         value = 15;
      }

      this.hintMaxTimeCellMinutes = value;
      JsonElement neighboringElement = json.get("hintNeighboringCellsMin");
      if (neighboringElement != null) {
         value = neighboringElement.getAsInt();
      } else {
         value = 7;
      }

      this.hintNeighboringCellsMin = value;
      JsonElement inVehicleElement = json.get("hintCellsMinForInVehicle");
      if (inVehicleElement != null) {
         value = inVehicleElement.getAsInt();
      } else {
         value = 4;
      }

      this.hintCellsMinForInVehicle = value;
      JsonElement stillElement = json.get("hintCellsMaxForStill");
      if (stillElement != null) {
         value = stillElement.getAsInt();
      } else {
         value = 1;
      }

      this.hintCellsMaxForStill = value;
      JsonElement concentratedElement = json.get("hintConcentratedCellsMinForInVehicle");
      if (concentratedElement != null) {
         value = concentratedElement.getAsInt();
      } else {
         value = 6;
      }

      this.hintConcentratedCellsMinForInVehicle = value;
      JsonElement speedElement = json.get("triggerLockGpsSpeed");
      // Only the speed is read as a double. The other numeric keys are read as int.
      double speed;
      if (speedElement != null) {
         speed = speedElement.getAsDouble();
      } else {
         speed = 5.8;
      }

      this.triggerLockGpsSpeed = speed;
      JsonElement distanceElement = json.get("unlockStillLocationDistance");
      if (distanceElement != null) {
         value = distanceElement.getAsInt();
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
