package com.ui.protocol.header;

import com.ui.codec.message.header.Message;
import com.ui.codec.message.header.MessageType;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

/**
 * A builder for creating immutable instances of {@link CommandRequest}.
 */
@Generated(from = "CommandRequestHeader", generator = "Immutables")
public final class CommandRequestBuilder
    implements CommandRequest.Builder {

  private static final long ID_BIT = 0x1L;
  private static final long TIMESTAMP_BIT = 0x2L;

  private long initBits = 0x3L;

  private String id;
  private long timestamp;

  /**
   * Fill a builder with attribute values from the provided {@code com.ui.codec.message.header.Message} instance.
   * Regular attribute values will be replaced with those from the given instance.
   * @param instance The instance from which to copy values
   * @return {@code this} builder for use in a chained invocation
   */
  public final CommandRequestBuilder from(Message instance) {
    Objects.requireNonNull(instance, "instance");
    populate(instance);
    return this;
  }

  /**
   * Fill a builder with attribute values from the provided {@code com.ui.protocol.header.CommandRequest} instance.
   * Regular attribute values will be replaced with those from the given instance.
   * @param instance The instance from which to copy values
   * @return {@code this} builder for use in a chained invocation
   */
  public final CommandRequestBuilder from(CommandRequest instance) {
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
  }

  /**
   * Initializes the value for the {@link Message#id() id} attribute.
   * @param id The value for id 
   * @return {@code this} builder for use in a chained invocation
   */
  @Override
  public final CommandRequestBuilder setId(String id) {
    this.id = Objects.requireNonNull(id, "id");
    initBits &= ~ID_BIT;
    return this;
  }

  /**
   * Initializes the value for the {@link Message#timestamp() timestamp} attribute.
   * @param timestamp The value for timestamp 
   * @return {@code this} builder for use in a chained invocation
   */
  @Override
  public final CommandRequestBuilder setTimestamp(long timestamp) {
    this.timestamp = timestamp;
    initBits &= ~TIMESTAMP_BIT;
    return this;
  }

  /**
   * Builds a new {@link CommandRequest commandRequest}.
   * @return An immutable instance of commandRequest
   * @throws java.lang.IllegalStateException if any required attributes are missing
   */
  @Override
  public CommandRequest build() {
    if (initBits != 0) {
      throw new IllegalStateException(missingAttributesMessage());
    }
    return new CommandRequestValue(this);
  }

  private String missingAttributesMessage() {
    List<String> attributes = new ArrayList<>();
    if ((initBits & ID_BIT) != 0) attributes.add("id");
    if ((initBits & TIMESTAMP_BIT) != 0) attributes.add("timestamp");
    return "Cannot build CommandRequestHeader, some of required attributes are not set " + attributes;
  }

  /**
   * An immutable implementation of {@link CommandRequest}.
   */
  @Generated(from = "CommandRequestHeader", generator = "Immutables")
  private static final class CommandRequestValue extends CommandRequest {
    private final String id;
    private final long timestamp;
    private final transient MessageType type;

    private CommandRequestValue(CommandRequestBuilder builder) {
      this.id = builder.id;
      this.timestamp = builder.timestamp;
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
    public MessageType type() {
      return type;
    }

    @Override
    public boolean equals(Object another) {
      if (this == another) return true;
      return another instanceof CommandRequestValue
          && equalTo((CommandRequestValue) another);
    }

    private boolean equalTo(CommandRequestValue another) {
      return id.equals(another.id)
          && timestamp == another.timestamp
          && type.equals(another.type);
    }

    @Override
    public int hashCode() {
      int h = 5381;
      h += (h << 5) + id.hashCode();
      h += (h << 5) + Long.hashCode(timestamp);
      h += (h << 5) + type.hashCode();
      return h;
    }

    @Override
    public String toString() {
      return "CommandRequestHeader{"
          + "id=" + id
          + ", timestamp=" + timestamp
          + ", type=" + type
          + "}";
    }
  }
}
