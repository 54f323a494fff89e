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

@Generated(from = "HttpResponseHeader", generator = "Immutables")
@SuppressWarnings({"all"})
public final class HttpResponseHeaderBuilder
    implements HttpResponseHeader.Builder {
  private static final long ID_BIT = 0x1L;
  private static final long TIMESTAMP_BIT = 0x2L;
  private static final long STATUS_CODE_BIT = 0x4L;
  private static final long HEADERS_BIT = 0x1L;
  private long initBits = 0x7L;

  private long setBits;

  private java.lang.String id;
  private long timestamp;
  private int statusCode;
  private java.util.Map<java.lang.String, java.lang.String> headers = new java.util.LinkedHashMap<java.lang.String, java.lang.String>();

  public HttpResponseHeaderBuilder() {
  }

  /**
   * Fill a builder with attribute values from the provided {@code Message} instance.
   * @param instance The instance from which to copy values
   * @return {@code this} builder for chained invocation
   */
  public final HttpResponseHeaderBuilder fromHeader(Message instance) {
    Objects.requireNonNull(instance, "instance");
    copyFrom(instance);
    return this;
  }

  /**
   * Fill a builder with attribute values from the provided {@code HttpResponseHeader} instance.
   * @param instance The instance from which to copy values
   * @return {@code this} builder for chained invocation
   */
  public final HttpResponseHeaderBuilder fromResponseHeader(HttpResponseHeader instance) {
    Objects.requireNonNull(instance, "instance");
    copyFrom(instance);
    return this;
  }

  private void copyFrom(Object object) {
    if (object instanceof Message) {
      Message instance = (Message) object;
      setId(instance.id());
      setTimestamp(instance.timestamp());
    }
    if (object instanceof HttpResponseHeader) {
      HttpResponseHeader instance = (HttpResponseHeader) object;
      putHeaders(instance.headers());
      setStatusCode(instance.statusCode());
    }
  }

  @Override
  public final HttpResponseHeaderBuilder setId(java.lang.String id) {
    this.id = Objects.requireNonNull(id, "id");
    initBits &= ~ID_BIT;
    return this;
  }

  @Override
  public final HttpResponseHeaderBuilder setTimestamp(long timestamp) {
    this.timestamp = timestamp;
    initBits &= ~TIMESTAMP_BIT;
    return this;
  }

  public final HttpResponseHeaderBuilder setStatusCode(int statusCode) {
    this.statusCode = statusCode;
    initBits &= ~STATUS_CODE_BIT;
    return this;
  }

  public final HttpResponseHeaderBuilder putHeader(java.lang.String key, java.lang.String value) {
    headers.put(
        Objects.requireNonNull(key, "headers key"),
        Objects.requireNonNull(value, "headers value"));
    setBits |= HEADERS_BIT;
    return this;
  }

  public final HttpResponseHeaderBuilder putHeaderEntry(Map.Entry<java.lang.String, ? extends java.lang.String> entry) {
    java.lang.String k = entry.getKey(); java.lang.String v = entry.getValue();
    headers.put(
        Objects.requireNonNull(k, "headers key"),
        Objects.requireNonNull(v, "headers value"));
    setBits |= HEADERS_BIT;
    return this;
  }

  public final HttpResponseHeaderBuilder setHeaders(java.util.Map<java.lang.String, ? extends java.lang.String> entries) {
    headers.clear();
    setBits |= HEADERS_BIT;
    return putHeaders(entries);
  }

  public final HttpResponseHeaderBuilder putHeaders(java.util.Map<java.lang.String, ? extends java.lang.String> entries) {
    for (Map.Entry<? extends java.lang.String, ? extends java.lang.String> e : entries.entrySet()) {
      java.lang.String k = e.getKey(); java.lang.String v = e.getValue();
      headers.put(
          Objects.requireNonNull(k, "headers key"),
          Objects.requireNonNull(v, "headers value"));
    }
    setBits |= HEADERS_BIT;
    return this;
  }

  @Override
  public HttpResponseHeader build() {
    if (initBits != 0) {
      throw new IllegalStateException(formatRequiredAttributesMessage());
    }
    return new HttpResponseHeaderValue(this);
  }

  private boolean hasHeaders() {
    return (setBits & HEADERS_BIT) != 0;
  }

  private String formatRequiredAttributesMessage() {
    List<String> attributes = new ArrayList<String>();
    if ((initBits & ID_BIT) != 0) attributes.add("id");
    if ((initBits & TIMESTAMP_BIT) != 0) attributes.add("timestamp");
    if ((initBits & STATUS_CODE_BIT) != 0) attributes.add("statusCode");
    return "Cannot build HttpResponseHeader, some of required attributes are not set " + attributes;
  }

  private static <K, V> Map<K, V> copyMap(boolean checkNulls, boolean skipNulls, Map<? extends K, ? extends V> map) {
    switch (map.size()) {
    case 0:
      return Collections.emptyMap();
    case 1:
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

    default:
      Map<K, V> linkedMap = new LinkedHashMap<>(map.size());
      if (skipNulls || checkNulls) {
        for (Map.Entry<? extends K, ? extends V> en : map.entrySet()) {
          k = en.getKey();
          v = en.getValue();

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

  @Generated(from = "HttpResponseHeader", generator = "Immutables")
  private static final class HttpResponseHeaderValue extends HttpResponseHeader {
    private final java.lang.String id;
    private final long timestamp;
    private final int statusCode;
    private final transient MessageType type;
    private final java.util.Map<java.lang.String, java.lang.String> headers;

    private HttpResponseHeaderValue(HttpResponseHeaderBuilder builder) {
      this.id = builder.id;
      this.timestamp = builder.timestamp;
      this.statusCode = builder.statusCode;
      if (builder.hasHeaders()) {
        initShim.initHeaders(copyMap(false, false, builder.headers));
      }
      this.type = initShim.resolveType();
      this.headers = initShim.resolveHeaders();
      this.initShim = null;
    }

    private static final byte STATE_IN_PROGRESS = -1;
    private static final byte STATE_UNINITIALIZED = 0;
    private static final byte STATE_INITIALIZED = 1;
    @SuppressWarnings("Immutable") private transient volatile HttpResponseHeaderInit initShim = new HttpResponseHeaderInit();

    @Generated(from = "HttpResponseHeader", generator = "Immutables")
    private final class HttpResponseHeaderInit {
      private byte typeState = STATE_UNINITIALIZED;
      private MessageType type;

      MessageType resolveType() {
        if (typeState == STATE_IN_PROGRESS) {
          throw new IllegalStateException(formatInitCycleMessage());
        }
        if (typeState == STATE_UNINITIALIZED) {
          typeState = STATE_IN_PROGRESS;
          this.type = Objects.requireNonNull(HttpResponseHeaderValue.super.type(), "type");
          typeState = STATE_INITIALIZED;
        }
        return this.type;
      }

      private byte headersState = STATE_UNINITIALIZED;
      private java.util.Map<java.lang.String, java.lang.String> headersValue;

      java.util.Map<java.lang.String, java.lang.String> resolveHeaders() {
        if (headersState == STATE_IN_PROGRESS) {
          throw new IllegalStateException(formatInitCycleMessage());
        }
        if (headersState == STATE_UNINITIALIZED) {
          headersState = STATE_IN_PROGRESS;
          this.headersValue = copyMap(true, false, HttpResponseHeaderValue.super.headers());
          headersState = STATE_INITIALIZED;
        }
        return this.headersValue;
      }

      void initHeaders(java.util.Map<java.lang.String, java.lang.String> headers) {
        this.headersValue = headers;
        headersState = STATE_INITIALIZED;
      }

      private String formatInitCycleMessage() {
        List<String> attributes = new ArrayList<String>();
        if (typeState == STATE_IN_PROGRESS) attributes.add("type");
        if (headersState == STATE_IN_PROGRESS) attributes.add("headers");
        return "Cannot build HttpResponseHeader, attribute initializers form cycle " + attributes;
      }
    }

    /**
     * @return The value of the {@code id} attribute
     */
    @Override
    public java.lang.String id() {
      return id;
    }

    /**
     * @return The value of the {@code timestamp} attribute
     */
    @Override
    public long timestamp() {
      return timestamp;
    }

    /**
     * @return The value of the {@code statusCode} attribute
     */
    @Override
    public int statusCode() {
      return statusCode;
    }

    /**
     * @return The computed-at-construction value of the {@code type} attribute
     */
    @Override
    public MessageType type() {
      HttpResponseHeaderInit shim = this.initShim;
      return shim != null
          ? shim.resolveType()
          : this.type;
    }

    /**
     * @return The value of the {@code headers} attribute
     */
    @Override
    public java.util.Map<java.lang.String, java.lang.String> headers() {
      HttpResponseHeaderInit shim = this.initShim;
      return shim != null
          ? shim.resolveHeaders()
          : this.headers;
    }

    /**
     * This instance is equal to all instances of {@code HttpResponseHeaderValue} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
      if (this == another) return true;
      return another instanceof HttpResponseHeaderValue
          && equalTo((HttpResponseHeaderValue) another);
    }

    private boolean equalTo(HttpResponseHeaderValue another) {
      return id.equals(another.id)
          && timestamp == another.timestamp
          && statusCode == another.statusCode
          && type.equals(another.type)
          && headers.equals(another.headers);
    }

    /**
     * Computes a hash code from attributes: {@code id}, {@code timestamp}, {@code statusCode}, {@code type}, {@code headers}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
      int h = 5381;
      h += (h << 5) + id.hashCode();
      h += (h << 5) + Long.hashCode(timestamp);
      h += (h << 5) + statusCode;
      h += (h << 5) + type.hashCode();
      h += (h << 5) + headers.hashCode();
      return h;
    }

    /**
     * Prints the immutable value {@code HttpResponseHeader} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
      return "HttpResponseHeader{"
          + "id=" + id
          + ", timestamp=" + timestamp
          + ", statusCode=" + statusCode
          + ", type=" + type
          + ", headers=" + headers
          + "}";
    }
  }
}
