package com.ui.protocol.header;

import com.ui.codec.message.header.Message;
import com.ui.codec.message.header.MessageType;

import org.immutables.value.Value;

/**
 * Defines a super class for Command Request header.
 * The header of the message contains a message id and the timestamp of the request.
 */
@Value.Immutable
@Value.Style(visibility = Value.Style.ImplementationVisibility.PRIVATE)
public abstract class CommandRequest implements Message {

  /**
   * Returns {@link MessageType}.COMMAND_REQUEST, indicating that this is a command request.
   * @return The MessageType of the header.
   */
  @Value.Derived
  @Override
  public MessageType type() {
    // Derived once: each built value calls this in its constructor, rejects a null result, stores
    // it and compares it in equals and hashCode.
    return MessageType.COMMAND_REQUEST;
  }

  /**
   * Interface which builds a CommandRequest.
   */
  public interface Builder extends Message.MessageBuilder {
  }
}
