/*
 * Static helpers that compress and decompress whole byte arrays in memory in zlib deflate format,
 * turning I/O failures into codec exceptions. Each call writes the full input through a filter
 * stream into a memory buffer and returns that buffer's contents.
 */
package com.ui.util.codec;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.InflaterOutputStream;

public final class Compression
{
    private Compression()
    {
    }

    public static byte[] deflate(byte[] bytes)
    {
        try (var byteArrayOutputStream = new ByteArrayOutputStream())
        {
            try (var compressedOutputStream = new DeflaterOutputStream(byteArrayOutputStream))
            {
                compressedOutputStream.write(bytes);
                // finish writes the remaining compressed data and trailer into the buffer; it must
                // run before toByteArray, because the stream is only closed after the return value
                // has been taken.
                compressedOutputStream.finish();

                return byteArrayOutputStream.toByteArray();
            }
        }
        catch (IOException ioException)
        {
            throw new DeflateException(ioException);
        }
    }

    public static byte[] inflate(byte[] bytes)
    {
        try (var byteArrayOutputStream = new ByteArrayOutputStream())
        {
            try (var decompressedOutputStream = new InflaterOutputStream(byteArrayOutputStream))
            {
                decompressedOutputStream.write(bytes);
                // Malformed compressed input raises an IOException from write or finish, which
                // becomes an InflateException below.
                decompressedOutputStream.finish();

                return byteArrayOutputStream.toByteArray();
            }
        }
        catch (IOException ioException)
        {
            throw new InflateException(ioException);
        }
    }
}
