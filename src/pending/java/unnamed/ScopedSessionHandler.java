/*
 * Subclass that only forwards its config and serializers module to the parent constructor.
 */
package unnamed;

public final class ScopedSessionHandler extends JsonFormat2 {
  public ScopedSessionHandler(JsonFormatConfig config, JsonModule serializersModule) {
    super(config, serializersModule);
  }
}
