/*
 * A codec error raised when a type string matches no MessageType, quoting that string.
 */
package com.ui.codec.message.header;

import com.ui.codec.CodecException;

public class UnknownMessageTypeException
		extends CodecException
{
public UnknownMessageTypeException(String typeStr)
{
    super("MessageType '" + typeStr + "' not defined");
}
}
