package com.ui.protocol.header;

import com.ui.codec.message.header.Message;
import com.ui.codec.message.header.MessageType;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

/**
 * A builder for creating immutable instances of {@link CommandResponse}.
 */
@Generated(from = "CommandResponseHeader", generator = "Immutables")
public final class CommandResponseBuilder
    implements CommandResponse.Builder {

  private static final long ID_BIT = 0x1L;
  private static final long TIMESTAMP_BIT = 0x2L;
  private static final long EXIT_CODE_BIT = 0x4L;

  private long initBits = 0x7L;

  private String id;
  private long timestamp;
  private long exitCode;

  /**
   * Fill a builder with attribute values from the provided {@code com.ui.codec.message.header.Message} instance.
   * Regular attribute values will be replaced with those from the given instance.
   * @param instance The instance from which to copy values
   * @return {@code this} builder for use in a chained invocation
   */
  public final CommandResponseBuilder from(Message instance) {
    Objects.requireNonNull(instance, "instance");
    populate(instance);
    return this;
  }

  /**
   * Fill a builder with attribute values from the provided {@code com.ui.protocol.header.CommandResponse} instance.
   * Regular attribute values will be replaced with those from the given instance.
   * @param instance The instance from which to copy values
   * @return {@code this} builder for use in a chained invocation
   */
  public final CommandResponseBuilder from(CommandResponse instance) {
    Objects.requireNonNull(instance, "instance");
    populate(instance);
    return this;
  }

  private void populate(Object object) {
    if (object instanceof Message) {
      Message instance = (Message) object;
      setId(instance.id());
      setTimestamp(instance.timestamp());
    }
    if (object instanceof CommandResponse) {
      CommandResponse instance = (CommandResponse) object;
      setExitCode(instance.exitCode());
    }
  }

  /**
   * Initializes the value for the {@link CommandResponse#id() id} attribute.
   * @param id The value for id 
   * @return {@code this} builder for use in a chained invocation
   */
  @Override
  public final CommandResponseBuilder setId(String id) {
    this.id = Objects.requireNonNull(id, "id");
    initBits &= ~ID_BIT;
    return this;
  }

  /**
   * Initializes the value for the {@link CommandResponse#timestamp() timestamp} attribute.
   * @param timestamp The value for timestamp 
   * @return {@code this} builder for use in a chained invocation
   */
  @Override
  public final CommandResponseBuilder setTimestamp(long timestamp) {
    this.timestamp = timestamp;
    initBits &= ~TIMESTAMP_BIT;
    return this;
  }

  /**
   * Initializes the value for the {@link CommandResponse#exitCode() exitCode} attribute.
   * @param exitCode The value for exitCode 
   * @return {@code this} builder for use in a chained invocation
   */
  public final CommandResponseBuilder setExitCode(long exitCode) {
    this.exitCode = exitCode;
    initBits &= ~EXIT_CODE_BIT;
    return this;
  }

  /**
   * Builds a new {@link CommandResponse commandResponse}.
   * @return An immutable instance of commandResponse
   * @throws java.lang.IllegalStateException if any required attributes are missing
   */
  @Override
  public CommandResponse build() {
    if (initBits != 0) {
      throw new IllegalStateException(missingAttributesMessage());
    }
    return new CommandResponseValue(this);
  }

  private String missingAttributesMessage() {
    List<String> attributes = new ArrayList<>();
    if ((initBits & ID_BIT) != 0) attributes.add("id");
    if ((initBits & TIMESTAMP_BIT) != 0) attributes.add("timestamp");
    if ((initBits & EXIT_CODE_BIT) != 0) attributes.add("exitCode");
    return "Cannot build CommandResponseHeader, some of required attributes are not set " + attributes;
  }

  /**
   * An immutable implementation of {@link CommandResponse}.
   */
  @Generated(from = "CommandResponseHeader", generator = "Immutables")
  private static final class CommandResponseValue extends CommandResponse {
    private final String id;
    private final long timestamp;
    private final long exitCode;
    private final transient MessageType type;

    private CommandResponseValue(CommandResponseBuilder builder) {
      this.id = builder.id;
      this.timestamp = builder.timestamp;
      this.exitCode = builder.exitCode;
      this.type = Objects.requireNonNull(super.type(), "type");
    }

    @Override
    public String id() {
      return id;
    }

    @Override
    public long timestamp() {
      return timestamp;
    }

    @Override
    public long exitCode() {
      return exitCode;
    }

    @Override
    public MessageType type() {
      return type;
    }

    @Override
    public boolean equals(Object another) {
      if (this == another) return true;
      return another instanceof CommandResponseValue
          && equalTo((CommandResponseValue) another);
    }

    private boolean equalTo(CommandResponseValue another) {
      return id.equals(another.id)
          && timestamp == another.timestamp
          && exitCode == another.exitCode
          && type.equals(another.type);
    }

    @Override
    public int hashCode() {
      int h = 5381;
      h += (h << 5) + id.hashCode();
      h += (h << 5) + Long.hashCode(timestamp);
      h += (h << 5) + Long.hashCode(exitCode);
      h += (h << 5) + type.hashCode();
      return h;
    }

    @Override
    public String toString() {
      return "CommandResponseHeader{"
          + "id=" + id
          + ", timestamp=" + timestamp
          + ", exitCode=" + exitCode
          + ", type=" + type
          + "}";
    }
  }
}
