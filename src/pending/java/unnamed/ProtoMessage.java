/*
 * Lite protobuf message with four repeated fields, each starting as the shared empty ProtoList,
 * and one optional boolean. The boolean's presence is kept in bit 0 of zzb, apart from its value.
 * dynamicMethod answers numbered requests from the runtime and returns a byte 1, a
 * MessageInfoTable, a new message, a builder, the default instance or a parser. The static block
 * creates the default instance and registers it.
 */
package unnamed;

import java.util.List;

public final class ProtoMessage extends GeneratedMessageLite {
  // Field names are resolved reflectively by the message schema.
  private int zzb;
  private boolean zzg;
  private ProtoList zzd = ProtoArrayList.EMPTY;
  private ProtoList zze = zzd;
  private ProtoList zzf = zze;
  private ProtoList zzh = zzf;

  
  
  public final List getListA() {
    return zzd;
  }

  
  
  public final List getListB() {
    return zze;
  }

  
  
  public final List getListC() {
    return zzf;
  }

  
  
  public final ProtoList getListD() {
    return zzh;
  }

  
  
  public final boolean hasFlag() {
    return ((zzb & 0x00000001) != 0);
  }
  
  
  public final boolean getFlag() {
    return zzg;
  }

  @Override
  public final Object dynamicMethod(int method) {
    // Codes are shifted down by one: method 1 returns the byte 1, while method 2 and any unlisted
    // code return null.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        {
          Object[] objects = {"", "", EntryMessage.class, "", DetailMessage.class, "", ItemMessage.class, "", "", EntryMessage.class};
          return new MessageInfoTable(defaultInstance, "", objects);
        }
      case 3:
        return new ProtoMessage();
      case 4:
        return new ProtoMessageBuilder(defaultInstance);
      case 5:
        return defaultInstance;
      case 6:
        return GeneratedMessageLite.parserFor(ProtoMessage.class);
      default:
        return null;
    }
  }
  
  private static final ProtoMessage defaultInstance;
  static {
    defaultInstance = new ProtoMessage();
    GeneratedMessageLite.registerDefaultInstance(
        ProtoMessage.class, defaultInstance);
  }
  public static ProtoMessage getDefaultInstance() {
    return defaultInstance;
  }

}
