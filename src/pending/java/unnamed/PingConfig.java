package unnamed;

public final class PingConfig implements PingSettings {
  public final int count;
  
  public final double intervalSeconds;
  
  public final int packetSize;
  
  /**
   * Missing keys fall back to defaults: packetSize 56, count 10, intervalSeconds 0.4.
   */
  public PingConfig(ly2 json) {
    cy2 packetSizeElement = json.y("packetSize");
    this.packetSize = packetSizeElement != null ? packetSizeElement.e() : 56;
    cy2 countElement = json.y("count");
    this.count = countElement != null ? countElement.e() : 10;
    cy2 intervalElement = json.y("intervalSeconds");
    this.intervalSeconds = intervalElement != null ? intervalElement.c() : 0.4;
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
