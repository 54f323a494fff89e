/*
 * Immutable encoded message part: its type, its format, whether its bytes are compressed, and the
 * bytes themselves.
 */
package com.ui.codec.message;

import org.immutables.value.Value;

@Value.Immutable
@Value.Style(visibility = Value.Style.ImplementationVisibility.PRIVATE)
public abstract class MessagePart {
    public abstract PartType getType();

    public abstract MessageFormat getFormat();

    public abstract boolean isCompressed();

    public abstract byte[] getData();

}
