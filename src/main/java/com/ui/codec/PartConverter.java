/*
 * Writes and reads a single message part as an eight-byte header followed by its payload. The
 * header holds a type code, a format code, a compression flag, a reserved byte, then a big-endian
 * four-byte payload length. Data is deflated on write when the part is marked compressed and
 * inflated on read, so parts in memory hold uncompressed bytes.
 */
package com.ui.codec;

import com.ui.codec.message.MessagePart;
import com.ui.codec.message.MessagePartBuilder;
import com.ui.codec.message.MessageFormat;
import com.ui.codec.message.PartType;
import com.ui.util.codec.Compression;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

class PartConverter {
    private static final int PART_HEADER_LENGTH = 8;
    private static final byte RESERVED = (byte) 0x00;
    private static final int COMPRESSED_FLAG = 1;

    byte[] encodePart(MessagePart part)
    {
        byte[] uncompressedData = part.getData();
        boolean shouldCompress = part.isCompressed();

        byte[] data = shouldCompress ? Compression.deflate(uncompressedData) : uncompressedData;

        ByteBuffer buffer = ByteBuffer.allocate(PART_HEADER_LENGTH + data.length);

        buffer.put(part.getType().getCode());
        buffer.put(part.getFormat().getCode());
        buffer.put((byte) (shouldCompress ? COMPRESSED_FLAG : 0));
        buffer.put(RESERVED); // reserved
        // The length counts the stored bytes, after compression, so the reader slices exactly that
        // many.
        buffer.putInt(data.length);

        buffer.put(data);

        return buffer.array();
    }

    MessagePart decodePart(ByteBuffer buffer)
    {
        PartType type = PartType.fromCode(buffer.get());
        MessageFormat format = MessageFormat.fromCode(buffer.get());
        // Any flag value other than 1 reads as uncompressed.
        boolean shouldDecompress = buffer.get() == COMPRESSED_FLAG;
        // skip the reserved byte
        buffer.position(buffer.position() + 1);

        int partLength = buffer.getInt();
        // Checked before allocating, so a negative length or one larger than the bytes left, such
        // as 100 with 40 remaining, throws BufferUnderflowException.
        if (partLength < 0 || partLength > buffer.remaining()) {
            throw new BufferUnderflowException();
        }
        byte[] rawData = new byte[partLength];
        buffer.get(rawData);

        byte[] decompressedData = shouldDecompress ? Compression.inflate(rawData) : rawData;

        // The compressed flag is kept even though the data is already inflated, so MessageCodec
        // can rebuild the compression mode.
        return new MessagePartBuilder()
                .setType(type)
                .setFormat(format)
                .setCompressed(shouldDecompress)
                .setData(decompressedData)
                .build();
    }
}
