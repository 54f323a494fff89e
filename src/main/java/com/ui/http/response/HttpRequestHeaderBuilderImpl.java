package com.ui.http.response;

import com.ui.codec.message.header.Message;
import com.ui.codec.message.header.MessageType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "HttpRequestHeader", generator = "Immutables")
public final class HttpRequestHeaderBuilderImpl implements HttpRequestHeader.Builder
{
	private static final long INIT_BIT_ID = 0x1L;
	private static final long INIT_BIT_TIMESTAMP = 0x2L;
	private static final long INIT_BIT_METHOD = 0x4L;
	private static final long INIT_BIT_PATH = 0x8L;
	private static final long OPT_BIT_HEADERS = 0x1L;
	private long initBits = 0xfL;
	private long optBits;
	private String id;
	private long timestamp;
	private HttpMethod method;
	private String path;
	private Map<String, String> headers = new LinkedHashMap<>();

	public final HttpRequestHeaderBuilderImpl from(HttpRequestHeader instance)
	{
		Objects.requireNonNull(instance, "instance");
		from((Object) instance);
		return this;
	}

	public final HttpRequestHeaderBuilderImpl from(Message instance)
	{
		Objects.requireNonNull(instance, "instance");
		from((Object) instance);
		return this;
	}

	private void from(Object object)
	{
		if (object instanceof HttpRequestHeader) {
			HttpRequestHeader instance = (HttpRequestHeader) object;
			setMethod(instance.method());
			setPath(instance.path());
			putAllHeaders(instance.headers());
		}
		if (object instanceof Message) {
			Message instance = (Message) object;
			setId(instance.id());
			setTimestamp(instance.timestamp());
		}
	}

	@Override public final HttpRequestHeaderBuilderImpl setId(String id)
	{
		this.id = Objects.requireNonNull(id, "id");
		initBits &= ~INIT_BIT_ID;
		return this;
	}

	@Override public final HttpRequestHeaderBuilderImpl setTimestamp(long timestamp)
	{
		this.timestamp = timestamp;
		initBits &= ~INIT_BIT_TIMESTAMP;
		return this;
	}

	public final HttpRequestHeaderBuilderImpl setMethod(HttpMethod method)
	{
		this.method = Objects.requireNonNull(method, "method");
		initBits &= ~INIT_BIT_METHOD;
		return this;
	}

	public final HttpRequestHeaderBuilderImpl setPath(String path)
	{
		this.path = Objects.requireNonNull(path, "path");
		initBits &= ~INIT_BIT_PATH;
		return this;
	}

	public final HttpRequestHeaderBuilderImpl putHeader(String key, String value)
	{
		headers.put(Objects.requireNonNull(key, "headers key"), Objects.requireNonNull(value, "headers value"));
		optBits |= OPT_BIT_HEADERS;
		return this;
	}

	public final HttpRequestHeaderBuilderImpl putHeader(Map.Entry<String, ? extends String> entry)
	{
		String k = entry.getKey();
		String v = entry.getValue();
		headers.put(Objects.requireNonNull(k, "headers key"), Objects.requireNonNull(v, "headers value"));
		optBits |= OPT_BIT_HEADERS;
		return this;
	}

	public final HttpRequestHeaderBuilderImpl setHeaders(Map<String, ? extends String> entries)
	{
		headers.clear();
		optBits |= OPT_BIT_HEADERS;
		return putAllHeaders(entries);
	}

	public final HttpRequestHeaderBuilderImpl putAllHeaders(Map<String, ? extends String> entries)
	{
		for (Map.Entry<String, ? extends String> e : entries.entrySet()) {
			String k = e.getKey();
			String v = e.getValue();
			this.headers.put(Objects.requireNonNull(k, "headers key"), Objects.requireNonNull(v, "headers value"));
		}
		optBits |= OPT_BIT_HEADERS;
		return this;
	}

	@Override public HttpRequestHeader build()
	{
		if (initBits != 0) {
			throw new IllegalStateException(formatRequiredAttributesMessage());
		}
		return new HttpRequestHeaderImpl(this);
	}

	private boolean headersSet()
	{
		return (optBits & OPT_BIT_HEADERS) != 0;
	}

	private String formatRequiredAttributesMessage()
	{
		List<String> attributes = new ArrayList<>();
		if ((initBits & INIT_BIT_ID) != 0) attributes.add("id");
		if ((initBits & INIT_BIT_TIMESTAMP) != 0) attributes.add("timestamp");
		if ((initBits & INIT_BIT_METHOD) != 0) attributes.add("method");
		if ((initBits & INIT_BIT_PATH) != 0) attributes.add("path");
		return "Cannot build HttpRequestHeader, some of required attributes are not set " + attributes;
	}

	@Generated(from = "HttpRequestHeader", generator = "Immutables")
	private static final class HttpRequestHeaderImpl extends HttpRequestHeader
	{
		private final String id;
		private final long timestamp;
		private final HttpMethod method;
		private final String path;
		private final transient MessageType type;
		private final Map<String, String> headers;

