/*
 * Adapts an Android CellIdentityLte to the CellSnapshot interface and pairs it with a coverage
 * value. Getters read fields straight from the identity. Those that need a newer platform fall
 * back to fixed defaults on older versions: bandwidth and operator names need Android 9, and bands
 * need Android 11. Validation and description are delegated to CellValidator and CellDescriber.
 */
package unnamed;

import android.telephony.CellIdentityLte;

import java.util.List;

public final class LteCellInfo implements CellSnapshot {

    public final CellIdentityLte cellIdentity;

    public final int coverage;

    public LteCellInfo(CellIdentityLte cellIdentity, int coverage) {
        // A coverage of 0 is rejected because throw null raises a NullPointerException; any
        // non-zero coverage is accepted.
        if (coverage == 0) {
            throw null;
        }
        this.cellIdentity = cellIdentity;
        this.coverage = coverage;
    }

    @Override
   public int getCellId() {
      return this.cellIdentity.getCi();
   }

    @Override
   public long getLongCellId() {
      // Both cell ID getters read the same getCi value; the long form only widens it.
      return this.cellIdentity.getCi();
   }

    @Override
   public int getNetworkCode() {
      // getNetworkCode and getMnc both return the identity's MNC.
      return this.cellIdentity.getMnc();
   }

    @Override
   public Class getClassType() {
      return (Class) RadioTechnology.LTE.descriptor.cellClass;
   }

    @Override
   public int getBandwidth() {
      if ( ResourceUtils.isPieOrLater()) {
         return this.cellIdentity.getBandwidth();
      }
      // Integer.MAX_VALUE is the platform's CellInfo.UNAVAILABLE marker, so older devices report
      // bandwidth as unavailable rather than as 0.
      return Integer.MAX_VALUE;
   }

    @Override
   public List getBands() {
      List bandList;
      if ( ResourceUtils.isROrLater()) {
         int[] bands = this.cellIdentity.getBands();
         bandList = ArrayUtils.toList(bands);
      } else {
         // Before Android 11 the band list is always empty.
         bandList = EmptyCollections.LIST;
      }

      return bandList;
   }

    @Override
   public int getCoverage() {
      return this.coverage;
   }

    @Override
   public int getEarfcn() {
      return this.cellIdentity.getEarfcn();
   }

    @Override
   public int getMcc() {
      return this.cellIdentity.getMcc();
   }

    @Override
   public int getMnc() {
      return this.cellIdentity.getMnc();
   }

    @Override
   public int getPhysicalCellId() {
      return this.cellIdentity.getPci();
   }

    @Override
   public int getTac() {
      return this.cellIdentity.getTac();
   }

    @Override
   public String getOperatorLongName() {
      if ( ResourceUtils.isPieOrLater()) {
         CharSequence name = this.cellIdentity.getOperatorAlphaLong();
         if (name != null) {
            String text = name.toString();
            if (text != null) {
               return text;
            }
         }
      }

      // A missing name, or a platform before Android 9, yields an empty string instead of null;
      // the short name follows the same rule.
      return "";
   }

    @Override
   public String getOperatorShortName() {
      if ( ResourceUtils.isPieOrLater()) {
         CharSequence name = this.cellIdentity.getOperatorAlphaShort();
         if (name != null) {
            String text = name.toString();
            if (text != null) {
               return text;
            }
         }
      }

      return "";
   }

    @Override
   public RadioTechnology getType() {
      return RadioTechnology.LTE;
   }

    @Override
   public boolean isValid() {
      return CellValidator.isValid(this);
   }

    @Override
   public String getDescription() {
      return CellDescriber.describe(this);
   }

    @Override
   public String toString() {
      // Only the identity is printed, so coverage does not appear.
      String text = this.cellIdentity.toString();
      return text;
   }
}
