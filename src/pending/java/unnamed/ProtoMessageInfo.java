/*
 * Keeps a schema, an info string and an object array. The constructor decodes an integer flags
 * value from the leading characters of info, and getKind classifies the message from two of those
 * flag bits.
 */
package unnamed;

public final class ProtoMessageInfo
{
  public final String info;
  public final int flags;
  public final Object[] objects;
  public final ProtoMessageBase schema;
  
  public ProtoMessageInfo(ProtoMessageBase schema, String info, Object[] objects)
  {
    this.schema = schema;
    this.info = info;
    this.objects = objects;
    // An empty info string throws here. Example: a first char 0x41 gives flags 0x41; chars 0xD801
    // then 0x0005 give 0x1801 | 5 << 13 = 0xB801.
    char first = info.charAt(0);
    if (first < '\ud800') {
      this.flags = first;
      return;
    }
    // The flags are a varint spread over chars, 13 bits per char at or above 0xD800
    int value = first & 0x1FFF;
    int shift = 13;
    int i = 1;
    char next;
    while (true)
    {
      int nextIndex = i + 1;
      next = info.charAt(i);
      if (next < '\ud800') {
        break;
      }
      value |= (next & 0x1FFF) << shift;
      shift += 13;
      i = nextIndex;
    }
    this.flags = value | next << shift;
  }
  
  public final int getKind()
  {
    int flags = this.flags;
    // Bit 0 takes precedence, so flags 5 has both tested bits set and still returns 1.
    if ((flags & 0x1) != 0) {
      return 1;
    }
    if ((flags & 0x4) == 4) {
      return 3;
    }
    return 2;
  }
}
