package com.ui.codec.message;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

/**
 * Builder for immutable {@link MessagePart} instances. All attributes are required.
 */
@Generated(from = "MessagePart", generator = "Immutables")
public final class MessagePartBuilder {
  private static final long TYPE_SET      = 0x1L;
  private static final long FORMAT_SET    = 0x2L;
  private static final long COMPRESSED_SET = 0x4L;
  private static final long DATA_SET       = 0x8L;
  private long initBits = 0xfL;

  private PartType      type;
  private MessageFormat format;
  private boolean       compressed;
  private byte[]        data;
  
  /**
   * Fill a builder with attribute values from the provided {@code MessagePart} instance.
   * @param instance The instance from which to copy values
   * @return {@code this} builder for use in a chained invocation
   */
  public final MessagePartBuilder from(MessagePart instance) {
    Objects.requireNonNull(instance, "instance");
    setType(instance.getType());
    setFormat(instance.getFormat());
    setCompressed(instance.isCompressed());
    setData(instance.getData());
    return this;
  }

  /**
   * Initializes the value for the {@link MessagePart#getType() type} attribute.
   * @param type The value for type 
   * @return {@code this} builder for use in a chained invocation
   */
  public final MessagePartBuilder setType(PartType type) {
    this.type = Objects.requireNonNull(type, "type");
    initBits &= ~TYPE_SET;
    return this;
  }

  /**
   * Initializes the value for the {@link MessagePart#getFormat() format} attribute.
   * @param format The value for format 
   * @return {@code this} builder for use in a chained invocation
   */
  public final MessagePartBuilder setFormat(MessageFormat format) {
    this.format = Objects.requireNonNull(format, "format");
    initBits &= ~FORMAT_SET;
    return this;
  }

  /**
   * Initializes the value for the {@link MessagePart#isCompressed() compressed} attribute.
   * @param compressed The value for compressed 
   * @return {@code this} builder for use in a chained invocation
   */
  public final MessagePartBuilder setCompressed(boolean compressed) {
    this.compressed = compressed;
    initBits &= ~COMPRESSED_SET;
    return this;
  }

  /**
   * Initializes the value for the {@link MessagePart#getData() data} attribute.
   * @param data The elements for data
   * @return {@code this} builder for use in a chained invocation
   */
  public final MessagePartBuilder setData(byte... data) {
    this.data = data.clone();
    initBits &= ~DATA_SET;
    return this;
  }

  /**
   * Builds a new {@link MessagePart}.
   * @return An immutable instance of MessagePart
   */
  public MessagePart build() {
    if (initBits != 0) {
      throw new IllegalStateException(formatRequiredAttributesMessage());
    }
    return new MessagePartValue(this);
  }

  private String formatRequiredAttributesMessage() {
    List<String> attributes = new ArrayList<>();
    if ((initBits & TYPE_SET) != 0) attributes.add("type");
    if ((initBits & FORMAT_SET) != 0) attributes.add("format");
    if ((initBits & COMPRESSED_SET) != 0) attributes.add("compressed");
    if ((initBits & DATA_SET) != 0) attributes.add("data");
    return "Cannot build MessagePart, some of required attributes are not set " + attributes;
  }

  @Generated(from = "MessagePart", generator = "Immutables")
  private static final class MessagePartValue extends MessagePart {
    private final PartType      type;
    private final MessageFormat format;
    private final boolean       compressed;
    private final byte[]        data;

    private MessagePartValue(MessagePartBuilder builder) {
      this.type = builder.type;
      this.format = builder.format;
      this.compressed = builder.compressed;
      this.data = builder.data;
    }

    @Override
    public PartType getType() {
      return type;
    }

    @Override
    public MessageFormat getFormat() {
      return format;
    }

    @Override
    public boolean isCompressed() {
      return compressed;
    }

    @Override
    public byte[] getData() {
      return data.clone();
    }

    @Override
    public boolean equals(Object another) {
      if (this == another) return true;
      return another instanceof MessagePartValue
          && equalTo((MessagePartValue) another);
    }

    private boolean equalTo(MessagePartValue another) {
      return type.equals(another.type)
          && format.equals(another.format)
          && compressed == another.compressed
          && Arrays.equals(data, another.data);
    }

    @Override
    public int hashCode() {
      int h = 5381;
      h += (h << 5) + type.hashCode();
      h += (h << 5) + format.hashCode();
      h += (h << 5) + Boolean.hashCode(compressed);
      h += (h << 5) + Arrays.hashCode(data);
      return h;
    }

    @Override
    public String toString() {
      return "MessagePart{"
          + "type=" + type
          + ", format=" + format
          + ", compressed=" + compressed
          + ", data=" + Arrays.toString(data)
          + "}";
    }
  }
}
