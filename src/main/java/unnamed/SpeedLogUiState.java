/*
 * Holds an immutable snapshot of a day-based speed log view. It records the selected and requested
 * day starts, the nullable loaded day, hourly stats and day segment lists, previous and next
 * navigation flags, a loading flag and an optional error. New states are built through the full
 * constructor: the short constructor fills defaults chosen by mask bits, and copy$default derives
 * a changed copy from an existing state. equals, hashCode and toString all cover the same nine
 * fields in declaration order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class SpeedLogUiState {
   public final long selectedDayStartMs;
   public final long requestedDayStartMs;
   public final Long loadedDayStartMs;
   public final List hourlyStats;
   public final List daySegments;
   public final boolean canGoPreviousDay;
   public final boolean canGoNextDay;
   public final boolean isLoading;
   public final Exception error;

   /**
    * Selected and requested day both start at dayStartMs. Mask bit 4 forces loadedDayStartMs to
    * null, and bits 8 and 16 replace hourlyStats and daySegments with Collections.emptyList(). Flags start false and
    * error starts null.
    */
   public SpeedLogUiState(long dayStartMs, Long loadedDayStartMs, ArrayList hourlyStats, List daySegments, int mask) {
      // Only mask bits 4, 8 and 16 are read here. For example, mask 28 gives a null loaded day and
      // two empty lists whatever was passed in.
      this(
         dayStartMs,
         dayStartMs,
         (mask & 4) != 0 ? null : loadedDayStartMs,
         (mask & 8) != 0 ? Collections.emptyList() : hourlyStats,
         (mask & 16) != 0 ? Collections.emptyList() : daySegments,
         false,
         false,
         false,
         null
      );
   }

   public SpeedLogUiState(long selectedDayStartMs, long requestedDayStartMs, Long loadedDayStartMs, List hourlyStats, List daySegments, boolean canGoPreviousDay, boolean canGoNextDay, boolean isLoading, Exception error) {
      // These getClass calls act as null checks: a null list throws NullPointerException before
      // any field is set. loadedDayStartMs and error may be null. Both lists are stored as given,
      // so later changes to them show through this state.
      hourlyStats.getClass();
      daySegments.getClass();
      this.selectedDayStartMs = selectedDayStartMs;
      this.requestedDayStartMs = requestedDayStartMs;
      this.loadedDayStartMs = loadedDayStartMs;
      this.hourlyStats = hourlyStats;
      this.daySegments = daySegments;
      this.canGoPreviousDay = canGoPreviousDay;
      this.canGoNextDay = canGoNextDay;
      this.isLoading = isLoading;
      this.error = error;
   }

   /**
    * selectedDayStartMs, loadedDayStartMs and both lists always come from state. Bits 2, 32, 64,
    * 128 and 256 select requested day, previous, next, loading and error respectively. Example:
    * mask 354 (2+32+64+256) with isLoading true yields a copy that differs only in isLoading.
    */
   public static SpeedLogUiState copy$default(SpeedLogUiState state, long requestedDayStartMs, boolean canGoPreviousDay, boolean canGoNextDay, boolean isLoading, Exception error, int mask) {
      // each set mask bit keeps the current value of that property
      long selectedDayStartMs = state.selectedDayStartMs;
      if ((mask & 2) != 0) {
         requestedDayStartMs = state.requestedDayStartMs;
      }

      Long loadedDayStartMs = state.loadedDayStartMs;
      List hourlyStats = state.hourlyStats;
      List daySegments = state.daySegments;
      if ((mask & 32) != 0) {
         canGoPreviousDay = state.canGoPreviousDay;
      }

      if ((mask & 64) != 0) {
         canGoNextDay = state.canGoNextDay;
      }

      if ((mask & 128) != 0) {
         isLoading = state.isLoading;
      }

      if ((mask & 256) != 0) {
         error = state.error;
      }

      state.getClass();
      hourlyStats.getClass();
      daySegments.getClass();
      return new SpeedLogUiState(selectedDayStartMs, requestedDayStartMs, loadedDayStartMs, hourlyStats, daySegments, canGoPreviousDay, canGoNextDay, isLoading, error);
   }

   /**
    * Long, list and error fields use Objects.equals, so two nulls match. Exceptions compare by
    * identity unless their class overrides equals.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SpeedLogUiState)) {
         return false;
      } else {
         SpeedLogUiState state = (SpeedLogUiState)other;
         if (this.selectedDayStartMs != state.selectedDayStartMs) {
            return false;
         } else if (this.requestedDayStartMs != state.requestedDayStartMs) {
            return false;
         } else if (!Objects.equals(this.loadedDayStartMs, state.loadedDayStartMs)) {
            return false;
         } else if (!Objects.equals(this.hourlyStats, state.hourlyStats)) {
            return false;
         } else if (!Objects.equals(this.daySegments, state.daySegments)) {
            return false;
         } else if (this.canGoPreviousDay != state.canGoPreviousDay) {
            return false;
         } else if (this.canGoNextDay != state.canGoNextDay) {
            return false;
         } else if (this.isLoading != state.isLoading) {
            return false;
         } else {
            return Objects.equals(this.error, state.error);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Folds the same nine fields with the usual multiply-by-31 step, and null loaded day or
      // error contribute 0. This keeps it consistent with equals.
      int result = (Long.hashCode(this.selectedDayStartMs) * 31 + Long.hashCode(this.requestedDayStartMs)) * 31;
      Long loaded = this.loadedDayStartMs;
      result = (result + (loaded == null ? 0 : loaded.hashCode())) * 31;
      int hourlyHash = (result + this.hourlyStats.hashCode()) * 31;
      return (
         (((hourlyHash + this.daySegments.hashCode()) * 31 + Boolean.hashCode(this.canGoPreviousDay)) * 31
               + Boolean.hashCode(this.canGoNextDay)) * 31 + Boolean.hashCode(this.isLoading)) * 31
               + (this.error == null ? 0 : this.error.hashCode());
   }

   @Override
   public final String toString() {
      return new StringBuilder("SpeedLogUiState(selectedDayStartMs=").append(this.selectedDayStartMs).append(", requestedDayStartMs=")
         .append(this.requestedDayStartMs)
         .append(", loadedDayStartMs=")
         .append(this.loadedDayStartMs)
         .append(", hourlyStats=")
         .append(this.hourlyStats)
         .append(", daySegments=")
         .append(this.daySegments)
         .append(", canGoPreviousDay=")
         .append(this.canGoPreviousDay)
         .append(", canGoNextDay=")
         .append(this.canGoNextDay)
         .append(", isLoading=")
         .append(this.isLoading)
         .append(", error=")
         .append(this.error)
         .append(")")
         .toString();
   }
}
