package com.ui.log.request;

import com.ui.codec.message.header.Message;
import com.ui.codec.message.header.MessageType;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "LogRequestHeader", generator = "Immutables")
@SuppressWarnings({"all"})
public final class LogRequestHeaderBuilder
    implements LogRequestHeader.LogRequestHeaderSpec {
  private static final long ID_BIT = 0x1L;
  private static final long TIMESTAMP_BIT = 0x2L;
  private static final long LEVEL_BIT = 0x4L;
  private long initBits = 0x7L;

  private java.lang.String id;
  private long timestamp;
  private LogLevel level;
  private java.lang.String meta;

  public LogRequestHeaderBuilder() {
  }

  /**
   * Fill a builder with attribute values from the provided {@code Message} instance.
   * @param instance The instance from which to copy values
   * @return {@code this} builder for chained invocation
   */
  public final LogRequestHeaderBuilder fromHeader(Message instance) {
    Objects.requireNonNull(instance, "instance");
    copyFrom(instance);
    return this;
  }

  /**
   * Fill a builder with attribute values from the provided {@code LogRequestHeader} instance.
   * @param instance The instance from which to copy values
   * @return {@code this} builder for chained invocation
   */
  public final LogRequestHeaderBuilder fromLogRequestHeader(LogRequestHeader instance) {
    Objects.requireNonNull(instance, "instance");
    copyFrom(instance);
    return this;
  }

  private void copyFrom(Object object) {
    if (object instanceof Message) {
      Message instance = (Message) object;
      setId(instance.id());
      setTimestamp(instance.timestamp());
    }
    if (object instanceof LogRequestHeader) {
      LogRequestHeader instance = (LogRequestHeader) object;
      setLevel(instance.level());
      setMeta(instance.meta());
    }
  }

  @Override
  public final LogRequestHeaderBuilder setId(java.lang.String id) {
    this.id = Objects.requireNonNull(id, "id");
    initBits &= ~ID_BIT;
    return this;
  }

  @Override
  public final LogRequestHeaderBuilder setTimestamp(long timestamp) {
    this.timestamp = timestamp;
    initBits &= ~TIMESTAMP_BIT;
    return this;
  }

  public final LogRequestHeaderBuilder setLevel(LogLevel level) {
    this.level = Objects.requireNonNull(level, "level");
    initBits &= ~LEVEL_BIT;
    return this;
  }

  public final LogRequestHeaderBuilder setMeta(java.lang.String meta) {
    this.meta = Objects.requireNonNull(meta, "meta");
    return this;
  }

  @Override
  public LogRequestHeader build() {
    if (initBits != 0) {
      throw new IllegalStateException(formatRequiredAttributesMessage());
    }
    return new LogRequestHeaderValue(this);
  }

  private String formatRequiredAttributesMessage() {
    List<String> attributes = new ArrayList<String>();
    if ((initBits & ID_BIT) != 0) attributes.add("id");
    if ((initBits & TIMESTAMP_BIT) != 0) attributes.add("timestamp");
    if ((initBits & LEVEL_BIT) != 0) attributes.add("level");
    return "Cannot build LogRequestHeader, some of required attributes are not set " + attributes;
  }

  @Generated(from = "LogRequestHeader", generator = "Immutables")
  private static final class LogRequestHeaderValue extends LogRequestHeader {
    private final java.lang.String id;
    private final long timestamp;
    private final LogLevel level;
    private final java.lang.String meta;
    private final transient MessageType type;

    private LogRequestHeaderValue(LogRequestHeaderBuilder builder) {
      this.id = builder.id;
      this.timestamp = builder.timestamp;
      this.level = builder.level;
      if (builder.meta != null) {
        initShim.initMeta(builder.meta);
      }
      this.meta = initShim.resolveMeta();
      this.type = initShim.resolveType();
      this.initShim = null;
    }

    private static final byte STATE_IN_PROGRESS = -1;
    private static final byte STATE_UNINITIALIZED = 0;
    private static final byte STATE_INITIALIZED = 1;
    @SuppressWarnings("Immutable") private transient volatile LogRequestHeaderInit initShim = new LogRequestHeaderInit();

    @Generated(from = "LogRequestHeader", generator = "Immutables")
    private final class LogRequestHeaderInit {
      private byte metaState = STATE_UNINITIALIZED;
      private java.lang.String metaValue;

      java.lang.String resolveMeta() {
        if (metaState == STATE_IN_PROGRESS) {
          throw new IllegalStateException(formatInitCycleMessage());
        }
        if (metaState == STATE_UNINITIALIZED) {
          metaState = STATE_IN_PROGRESS;
          this.metaValue = Objects.requireNonNull(LogRequestHeaderValue.super.meta(), "meta");
          metaState = STATE_INITIALIZED;
        }
        return this.metaValue;
      }

      void initMeta(java.lang.String meta) {
        this.metaValue = meta;
        metaState = STATE_INITIALIZED;
      }

      private byte typeState = STATE_UNINITIALIZED;
      private MessageType type;

      MessageType resolveType() {
        if (typeState == STATE_IN_PROGRESS) {
          throw new IllegalStateException(formatInitCycleMessage());
        }
        if (typeState == STATE_UNINITIALIZED) {
          typeState = STATE_IN_PROGRESS;
          this.type = Objects.requireNonNull(LogRequestHeaderValue.super.type(), "type");
          typeState = STATE_INITIALIZED;
        }
        return this.type;
      }

      private String formatInitCycleMessage() {
        List<String> attributes = new ArrayList<String>();
        if (metaState == STATE_IN_PROGRESS) attributes.add("meta");
        if (typeState == STATE_IN_PROGRESS) attributes.add("type");
        return "Cannot build LogRequestHeader, attribute initializers form cycle " + attributes;
      }
    }

    /**
     * @return The value of the {@code id} attribute
     */
    @Override
    public java.lang.String id() {
      return id;
    }

    /**
     * @return The value of the {@code timestamp} attribute
     */
    @Override
    public long timestamp() {
      return timestamp;
    }

    /**
     * @return The value of the {@code level} attribute
     */
    @Override
    public LogLevel level() {
      return level;
    }

    /**
     * @return The value of the {@code meta} attribute
     */
    @Override
    public java.lang.String meta() {
      LogRequestHeaderInit shim = this.initShim;
      return shim != null
          ? shim.resolveMeta()
          : this.meta;
    }

    /**
     * @return The computed-at-construction value of the {@code type} attribute
     */
    @Override
    public MessageType type() {
      LogRequestHeaderInit shim = this.initShim;
      return shim != null
          ? shim.resolveType()
          : this.type;
    }

    /**
     * This instance is equal to all instances of {@code LogRequestHeaderValue} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
      if (this == another) return true;
      return another instanceof LogRequestHeaderValue
          && equalTo((LogRequestHeaderValue) another);
    }

    private boolean equalTo(LogRequestHeaderValue another) {
      return id.equals(another.id)
          && timestamp == another.timestamp
          && level.equals(another.level)
          && meta.equals(another.meta)
          && type.equals(another.type);
    }

    /**
     * Computes a hash code from attributes: {@code id}, {@code timestamp}, {@code level}, {@code meta}, {@code type}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
      int h = 5381;
      h += (h << 5) + id.hashCode();
      h += (h << 5) + Long.hashCode(timestamp);
      h += (h << 5) + level.hashCode();
      h += (h << 5) + meta.hashCode();
      h += (h << 5) + type.hashCode();
      return h;
    }

    /**
     * Prints the immutable value {@code LogRequestHeader} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
      return "LogRequestHeader{"
          + "id=" + id
          + ", timestamp=" + timestamp
          + ", level=" + level
          + ", meta=" + meta
          + ", type=" + type
          + "}";
    }
  }
}
