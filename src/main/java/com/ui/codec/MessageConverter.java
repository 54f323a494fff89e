/*
 * Base for format-specific converters: each subclass supplies a format test, a body writer and a
 * body reader. The shared methods join an encoded header part and body part into one byte array
 * and split them apart again through a PartConverter.
 */
package com.ui.codec;

import com.ui.codec.message.Message;
import com.ui.codec.message.MessageBase;
import com.ui.codec.message.MessagePart;
import com.ui.codec.message.MessageFormat;

import java.nio.ByteBuffer;
import java.util.function.BiFunction;
import java.util.function.Function;

public abstract class MessageConverter<T>
{
    private final PartConverter partConverter;

    public MessageConverter()
    {
        this(new PartConverter());
    }

    public MessageConverter(PartConverter partConverter)
    {
        this.partConverter = partConverter;
    }

    abstract boolean supports(MessageFormat format);

    abstract Function<T, byte[]> getWriter();

    /**
     * Takes the target class so a format can build a typed object; the STRING and BINARY
     * converters ignore it.
     */
    abstract <O extends T> BiFunction<byte[], Class<O>, O> getReader();

    public byte[] encodeBody(T data)
    {
        return getWriter().apply(data);
    }

    public <O extends T> O decodeBody(byte[] data, Class<O> clazz) {
        BiFunction<byte[], Class<O>, O> bodyReaderFunction = getReader();
        return bodyReaderFunction.apply(data, clazz);
    }

    public byte[] encodeMessage(MessageBase message)
    {
        byte[] header = partConverter.encodePart(message.getHeader());
        byte[] body = partConverter.encodePart(message.getBody());

        // The frame is just the two encoded parts back to back, header first; each part carries
        // its own length, which is how decodeMessage finds the boundary.
        ByteBuffer buffer = ByteBuffer.allocate(header.length + body.length);

        buffer.put(header);
        buffer.put(body);

        return buffer.array();
    }

    public MessageBase decodeMessage(byte[] data)
    {
        // A copy, so decoding never changes the caller's array; put leaves the position at the end
        // and the read-only view shares it, hence the rewind.
        ByteBuffer buffer = ByteBuffer.allocate(data.length)
                .put(data)
                .asReadOnlyBuffer();
        buffer.rewind();

        MessagePart firstPart = partConverter.decodePart(buffer);
        // Any bytes after the second part are not read.
        MessagePart secondPart = partConverter.decodePart(buffer);

        // Parts may arrive in either order
        boolean firstPartIsHeader = firstPart.getType().isHeader();

        // If the first part is not the header, the second is taken as the header.
        return firstPartIsHeader ? Message.of(firstPart, secondPart)
                : Message.of(secondPart, firstPart);
    }
}
