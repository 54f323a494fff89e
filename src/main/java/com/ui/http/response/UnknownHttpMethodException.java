/*
 * A codec error for a method string that matches no HttpMethod constant.
 */
package com.ui.http.response;

import com.ui.codec.CodecException;

public class UnknownHttpMethodException
		extends CodecException
{
public UnknownHttpMethodException(String method)
{
    super("HttpMethod '" + method + "' not defined");
}
}
