package com.ui.protocol.event;

import com.ui.codec.message.header.Message;
import com.ui.codec.message.header.MessageType;

import org.immutables.value.Value;

/**
 * Defines a super class for Event header.
 * The header of the message contains a message id, a timestamp and the event name.
 */
@Value.Immutable
@Value.Style(visibility = Value.Style.ImplementationVisibility.PRIVATE)
public abstract class Event implements Message {


  /**
   * Returns {@link MessageType}.EVENT, indicating that this is an event.
   * @return The MessageType of the header.
   */
  @Value.Derived
  @Override
  public MessageType type() {
    // Read once when an instance is built; returning null makes construction fail.
    return MessageType.EVENT;
  }

  /**
   * Required: the builder rejects null, and build throws IllegalStateException until it is set.
   */
  public abstract String getName();

  /**
   * Provides the builder for the {@link Event}
   */
  public interface Builder extends Message.MessageBuilder {
  }
}
