package com.ui.protocol.header;

import com.ui.codec.message.header.Message;
import com.ui.codec.message.header.MessageType;

import org.immutables.value.Value;

/**
 * Defines a super class for Command Response header.
 * The header of the message contains a message id, the timestamp of the request and the exit code.
 */
@Value.Immutable
@Value.Style(visibility = Value.Style.ImplementationVisibility.PRIVATE)
public abstract class CommandResponse implements Message {

  /**
   * The exit code of the command.
   */
  public abstract long exitCode();

  /**
   * Returns {@link MessageType}.COMMAND_RESPONSE, indicating that this is a command response.
   * @return The MessageType of the header.
   */
  @Value.Derived
  @Override
  public MessageType type() {
    // Derived rather than set: each built value reads this once in its constructor, rejects a null
    // result, and includes it in equals and hashCode.
    return MessageType.COMMAND_RESPONSE;
  }

  /**
   * Interface which builds a CommandResponse.
   */
  public interface Builder extends Message.MessageBuilder {
  }
}
