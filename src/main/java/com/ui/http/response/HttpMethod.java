/*
 * Supported HTTP verbs, each mapped to its upper-case name.
 */
package com.ui.http.response;

import java.util.Arrays;

public enum HttpMethod
{
	GET("GET"),
	PUT("PUT"),
	POST("POST"),
	PATCH("PATCH"),
	DELETE("DELETE");

	private final String value;

	HttpMethod(String methodStr)
	{
		this.value = methodStr;
	}

	@Override public String toString()
	{
		return value;
	}

	/**
	 * Only an exact match counts, so "get" or null throws UnknownHttpMethodException rather than
	 * returning GET.
	 */
	public static HttpMethod fromValue(String methodStr)
	{
		return Arrays.stream(HttpMethod.values())
				.filter(method -> method.value.equals(methodStr))
				.findFirst()
				.orElseThrow(() -> new UnknownHttpMethodException(methodStr));
	}
}
