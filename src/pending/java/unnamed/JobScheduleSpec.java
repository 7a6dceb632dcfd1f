package unnamed;

public final class JobScheduleSpec
  implements ScheduleSpec
{
  public final PowerMode priority;
  public final long interval;
  public final int maxEvents;
  public final long expire;
  public final long maxWait;
  public final long sdkMaxElapsedTime;
  public final long minInterval;
  
  /**
   * Only sdkMaxElapsedTime is null-checked; a null node for any other key throws
   * NullPointerException.
   */
  public JobScheduleSpec(JsonMap json)
  {
    JsonNode priority = json.get("priority");
    int priorityCode = priority.intValue();
    // The priority is stored as an int code and mapped through PriorityCodes.
    this.priority = PriorityCodes.fromCode(priorityCode);
    JsonNode minInterval = json.get("minInterval");
    this.minInterval = minInterval.longValue();
    JsonNode interval = json.get("interval");
    this.interval = interval.longValue();
    JsonNode maxWait = json.get("maxWait");
    this.maxWait = maxWait.longValue();
    JsonNode expire = json.get("expire");
    this.expire = expire.longValue();
    JsonNode maxEvents = json.get("maxEvents");
    this.maxEvents = maxEvents.intValue();
    JsonNode sdkMaxElapsedTime = json.get("sdkMaxElapsedTime");
    // Defaults to 120000 when the key yields no node.
    this.sdkMaxElapsedTime = (sdkMaxElapsedTime != null ? sdkMaxElapsedTime.longValue() : 120000L);
  }
  
  @Override
  public final PowerMode getPriority()
  {
    return priority;
  }
  
  @Override
  public final long getInterval()
  {
    return interval;
  }
  
  @Override
  public final long getMinInterval()
  {
    return minInterval;
  }
  
  @Override
  public final long getMaxWait()
  {
    return maxWait;
  }
  
  @Override
  public final int getMaxEvents()
  {
    return maxEvents;
  }
  
  @Override
  public final long getExpire()
  {
    return expire;
  }
  
  @Override
  public final long getSdkMaxElapsedTime()
  {
    return sdkMaxElapsedTime;
  }
  
  @Override
  public final String describe()
  {
    return Await.toDebugString(this);
  }
}
