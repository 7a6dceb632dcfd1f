/*
 * Reads ping settings from a JSON object and uses packet size 56, count 10 and an interval of 0.4
 * seconds for each key that is absent.
 */
package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public final class PingConfig implements PingSettings {
  public final int count;
  
  public final double intervalSeconds;
  
  public final int packetSize;
  
  public PingConfig(JsonObject json) {
    // Only an absent key gets its default. A key that is present with a value Gson cannot read as
    // a number makes the conversion throw.
    JsonElement packetSizeElement = json.get("packetSize");
    this.packetSize = packetSizeElement != null ? packetSizeElement.getAsInt() : 56;
    JsonElement countElement = json.get("count");
    this.count = countElement != null ? countElement.getAsInt() : 10;
    JsonElement intervalElement = json.get("intervalSeconds");
    this.intervalSeconds = intervalElement != null ? intervalElement.getAsDouble() : 0.4;
  }
  
  @Override
  public final int getCount() {
    return this.count;
  }
  
  @Override
  public final double getIntervalSeconds() {
    return this.intervalSeconds;
  }
  
  @Override
  public final int getPacketSize() {
    return this.packetSize;
  }
}
