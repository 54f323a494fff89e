/*
 * Signals that decompressing bytes failed, keeping the underlying I/O error as its cause.
 */
package com.ui.util.codec;

import com.ui.codec.CodecException;

public class InflateException
    extends CodecException
{
    public InflateException(Throwable cause)
    {
        super(cause);
    }
}
