/*
 * Reads a packet probe's size, count and interval from a config object and exposes them through
 * DeviceStats. Any absent key falls back to its default: 56 bytes, a count of 10, or 0.4 seconds.
 * A config holding only count = 5 gives 56 bytes, count 5 and 0.4 s. toJson hands the instance to
 * the serializer held by SettingsHolder.
 */
package unnamed;

public final class PacketProbeConfig implements DeviceStats {
   public final int packetSizeBytes;
   public final int count;
   public final double intervalSeconds;

   public PacketProbeConfig(ConfigObject obj) {
      ConfigValue packetSizeValue = obj.get("packetSizeBytes");
      this.packetSizeBytes = packetSizeValue != null ? packetSizeValue.intValue() : 56;
      ConfigValue countValue = obj.get("count");
      this.count = countValue != null ? countValue.intValue() : 10;
      ConfigValue intervalValue = obj.get("intervalSeconds");
      this.intervalSeconds = intervalValue != null ? intervalValue.doubleValue() : 0.4;
   }

   @Override
   public final int getPacketSizeBytes() {
      return packetSizeBytes;
   }

   @Override
   public final double getIntervalSeconds() {
      return intervalSeconds;
   }

   @Override
   public final int getCount() {
      return count;
   }

   @Override
   public final String toJson() {
      return ((ConfigSerializer) SettingsHolder.serializer.getValue()).serialize(this);
   }
}
