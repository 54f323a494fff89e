package com.ui.protocol.event;

import com.ui.codec.message.header.Message;
import com.ui.codec.message.header.MessageType;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

/**
 * A builder for creating immutable instances of {@link Event}.
 */
@Generated(from = "EventRequestHeader", generator = "Immutables")
public final class EventBuilder
    implements Event.Builder {

  private static final long ID_BIT = 0x1L;
  private static final long TIMESTAMP_BIT = 0x2L;
  private static final long NAME_BIT = 0x4L;

  private long initBits = 0x7L;

  private String id;
  private long timestamp;
  private String name;

  /**
   * Fill a builder with attribute values from the provided {@code com.ui.protocol.event.Event} instance.
   * Regular attribute values will be replaced with those from the given instance.
   * @param instance The instance from which to copy values
   * @return {@code this} builder for use in a chained invocation
   */
  public final EventBuilder from(Event instance) {
    Objects.requireNonNull(instance, "instance");
    populate(instance);
    return this;
  }

  /**
   * Fill a builder with attribute values from the provided {@code com.ui.codec.message.header.Message} instance.
   * Regular attribute values will be replaced with those from the given instance.
   * @param instance The instance from which to copy values
   * @return {@code this} builder for use in a chained invocation
   */
  public final EventBuilder from(Message instance) {
    Objects.requireNonNull(instance, "instance");
    populate(instance);
    return this;
  }

  private void populate(Object object) {
    if (object instanceof Event) {
      Event instance = (Event) object;
      setName(instance.getName());
    }
    if (object instanceof Message) {
      Message instance = (Message) object;
      setId(instance.id());
      setTimestamp(instance.timestamp());
    }
  }

  /**
   * Initializes the value for the {@link Event#id() id} attribute.
   * @param id The value for id 
   * @return {@code this} builder for use in a chained invocation
   */
  @Override
  public final EventBuilder setId(String id) {
    this.id = Objects.requireNonNull(id, "id");
    initBits &= ~ID_BIT;
    return this;
  }

  /**
   * Initializes the value for the {@link Event#timestamp() timestamp} attribute.
   * @param timestamp The value for timestamp 
   * @return {@code this} builder for use in a chained invocation
   */
  @Override
  public final EventBuilder setTimestamp(long timestamp) {
    this.timestamp = timestamp;
    initBits &= ~TIMESTAMP_BIT;
    return this;
  }

  /**
   * Initializes the value for the {@link Event#getName() name} attribute.
   * @param name The value for name 
   * @return {@code this} builder for use in a chained invocation
   */
  public final EventBuilder setName(String name) {
    this.name = Objects.requireNonNull(name, "name");
    initBits &= ~NAME_BIT;
    return this;
  }

  /**
   * Builds a new {@link Event eventRequestHeader}.
   * @return An immutable instance of eventRequestHeader
   * @throws java.lang.IllegalStateException if any required attributes are missing
   */
  @Override
  public Event build() {
    if (initBits != 0) {
      throw new IllegalStateException(missingAttributesMessage());
    }
    return new EventValue(this);
  }

  private String missingAttributesMessage() {
    List<String> attributes = new ArrayList<>();
    if ((initBits & ID_BIT) != 0) attributes.add("id");
    if ((initBits & TIMESTAMP_BIT) != 0) attributes.add("timestamp");
    if ((initBits & NAME_BIT) != 0) attributes.add("name");
    return "Cannot build EventRequestHeader, some of required attributes are not set " + attributes;
  }

  /**
   * An immutable implementation of {@link Event}.
   */
  @Generated(from = "EventRequestHeader", generator = "Immutables")
  private static final class EventValue extends Event {
    private final String id;
    private final long timestamp;
    private final String name;
    private final transient MessageType type;

    private EventValue(EventBuilder builder) {
      this.id = builder.id;
      this.timestamp = builder.timestamp;
      this.name = builder.name;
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
    public String getName() {
      return name;
    }

    @Override
    public MessageType type() {
      return type;
    }

    @Override
    public boolean equals(Object another) {
      if (this == another) return true;
      return another instanceof EventValue
          && equalTo((EventValue) another);
    }

    private boolean equalTo(EventValue another) {
      return id.equals(another.id)
          && timestamp == another.timestamp
          && name.equals(another.name)
          && type.equals(another.type);
    }

    @Override
    public int hashCode() {
      int h = 5381;
      h += (h << 5) + id.hashCode();
      h += (h << 5) + Long.hashCode(timestamp);
      h += (h << 5) + name.hashCode();
      h += (h << 5) + type.hashCode();
      return h;
    }

    @Override
    public String toString() {
      return "EventRequestHeader{"
          + "id=" + id
          + ", timestamp=" + timestamp
          + ", name=" + name
          + ", type=" + type
          + "}";
    }
  }
}
