package com.ui.codec.message;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import com.ui.codec.message.header.Message;
import org.immutables.value.Generated;

@Generated(from = "BinmeEnvelope", generator = "Immutables")
public final class Envelope<T> extends BinmeEnvelope<T> {
  private final Message header;
  private final T body;
  private final MessageFormat bodyFormat;
  private final CompressionMode compression;

  private Envelope(Message header, T body, MessageFormat bodyFormat) {
    this.header = Objects.requireNonNull(header, "header");
    this.body = Objects.requireNonNull(body, "body");
    this.bodyFormat = Objects.requireNonNull(bodyFormat, "bodyFormat");
    // compression falls back to the default from the base class
    this.compression = Objects.requireNonNull(super.getCompression(), "compression");
  }

  private Envelope(Envelope.Builder<T> builder) {
    this.header = builder.header;
    this.body = builder.body;
    this.bodyFormat = builder.bodyFormat;
    this.compression = builder.compression != null
        ? builder.compression
        : Objects.requireNonNull(super.getCompression(), "compression");
  }

  private Envelope(Message header, T body, MessageFormat bodyFormat, CompressionMode compression) {
    this.header = header;
    this.body = body;
    this.bodyFormat = bodyFormat;
    this.compression = compression;
  }

  @Override
  public Message getHeader() {
    return header;
  }

  @Override
  public T getBody() {
    return body;
  }

  @Override
  public MessageFormat getBodyFormat() {
    return bodyFormat;
  }

  @Override
  public CompressionMode getCompression() {
    return compression;
  }

  public final Envelope<T> withHeader(Message value) {
    if (this.header == value) return this;
    Message newValue = Objects.requireNonNull(value, "header");
    return new Envelope<T>(newValue, this.body, this.bodyFormat, this.compression);
  }

  public final Envelope<T> withBody(T value) {
    if (this.body == value) return this;
    T newValue = Objects.requireNonNull(value, "body");
    return new Envelope<T>(this.header, newValue, this.bodyFormat, this.compression);
  }

  public final Envelope<T> withBodyFormat(MessageFormat value) {
    if (this.bodyFormat == value) return this;
    MessageFormat newValue = Objects.requireNonNull(value, "bodyFormat");
    if (this.bodyFormat.equals(newValue)) return this;
    return new Envelope<T>(this.header, this.body, newValue, this.compression);
  }

  public final Envelope<T> withCompression(CompressionMode value) {
    if (this.compression == value) return this;
    CompressionMode newValue = Objects.requireNonNull(value, "compression");
    if (this.compression.equals(newValue)) return this;
    return new Envelope<T>(this.header, this.body, this.bodyFormat, newValue);
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof Envelope<?>
        && equalTo((Envelope<?>) another);
  }

  private boolean equalTo(Envelope<?> another) {
    return header.equals(another.header)
        && body.equals(another.body)
        && bodyFormat.equals(another.bodyFormat)
        && compression.equals(another.compression);
  }

  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + header.hashCode();
    h += (h << 5) + body.hashCode();
    h += (h << 5) + bodyFormat.hashCode();
    h += (h << 5) + compression.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "BinmeEnvelope{"
        + "header=" + header
        + ", body=" + body
        + ", bodyFormat=" + bodyFormat
        + ", compression=" + compression
        + "}";
  }

  public static <T> Envelope<T> of(Message header, T body, MessageFormat bodyFormat) {
    return new Envelope<T>(header, body, bodyFormat);
  }

  public static <T> Envelope<T> copyOf(BinmeEnvelope<T> instance) {
    if (instance instanceof Envelope<?>) {
      return (Envelope<T>) instance;
    }
    return Envelope.<T>builder()
        .from(instance)
        .build();
  }

  public static <T> Envelope.Builder<T> builder() {
    return new Envelope.Builder<T>();
  }

  @Generated(from = "BinmeEnvelope", generator = "Immutables")
  public static final class Builder<T> {
    private static final long INIT_BIT_HEADER = 0x1L;
    private static final long INIT_BIT_BODY = 0x2L;
    private static final long INIT_BIT_BODY_FORMAT = 0x4L;
    // each set bit marks a required attribute that is still missing
    private long initBits = 0x7L;

    private Message header;
    private T body;
    private MessageFormat bodyFormat;
    private CompressionMode compression;

    private Builder() {
    }

    public final Builder<T> from(BinmeEnvelope<T> instance) {
      Objects.requireNonNull(instance, "instance");
      header(instance.getHeader());
      body(instance.getBody());
      bodyFormat(instance.getBodyFormat());
      compression(instance.getCompression());
      return this;
    }

    public final Builder<T> header(Message header) {
      this.header = Objects.requireNonNull(header, "header");
      initBits &= ~INIT_BIT_HEADER;
      return this;
    }

    public final Builder<T> body(T body) {
      this.body = Objects.requireNonNull(body, "body");
      initBits &= ~INIT_BIT_BODY;
      return this;
    }

    public final Builder<T> bodyFormat(MessageFormat bodyFormat) {
      this.bodyFormat = Objects.requireNonNull(bodyFormat, "bodyFormat");
      initBits &= ~INIT_BIT_BODY_FORMAT;
      return this;
    }

    public final Builder<T> compression(CompressionMode compression) {
      this.compression = Objects.requireNonNull(compression, "compression");
      return this;
    }

    public Envelope<T> build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new Envelope<T>(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_HEADER) != 0) attributes.add("header");
      if ((initBits & INIT_BIT_BODY) != 0) attributes.add("body");
      if ((initBits & INIT_BIT_BODY_FORMAT) != 0) attributes.add("bodyFormat");
      return "Cannot build BinmeEnvelope, some of required attributes are not set " + attributes;
    }
  }
}
