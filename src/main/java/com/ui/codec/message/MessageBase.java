/*
 * Immutables definition of a two-part message; parameter order fixes Message.of(header, body).
 */
package com.ui.codec.message;

import org.immutables.value.Value;

@Value.Immutable
public abstract class MessageBase {
  @Value.Parameter(order = 1)
  public abstract MessagePart getHeader();

  @Value.Parameter(order = 2)
  public abstract MessagePart getBody();
}