		private HttpRequestHeaderImpl(HttpRequestHeaderBuilderImpl builder)
		{
			this.id = builder.id;
			this.timestamp = builder.timestamp;
			this.method = builder.method;
			this.path = builder.path;
			if (builder.headersSet()) {
				initShim.setHeaders(unmodifiableMap(false, false, builder.headers));
			}
			this.type = initShim.getType();
			this.headers = initShim.getHeaders();
			this.initShim = null;
		}

		private static final byte STATE_UNINITIALIZED = 0;
		private static final byte STATE_INITIALIZED = 1;
		private static final byte STATE_IN_PROGRESS = -1;
		private transient volatile InitShim initShim = new InitShim();

		@Generated(from = "HttpRequestHeader", generator = "Immutables")
		private final class InitShim
		{
			private byte typeState = STATE_UNINITIALIZED;
			private MessageType type;

			MessageType getType()
			{
				if (typeState == STATE_IN_PROGRESS) {
					throw new IllegalStateException(formatInitCycleMessage());
				}
				if (typeState == STATE_UNINITIALIZED) {
					typeState = STATE_IN_PROGRESS;
					this.type = Objects.requireNonNull(HttpRequestHeaderImpl.super.type(), "type");
					typeState = STATE_INITIALIZED;
				}
				return this.type;
			}

			private byte headersState = STATE_UNINITIALIZED;
			private Map<String, String> headers;

			Map<String, String> getHeaders()
			{
				if (headersState == STATE_IN_PROGRESS) {
					throw new IllegalStateException(formatInitCycleMessage());
				}
				if (headersState == STATE_UNINITIALIZED) {
					headersState = STATE_IN_PROGRESS;
					this.headers = unmodifiableMap(true, false, HttpRequestHeaderImpl.super.headers());
					headersState = STATE_INITIALIZED;
				}
				return this.headers;
			}

			void setHeaders(Map<String, String> headers)
			{
				this.headers = headers;
				headersState = STATE_INITIALIZED;
			}

			private String formatInitCycleMessage()
			{
				List<String> attributes = new ArrayList<>();
				if (typeState == STATE_IN_PROGRESS) attributes.add("type");
				if (headersState == STATE_IN_PROGRESS) attributes.add("headers");
				return "Cannot build HttpRequestHeader, attribute initializers form cycle " + attributes;
			}
		}

		@Override public String id()
		{
			return id;
		}

		@Override public long timestamp()
		{
			return timestamp;
		}

		@Override public HttpMethod method()
		{
			return method;
		}

		@Override public String path()
		{
			return path;
		}

		@Override public MessageType type()
		{
			InitShim shim = this.initShim;
			return shim != null
					? shim.getType()
					: this.type;
		}

		@Override public Map<String, String> headers()
		{
			InitShim shim = this.initShim;
			return shim != null
					? shim.getHeaders()
					: this.headers;
		}

		@Override public boolean equals(Object another)
		{
			if (this == another) return true;
			return another instanceof HttpRequestHeaderImpl
					&& equalTo((HttpRequestHeaderImpl) another);
		}

		private boolean equalTo(HttpRequestHeaderImpl another)
		{
			return id.equals(another.id)
					&& timestamp == another.timestamp
					&& method.equals(another.method)
					&& path.equals(another.path)
					&& type.equals(another.type)
					&& headers.equals(another.headers);
		}

		@Override public int hashCode()
		{
			int h = 5381;
			h += (h << 5) + id.hashCode();
			h += (h << 5) + Long.hashCode(timestamp);
			h += (h << 5) + method.hashCode();
			h += (h << 5) + path.hashCode();
			h += (h << 5) + type.hashCode();
			h += (h << 5) + headers.hashCode();
			return h;
		}

		@Override public String toString()
		{
			return "HttpRequestHeader{id=" + id
					+ ", timestamp=" + timestamp
					+ ", method=" + method
					+ ", path=" + path
					+ ", type=" + type
					+ ", headers=" + headers
					+ "}";
		}
	}

	private static <K, V> Map<K, V> unmodifiableMap(boolean checkNulls, boolean skipNulls, Map<? extends K, ? extends V> map)
	{
		switch (map.size()) {
			case 0: return Collections.emptyMap();
			case 1: {
				Map.Entry<? extends K, ? extends V> e = map.entrySet().iterator().next();
				K k = e.getKey();
				V v = e.getValue();
				if (checkNulls) {
					Objects.requireNonNull(k, "key");
					Objects.requireNonNull(v, "value");
				}
				if (skipNulls && (k == null || v == null)) {
					return Collections.emptyMap();
				}
				return Collections.singletonMap(k, v);
			}
			default: {
				Map<K, V> linkedMap = new LinkedHashMap<>(map.size());
				if (skipNulls || checkNulls) {
					for (Map.Entry<? extends K, ? extends V> e : map.entrySet()) {
						K k = e.getKey();
						V v = e.getValue();
						if (skipNulls) {
							if (k == null || v == null) continue;
						} else if (checkNulls) {
							Objects.requireNonNull(k, "key");
							Objects.requireNonNull(v, "value");
						}
						linkedMap.put(k, v);
					}
				} else {
					linkedMap.putAll(map);
				}
				return Collections.unmodifiableMap(linkedMap);
			}
		}
	}
}
