/*
 * Signals that compressing bytes failed, keeping the underlying I/O error as its cause.
 */
package com.ui.util.codec;

import com.ui.codec.CodecException;

public class DeflateException
    extends CodecException
{
    public DeflateException(Throwable cause)
    {
        super(cause);
    }
}
