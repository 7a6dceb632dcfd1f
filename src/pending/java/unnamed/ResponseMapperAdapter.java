/*
 * Presents an IpInfo through IpInfoWrapper: every method except isValid returns the same-named
 * method's result from the wrapped object unchanged. isValid adds logic by handing the whole
 * object to ScannerFactory.isValid.
 */
package unnamed;

public final class ResponseMapperAdapter implements IpInfoWrapper {

   public final IpInfo ipInfo;

   /**
    * No null check happens here, so a null ipInfo fails with a NullPointerException only when a
    * delegating method is first called.
    */
   public ResponseMapperAdapter(IpInfo ipInfo) {
      this.ipInfo = ipInfo;
   }

   @Override
   public final IpVersion getIpVersion() {
      return this.ipInfo.getIpVersion();
   }

   @Override
   public final String getCountryIso() {
      return ipInfo.getCountryIso();
   }

   @Override
   public final String getZipCode() {
      return ipInfo.getZipCode();
   }

   @Override
   public final String getRegionCode() {
      return this.ipInfo.getRegionCode();
   }

   @Override
   public final String getCity() {
      return ipInfo.getCity();
   }

   @Override
   public final String getAsn() {
      return this.ipInfo.getAsn();
   }

   @Override
   public final String getTimeZone() {
      return ipInfo.getTimeZone();
   }

   @Override
   public final String getAsnOrg() {
      return ipInfo.getAsnOrg();
   }

   @Override
   public final String getCountry() {
      return ipInfo.getCountry();
   }

   @Override
   public final Boolean isCountryEu() {
      return ipInfo.isCountryEu();
   }

   @Override
   public final String getRegionName() {
      return ipInfo.getRegionName();
   }

   @Override
   public final boolean isValid() {
      // Validity is decided outside this class; the wrapper passes its whole IpInfo, not single
      // fields.
      return ScannerFactory.isValid(this.ipInfo);
   }

   @Override
   public final String getNetwork() {
      return this.ipInfo.getNetwork();
   }
}
