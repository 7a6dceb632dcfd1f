/*
 * Reads a location scheduling configuration from a Gson JsonObject into final fields, and exposes
 * those fields through the implemented settings interface's getters. The JSON is read only in the
 * constructor. After that, every getter returns a stored value without further parsing.
 */
package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zalrobex.utils.location.domain.model.WeplanLocationSettings;

public final class JobScheduleSpec
  implements WeplanLocationSettings
{
  public final PowerMode priority;
  public final long interval;
  public final int maxEvents;
  public final long expire;
  public final long maxWait;
  public final long sdkMaxElapsedTime;
  public final long minInterval;
  
  /**
   * Every key except sdkMaxElapsedTime must be present. Gson's JsonObject.get returns null for an
   * absent key, so the getAs call that follows throws NullPointerException. A non-numeric value
   * also makes getAsInt or getAsLong throw.
   */
  public JobScheduleSpec(JsonObject json)
  {
    JsonElement priority = json.get("priority");
    int priorityCode = priority.getAsInt();
    // The priority is stored as an int code and mapped through PowerMode.lookup.
    this.priority = PowerMode.lookup.fromCode(priorityCode);
    JsonElement minInterval = json.get("minInterval");
    this.minInterval = minInterval.getAsLong();
    JsonElement interval = json.get("interval");
    this.interval = interval.getAsLong();
    JsonElement maxWait = json.get("maxWait");
    this.maxWait = maxWait.getAsLong();
    JsonElement expire = json.get("expire");
    this.expire = expire.getAsLong();
    JsonElement maxEvents = json.get("maxEvents");
    this.maxEvents = maxEvents.getAsInt();
    JsonElement sdkMaxElapsedTime = json.get("sdkMaxElapsedTime");
    // When sdkMaxElapsedTime is absent, the default 120000 is stored; a JSON value of 60000 yields
    // 60000.
    this.sdkMaxElapsedTime = (sdkMaxElapsedTime != null ? sdkMaxElapsedTime.getAsLong() : 120000L);
  }
  
  @Override
  public final PowerMode getPriority()
  {
    return priority;
  }
  
  @Override
  public final long getIntervalInMillis()
  {
    return interval;
  }
  
  @Override
  public final long getMinIntervalInMillis()
  {
    return minInterval;
  }
  
  /**
   * The maximum interval handed to callers is the maxWait key, since there is no separate
   * maxInterval key.
   */
  @Override
  public final long getMaxIntervalInMillis()
  {
    return maxWait;
  }
  
  @Override
  public final int getMaxEvents()
  {
    return maxEvents;
  }
  
  @Override
  public final long getExpirationDurationInMillis()
  {
    return expire;
  }
  
  @Override
  public final long getMaxElapsedTime()
  {
    return sdkMaxElapsedTime;
  }
  
  /**
   * The text comes from Await.toDebugString applied to this object, not from the JSON it was built
   * from.
   */
  @Override
  public final String toJsonString()
  {
    return Await.toDebugString(this);
  }
}
