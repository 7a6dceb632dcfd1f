/*
 * Describes one media track format as a set of immutable fields. It can be built from a
 * FormatBuilder, read from or written to a Parcel, and turned back into a builder. The builder
 * constructor replaces -1 placeholders and a null init-data list and derives bitrate and, when
 * needed, exoMediaCryptoType. The Parcel constructor reads fields in exactly the order
 * writeToParcel writes them. Equality compares every field except the derived bitrate and the hash
 * cache, and hashCode caches a lazily computed value that equals also uses for quick rejection.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class Format2 implements Parcelable {
  /**
   * Zero means not yet computed. hashCode fills it and equals reads it to reject quickly.
   */
  public int hashCodeCache;
  public final int accessibilityChannel;
  /**
   * Never read from a source: it is rotation unless that is -1, in which case it is frameRate.
   */
  public final int bitrate;
  public final int channelCount;
  public final String codecs;
  public final int encoderDelay;
  public final int encoderPadding;
  /**
   * May be null; the two constructors decide when ln6.class is substituted.
   */
  public final Class exoMediaCryptoType;
  public final int frameRate;
  public final int height;
  public final String label;
  public final int maxInputSize;
  public final wh1 metadata;
  public final float pixelAspectRatio;
  public final int rotation;
  public final int sampleRate;
  public final float scaleRatio;
  public final int tileCountHorizontal;
  public final int tileCountVertical;
  public final int width;
  public final int pcmEncoding;
  public final String container;
  public final EntryArray drmInitData;
  public final String language;
  public final String roleFlags;
  public final int stereoMode;
  public final long subsampleOffsetUs;
  public final String codec;
  public final int cryptoType;
  public final ColorInfo2 colorInfo;
  public final byte[] encoderData;
  public final List initData;
  /**
   * Android uses this Creator to rebuild instances from a Parcel.
   */
  public static final Parcelable.Creator<Format2> CREATOR = new CreatorFactory(19);

  public Format2(FormatBuilder builder) {
    this.container = builder.container;
    this.codec = builder.codec;
    this.label = gp6.p(builder.label);
    this.width = builder.width;
    this.height = builder.height;
    this.frameRate = builder.frameRate;
    int rotation = builder.rotation;
    this.rotation = rotation;
    // Example: rotation -1 with frameRate 96000 gives bitrate 96000, while rotation 90 gives
    // bitrate 90.
    this.bitrate = rotation != -1 ? rotation : this.frameRate;
    this.codecs = builder.codecs;
    this.drmInitData = builder.drmInitData;
    this.language = builder.language;
    this.roleFlags = builder.roleFlags;
    this.maxInputSize = builder.maxInputSize;
    List builderInitData = builder.initData;
    // A null list becomes an empty list, so initData is never null after either constructor.
    List initData = builderInitData == null ? Collections.emptyList() : builderInitData;
    this.initData = initData;
    this.metadata = builder.metadata;
    this.subsampleOffsetUs = builder.subsampleOffsetUs;
    this.channelCount = builder.channelCount;
    this.sampleRate = builder.sampleRate;
    this.pixelAspectRatio = builder.pixelAspectRatio;
    int value = builder.encoderDelay;
    int tileVertical = 0;
    // -1 in the builder means unset: encoderDelay and both tile counts become 0, and scaleRatio
    // becomes 1.0.
    this.encoderDelay = (value == -1) ? 0 : value;
    float scale = builder.scaleRatio;
    this.scaleRatio = (scale == -1.0F) ? 1.0F : scale;
    this.encoderData = builder.encoderData;
    this.stereoMode = builder.stereoMode;
    this.colorInfo = builder.colorInfo;
    this.encoderPadding = builder.encoderPadding;
    this.accessibilityChannel = builder.accessibilityChannel;
    this.cryptoType = builder.cryptoType;
    value = builder.tileCountHorizontal;
    this.tileCountHorizontal = (value == -1) ? 0 : value;
    value = builder.tileCountVertical;
    if (value != -1)
      tileVertical = value; 
    this.tileCountVertical = tileVertical;
    this.pcmEncoding = builder.pcmEncoding;
    Class cryptoClass = builder.exoMediaCryptoType;
    // A builder with no crypto type but with metadata gets ln6.class. Without metadata, a null
    // builder value stays null.
    if (cryptoClass == null && this.metadata != null) {
      this.exoMediaCryptoType = ln6.class;
      return;
    } 
    this.exoMediaCryptoType = cryptoClass;
  }

  public Format2(Parcel parcel) {
    // Fields must be read in the same order and with the same types as writeToParcel writes them,
    // or every later field is misread.
    this.container = parcel.readString();
    this.codec = parcel.readString();
    this.label = parcel.readString();
    this.width = parcel.readInt();
    this.height = parcel.readInt();
    this.frameRate = parcel.readInt();
    int rotation = parcel.readInt();
    this.rotation = rotation;
    // Same derivation as in the builder constructor, so bitrate itself is never parcelled.
    this.bitrate = (rotation == -1) ? this.frameRate : rotation;
    this.codecs = parcel.readString();
    this.drmInitData = (EntryArray)parcel.readParcelable(EntryArray.class.getClassLoader());
    this.language = parcel.readString();
    this.roleFlags = parcel.readString();
    this.maxInputSize = parcel.readInt();
    // Init data is a count followed by that many byte arrays, and a null array fails
    // requireNonNull.
    int initDataCount = parcel.readInt();
    ArrayList<byte[]> initDataList = new ArrayList<>(initDataCount);
    for (int index = 0; index < initDataCount; index++) {
      byte[] data = parcel.createByteArray();
      Objects.requireNonNull(data);
      initDataList.add(data);
    } 
    this.initData = initDataList;
    this.metadata = (wh1)parcel.readParcelable(wh1.class.getClassLoader());
    this.subsampleOffsetUs = parcel.readLong();
    this.channelCount = parcel.readInt();
    this.sampleRate = parcel.readInt();
    this.pixelAspectRatio = parcel.readFloat();
    this.encoderDelay = parcel.readInt();
    this.scaleRatio = parcel.readFloat();
    byte[] encoderBytes = null;
    int defaultValue = gp6.a;
    // An int flag comes before the optional encoder data: nonzero means a byte array follows, and
    // zero leaves encoderData null.
    if (parcel.readInt() != 0)
      encoderBytes = parcel.createByteArray(); 
    this.encoderData = encoderBytes;
    this.stereoMode = parcel.readInt();
    this.colorInfo = (ColorInfo2)parcel.readParcelable(ColorInfo2.class.getClassLoader());
    this.encoderPadding = parcel.readInt();
    this.accessibilityChannel = parcel.readInt();
    this.cryptoType = parcel.readInt();
    this.tileCountHorizontal = parcel.readInt();
    this.tileCountVertical = parcel.readInt();
    this.pcmEncoding = parcel.readInt();
    // The crypto type is not parcelled; it is rebuilt from whether metadata was present.
    this.exoMediaCryptoType = (this.metadata != null) ? ln6.class : null;
  }

  /**
   * Copies every stored field except bitrate, which the builder constructor derives again, and the
   * hash cache. The same list and array references are handed over.
   */
  public final FormatBuilder toBuilder() {
    FormatBuilder builder = new FormatBuilder(0);
    builder.container = this.container;
    builder.codec = this.codec;
    builder.label = this.label;
    builder.width = this.width;
    builder.height = this.height;
    builder.frameRate = this.frameRate;
    builder.rotation = this.rotation;
    builder.codecs = this.codecs;
    builder.drmInitData = this.drmInitData;
    builder.language = this.language;
    builder.roleFlags = this.roleFlags;
    builder.maxInputSize = this.maxInputSize;
    builder.initData = this.initData;
    builder.metadata = this.metadata;
    builder.subsampleOffsetUs = this.subsampleOffsetUs;
    builder.channelCount = this.channelCount;
    builder.sampleRate = this.sampleRate;
    builder.pixelAspectRatio = this.pixelAspectRatio;
    builder.encoderDelay = this.encoderDelay;
    builder.scaleRatio = this.scaleRatio;
    builder.encoderData = this.encoderData;
    builder.stereoMode = this.stereoMode;
    builder.colorInfo = this.colorInfo;
    builder.encoderPadding = this.encoderPadding;
    builder.accessibilityChannel = this.accessibilityChannel;
    builder.cryptoType = this.cryptoType;
    builder.tileCountHorizontal = this.tileCountHorizontal;
    builder.tileCountVertical = this.tileCountVertical;
    builder.pcmEncoding = this.pcmEncoding;
    builder.exoMediaCryptoType = this.exoMediaCryptoType;
    return builder;
  }

  /**
   * Order matters and arrays are compared by content, so distinct arrays holding equal bytes in
   * the same positions match.
   */
  public final boolean hasSameInitData(Format2 format) {
    List<byte[]> ownData = this.initData;
    List<byte[]> otherData = format.initData;
    if (ownData.size() != otherData.size())
      return false; 
    for (int index = 0; index < ownData.size(); index++) {
      if (!Arrays.equals(ownData.get(index), otherData.get(index)))
        return false; 
    } 
    return true;
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other)
      return true; 
    // Requires the exact class, not a subclass.
    if (other != null && Format2.class == other.getClass()) {
      Format2 format = (Format2)other;
      int cached = this.hashCodeCache;
      // Two cached hashes that differ prove inequality without the field-by-field check. A zero
      // cache on either side skips this shortcut.
      if (cached != 0) {
        int otherCached = format.hashCodeCache;
        if (otherCached != 0 && cached != otherCached)
          return false; 
      } 
      // bitrate is left out because rotation and frameRate, which it derives from, are compared.
      // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0.
      if (this.width == format.width && this.height == format.height && this.frameRate == format.frameRate
          && this.rotation == format.rotation && this.maxInputSize == format.maxInputSize
          && this.subsampleOffsetUs == format.subsampleOffsetUs && this.channelCount == format.channelCount
          && this.sampleRate == format.sampleRate && this.encoderDelay == format.encoderDelay
          && this.stereoMode == format.stereoMode && this.encoderPadding == format.encoderPadding
          && this.accessibilityChannel == format.accessibilityChannel && this.cryptoType == format.cryptoType
          && this.tileCountHorizontal == format.tileCountHorizontal
          && this.tileCountVertical == format.tileCountVertical && this.pcmEncoding == format.pcmEncoding
          && Float.compare(this.pixelAspectRatio, format.pixelAspectRatio) == 0
          && Float.compare(this.scaleRatio, format.scaleRatio) == 0
          && gp6.a(this.exoMediaCryptoType, format.exoMediaCryptoType)
          && gp6.a(this.container, format.container)
          && gp6.a(this.codec, format.codec)
          && gp6.a(this.codecs, format.codecs)
          && gp6.a(this.language, format.language)
          && gp6.a(this.roleFlags, format.roleFlags)
          && gp6.a(this.label, format.label)
          && Arrays.equals(this.encoderData, format.encoderData)
          && gp6.a(this.drmInitData, format.drmInitData)
          && gp6.a(this.colorInfo, format.colorInfo)
          && gp6.a(this.metadata, format.metadata)
          && hasSameInitData(format))
        return true; 
    } 
    return false;
  }

  @Override
  public final int hashCode() {
    int cached = this.hashCodeCache;
    // A computed hash of exactly 0 looks the same as not cached, so such a format recomputes it on
    // every call.
    if (cached == 0) {
      String container = this.container;
      // 527 is 17 times 31, the seed already multiplied once. Each later field is added and the
      // sum is multiplied by 31.
      int result = (527 + (container == null ? 0 : container.hashCode())) * 31;
      String codec = this.codec;
      result = (result + (codec != null ? codec.hashCode() : 0)) * 31;
      String label = this.label;
      result = (((((result + (label == null ? 0 : label.hashCode())) * 31 + this.width) * 31 + this.height) * 31
          + this.frameRate) * 31 + this.rotation) * 31;
      String codecs = this.codecs;
      result = (result + (codecs == null ? 0 : codecs.hashCode())) * 31;
      EntryArray drmInitData = this.drmInitData;
      // drmInitData contributes through its entries array rather than through its own hashCode.
      result = (result + (drmInitData == null ? 0 : Arrays.hashCode(drmInitData.entries))) * 31;
      String language = this.language;
      result = (result + (language == null ? 0 : language.hashCode())) * 31;
      String roleFlags = this.roleFlags;
      // The int cast keeps only the low 32 bits of subsampleOffsetUs.
      result = (((((result + (roleFlags == null ? 0 : roleFlags.hashCode())) * 31 + this.maxInputSize) * 31
          + (int)this.subsampleOffsetUs) * 31 + this.channelCount) * 31 + this.sampleRate) * 31;
      result = ((Float.floatToIntBits(this.pixelAspectRatio) + result) * 31 + this.encoderDelay) * 31;
      result = ((((((((Float.floatToIntBits(this.scaleRatio) + result) * 31 + this.stereoMode) * 31
          + this.encoderPadding) * 31 + this.accessibilityChannel) * 31 + this.cryptoType) * 31
          + this.tileCountHorizontal) * 31 + this.tileCountVertical) * 31 + this.pcmEncoding) * 31;
      // initData, metadata, colorInfo and encoderData take no part in the hash.
      Class cryptoClass = this.exoMediaCryptoType;
      // The assignment both caches the result and returns it.
      return this.hashCodeCache = result + (cryptoClass != null ? cryptoClass.hashCode() : 0);
    } 
    return cached;
  }

  @Override
  public final String toString() {
    String container = this.container;
    // The StringBuilder capacity starts at 104 and is grown by HashUtil.combine for each string
    // that will be appended.
    int capacity = HashUtil.combine(104, container);
    String codec = this.codec;
    capacity = HashUtil.combine(capacity, codec);
    String language = this.language;
    capacity = HashUtil.combine(capacity, language);
    String roleFlags = this.roleFlags;
    capacity = HashUtil.combine(capacity, roleFlags);
    String codecs = this.codecs;
    capacity = HashUtil.combine(capacity, codecs);
    String label = this.label;
    capacity = HashUtil.combine(capacity, label);
    StringBuilder stringBuilder = new StringBuilder(capacity);
    stringBuilder.append("Format(");
    stringBuilder.append(container);
    stringBuilder.append(", ");
    stringBuilder.append(codec);
    // language and roleFlags are handed to DataActivityMapper.appendParts with their ", "
    // separators.
    DataActivityMapper.appendParts(stringBuilder, ", ", language, ", ", roleFlags);
    // The number printed after codecs is the derived bitrate.
    return stringBuilder.append(", ").append(codecs).append(", ").append(this.bitrate).append(", ").append(label)
        .append(", [").append(this.channelCount).append(", ").append(this.sampleRate).append(", ")
        .append(this.pixelAspectRatio).append("], [").append(this.encoderPadding).append(", ")
        .append(this.accessibilityChannel).append("])").toString();
  }

  /**
   * Writes in the order the Parcel constructor reads. drmInitData and metadata are written with
   * flags 0 and colorInfo with the caller's flags, and exoMediaCryptoType and the hash cache are
   * not written.
   */
  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    parcel.writeString(this.container);
    parcel.writeString(this.codec);
    parcel.writeString(this.label);
    parcel.writeInt(this.width);
    parcel.writeInt(this.height);
    parcel.writeInt(this.frameRate);
    parcel.writeInt(this.rotation);
    parcel.writeString(this.codecs);
    parcel.writeParcelable(this.drmInitData, 0);
    parcel.writeString(this.language);
    parcel.writeString(this.roleFlags);
    parcel.writeInt(this.maxInputSize);
    List initData = this.initData;
    int size = initData.size();
    // The count goes first so the reader knows how many arrays follow.
    parcel.writeInt(size);
    for (int index = 0; index < size; index++)
      parcel.writeByteArray((byte[])initData.get(index)); 
    parcel.writeParcelable(this.metadata, 0);
    parcel.writeLong(this.subsampleOffsetUs);
    parcel.writeInt(this.channelCount);
    parcel.writeInt(this.sampleRate);
    parcel.writeFloat(this.pixelAspectRatio);
    parcel.writeInt(this.encoderDelay);
    parcel.writeFloat(this.scaleRatio);
    byte[] encoderBytes = this.encoderData;
    // 1 when encoderData is present; the reader uses this to decide whether to read a byte array.
    int hasEncoderData = encoderBytes != null ? 1 : 0;
    int defaultValue = gp6.a;
    parcel.writeInt(hasEncoderData);
    if (encoderBytes != null)
      parcel.writeByteArray(encoderBytes); 
    parcel.writeInt(this.stereoMode);
    parcel.writeParcelable(this.colorInfo, flags);
    parcel.writeInt(this.encoderPadding);
    parcel.writeInt(this.accessibilityChannel);
    parcel.writeInt(this.cryptoType);
    parcel.writeInt(this.tileCountHorizontal);
    parcel.writeInt(this.tileCountVertical);
    parcel.writeInt(this.pcmEncoding);
  }
}
