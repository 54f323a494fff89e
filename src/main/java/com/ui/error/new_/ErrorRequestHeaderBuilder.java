package com.ui.error.new_;

import com.ui.codec.message.header.MessageType;
import com.ui.codec.message.header.Message;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "ErrorRequestHeader", generator = "Immutables")
public final class ErrorRequestHeaderBuilder
    implements ErrorRequestHeader.ErrorRequestHeaderBuildable {
  private static final long ID_BIT = 0x1L;
  private static final long TIMESTAMP_BIT = 0x2L;
  private static final long ERROR_BIT = 0x4L;
  private static final long ERROR_CODE_BIT = 0x8L;

  private long initBits = 0xfL;

  private String id;
  private long timestamp;
  private String error;
  private ErrorCode errorCode;

  /**
   * Fill a builder with attribute values from the provided {@code com.ui.codec.message.header.Message} instance.
   * Regular attribute values will be replaced with those from the given instance.
   * Absent optional values will not replace present values.
   * @param instance The instance from which to copy values
   * @return {@code this} builder for use in a chained invocation
   */
  public final ErrorRequestHeaderBuilder fromHeader(Message instance) {
    Objects.requireNonNull(instance, "instance");
    copyFrom(instance);
    return this;
  }

  /**
   * Fill a builder with attribute values from the provided {@code com.ui.error.new_.ErrorRequestHeader} instance.
   * Regular attribute values will be replaced with those from the given instance.
   * Absent optional values will not replace present values.
   * @param instance The instance from which to copy values
   * @return {@code this} builder for use in a chained invocation
   */
  public final ErrorRequestHeaderBuilder fromErrorHeader(ErrorRequestHeader instance) {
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
    if (object instanceof ErrorRequestHeader) {
      ErrorRequestHeader instance = (ErrorRequestHeader) object;
      setError(instance.error());
      setErrorCode(instance.errorCode());
    }
  }

  @Override
  public final ErrorRequestHeaderBuilder setId(String id) {
    this.id = Objects.requireNonNull(id, "id");
    initBits &= ~ID_BIT;
    return this;
  }

  @Override
  public final ErrorRequestHeaderBuilder setTimestamp(long timestamp) {
    this.timestamp = timestamp;
    initBits &= ~TIMESTAMP_BIT;
    return this;
  }

  public final ErrorRequestHeaderBuilder setError(String error) {
    this.error = Objects.requireNonNull(error, "error");
    initBits &= ~ERROR_BIT;
    return this;
  }

  public final ErrorRequestHeaderBuilder setErrorCode(ErrorCode errorCode) {
    this.errorCode = Objects.requireNonNull(errorCode, "errorCode");
    initBits &= ~ERROR_CODE_BIT;
    return this;
  }

  /**
   * Builds a new {@link ErrorRequestHeader}.
   * @return An immutable instance of ErrorRequestHeader
   * @throws java.lang.IllegalStateException if any required attributes are missing
   */
  @Override
  public ErrorRequestHeader build() {
    if (initBits != 0) {
      throw new IllegalStateException(describeMissingAttributes());
    }
    return new ErrorRequestHeaderImpl(this);
  }

  private String describeMissingAttributes() {
    List<String> attributes = new ArrayList<>();
    if ((initBits & ID_BIT) != 0) attributes.add("id");
    if ((initBits & TIMESTAMP_BIT) != 0) attributes.add("timestamp");
    if ((initBits & ERROR_BIT) != 0) attributes.add("error");
    if ((initBits & ERROR_CODE_BIT) != 0) attributes.add("errorCode");
    return "Cannot build ErrorRequestHeader, some of required attributes are not set " + attributes;
  }

  @Generated(from = "ErrorRequestHeader", generator = "Immutables")
  private static final class ErrorRequestHeaderImpl extends ErrorRequestHeader {
    private final String id;
    private final long timestamp;
    private final String error;
    private final ErrorCode errorCode;
    private final transient MessageType type;

    private ErrorRequestHeaderImpl(ErrorRequestHeaderBuilder builder) {
      this.id = builder.id;
      this.timestamp = builder.timestamp;
      this.error = builder.error;
      this.errorCode = builder.errorCode;
      this.type = Objects.requireNonNull(super.type(), "type");
    }

    /**
     * @return The value of the {@code id} attribute
     */
    @Override
    public String id() {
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
     * @return The value of the {@code error} attribute
     */
    @Override
    public String error() {
      return error;
    }

    /**
     * @return The value of the {@code errorCode} attribute
     */
    @Override
    public ErrorCode errorCode() {
      return errorCode;
    }

    /**
     * @return The computed-at-construction value of the {@code type} attribute
     */
    @Override
    public MessageType type() {
      return type;
    }

    /**
     * This instance is equal to all instances of {@code ErrorRequestHeaderImpl} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
      if (this == another) return true;
      return another instanceof ErrorRequestHeaderImpl
          && sameAs((ErrorRequestHeaderImpl) another);
    }

    private boolean sameAs(ErrorRequestHeaderImpl another) {
      return id.equals(another.id)
          && timestamp == another.timestamp
          && error.equals(another.error)
          && errorCode.equals(another.errorCode)
          && type.equals(another.type);
    }

    /**
     * Computes a hash code from attributes: {@code id}, {@code timestamp}, {@code error}, {@code errorCode}, {@code type}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
      int h = 5381;
      h += (h << 5) + id.hashCode();
      h += (h << 5) + Long.hashCode(timestamp);
      h += (h << 5) + error.hashCode();
      h += (h << 5) + errorCode.hashCode();
      h += (h << 5) + type.hashCode();
      return h;
    }

    /**
     * Prints the immutable value {@code ErrorRequestHeader} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
      return "ErrorRequestHeader{"
          + "id=" + id
          + ", timestamp=" + timestamp
          + ", error=" + error
          + ", errorCode=" + errorCode
          + ", type=" + type
          + "}";
    }
  }
}
