/*
 * Encodes a session into named fields on an encoder context. Each field has a static
 * FieldDescriptor, created once in the static block. encode casts the value to Session and then to
 * SessionData, so any other type throws ClassCastException. It then adds every field in the order
 * the descriptors are declared.
 */
package unnamed;

import java.io.IOException;

public final class SessionEncoder implements Marker2 {
   /**
    * Holds no per-instance state, so the single INSTANCE can be shared by all callers.
    */
   public static final SessionEncoder INSTANCE = new SessionEncoder();
   public static final FieldDescriptor generatorDescriptor;
   public static final FieldDescriptor identifierDescriptor;
   public static final FieldDescriptor appQualitySessionIdDescriptor;
   public static final FieldDescriptor startedAtDescriptor;
   public static final FieldDescriptor endedAtDescriptor;
   public static final FieldDescriptor crashedDescriptor;
   public static final FieldDescriptor appDescriptor;
   public static final FieldDescriptor userDescriptor;
   public static final FieldDescriptor osDescriptor;
   public static final FieldDescriptor deviceDescriptor;
   public static final FieldDescriptor eventsDescriptor;
   public static final FieldDescriptor generatorTypeDescriptor;

   static {
      generatorDescriptor = FieldDescriptor.of("generator");
      identifierDescriptor = FieldDescriptor.of("identifier");
      appQualitySessionIdDescriptor = FieldDescriptor.of("appQualitySessionId");
      startedAtDescriptor = FieldDescriptor.of("startedAt");
      endedAtDescriptor = FieldDescriptor.of("endedAt");
      crashedDescriptor = FieldDescriptor.of("crashed");
      appDescriptor = FieldDescriptor.of("app");
      userDescriptor = FieldDescriptor.of("user");
      osDescriptor = FieldDescriptor.of("os");
      deviceDescriptor = FieldDescriptor.of("device");
      eventsDescriptor = FieldDescriptor.of("events");
      generatorTypeDescriptor = FieldDescriptor.of("generatorType");
   }

   @Override
   public final void encode(Object value, Object context) throws IOException {
      Session session = (Session)value;
      EncoderContext encoderContext = (EncoderContext)context;
      String generator = ((SessionData)session).generator;
      encoderContext.add(generatorDescriptor, generator);
      // The identifier is written as its UTF-8 bytes rather than as a string.
      byte[] identifierBytes = ((SessionData)session).identifier.getBytes(Encodings.UTF_8);
      encoderContext.add(identifierDescriptor, identifierBytes);
      encoderContext.add(appQualitySessionIdDescriptor, ((SessionData)session).appQualitySessionId);
      // Typed calls carry startedAt as a long, crashed as a boolean and generatorType as an int.
      // The remaining fields, including the nested app, user, os, device and events values, go
      // through the general add.
      encoderContext.addLong(startedAtDescriptor, ((SessionData)session).startedAt);
      encoderContext.add(endedAtDescriptor, ((SessionData)session).endedAt);
      encoderContext.addBoolean(crashedDescriptor, ((SessionData)session).crashed);
      encoderContext.add(appDescriptor, ((SessionData)session).app);
      encoderContext.add(userDescriptor, ((SessionData)session).user);
      encoderContext.add(osDescriptor, ((SessionData)session).os);
      encoderContext.add(deviceDescriptor, ((SessionData)session).device);
      encoderContext.add(eventsDescriptor, ((SessionData)session).events);
      encoderContext.addInt(generatorTypeDescriptor, ((SessionData)session).generatorType);
   }
}
