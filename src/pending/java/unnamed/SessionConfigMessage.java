/*
 * Message class on the mu8 base that holds session flags, a timestamp, a token, nested config and
 * settings messages, a name and two lists. A single shared default instance is built in the static
 * initializer and registered with mu8. The dispatch method s and newBuilder derive metadata, fresh
 * instances and builders from that default. Getters for the nested messages fall back to those
 * types' default instances instead of returning null.
 */
package unnamed;

import java.io.FileInputStream;
import java.util.List;

public final class SessionConfigMessage extends mu8 {
   /**
    * Presence bits: bit 1 is tested by hasFlag, bit 8 is set by setTimestamp, and bit 16 is tested
    * by hasLatency.
    */
   private int bitField;
   private boolean enabled;
   private boolean paused;
   private boolean active;
   private long timestamp;
   private boolean verified;
   private tt8 token;
   private SessionConfig config;
   private SettingsProto settings;
   private String name;
   private wu8 history;
   private wu8 items;
   private ru8 defaultTable;
   private static final SessionConfigMessage DEFAULT_INSTANCE;
   private static final su8 CONVERTER;

   public SessionConfigMessage() {
      super();
      // A new instance starts with empty token, name, lists and table rather than null.
      this.token = tt8.b;
      this.name = "";
      history = ov8.e;
      // At construction both list fields share the same empty list object.
      items = history;
      defaultTable = nu8.e;
   }

   public final boolean hasLatency() {
      return (bitField & 16) != 0;
   }

   public final SessionConfig getConfig() {
      SessionConfig current = config;
      // When config is unset, this returns SessionConfig's default instance, so callers never
      // receive null here.
      return current != null ? current : SessionConfig.getDefaultInstance();
   }

   public final boolean getEnabled() {
      return enabled;
   }

   public final boolean isActive() {
      return active;
   }

   public final SettingsProto getSettings() {
      SettingsProto current = settings;
      return current != null ? current : SettingsProto.getDefaultInstance();
   }

   public final boolean isPaused() {
      return paused;
   }

   public final void setTimestamp(long value) {
      // Marks the timestamp as present before storing it, so presence is recorded even when the
      // value is zero.
      bitField |= 8;
      timestamp = value;
   }

   @Override
   public final Object s(int method) {
      // Selector 3 returns field metadata, 4 a new empty message, 5 a builder seeded with the
      // default instance, 6 the default instance, and 7 the result of mu8.m for this class; any
      // other selector returns null.
      switch (method) {
         case 3 -> {
            Object[] objectInfo = new Object[]{"", "", "", "", "", "", "", "", ht8.b, "", "", "", "", ""};
            return new pv8(DEFAULT_INSTANCE, "", objectInfo);
         }
         case 4 -> {
            return new SessionConfigMessage();
         }
         case 5 -> {
            return new SessionConfigBuilder(DEFAULT_INSTANCE);
         }
         case 6 -> {
            return DEFAULT_INSTANCE;
         }
         case 7 -> {
            return mu8.m(SessionConfigMessage.class);
         }
         default -> {
            return null;
         }
      }
   }

   public final boolean hasFlag() {
      return (bitField & 1) != 0;
   }

   public final tt8 getToken() {
      return token;
   }

   public final boolean isVerified() {
      return verified;
   }

   public final String getName() {
      return name;
   }

   public final long getTimestamp() {
      return timestamp;
   }

   public final wu8 getHistory() {
      return history;
   }

   public final List getItems() {
      // The wu8 field is returned as a List without a cast, so wu8 is a List type.
      return items;
   }

   public static SessionConfigBuilder newBuilder() {
      // Builds through the default instance's j method and casts the result to
      // SessionConfigBuilder.
      return (SessionConfigBuilder) DEFAULT_INSTANCE.j();
   }

   public static SessionConfigMessage parseFrom(FileInputStream stream, fu8 extensionRegistry) throws zu8 {
      // Wraps the stream with wt8.h, parses it with mu8.d against the default instance, and passes
      // the message to mu8.r before returning it; failures surface as zu8.
      SessionConfigMessage message = (SessionConfigMessage) mu8.d(DEFAULT_INSTANCE, wt8.h(stream), extensionRegistry);
      mu8.r(message);
      return message;
   }

   public static SessionConfigMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public final tu8 createStreamFactory() {
      // Pairs this message's ru8 table with the shared static converter.
      return new tu8(defaultTable, CONVERTER);
   }

   static {
      // DEFAULT_INSTANCE is assigned before mu8.o registers it, so s and newBuilder find it set
      // once the class has loaded.
      CONVERTER = new FeatureFlagMode(11);
      SessionConfigMessage instance = new SessionConfigMessage();
      DEFAULT_INSTANCE = instance;
      mu8.o(SessionConfigMessage.class, instance);
   }
}
