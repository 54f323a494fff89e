package com.ui.messaging.return_;

import com.ui.codec.message.header.MessageType;
import com.ui.codec.message.header.Message;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "ResponseHeader", generator = "Immutables")
public final class ResponseHeaderBuilder implements ResponseHeader.ResponseHeaderBuildable {
    private static final long ID_BIT = 0x1L;
    private static final long TIMESTAMP_BIT = 0x2L;
    private static final long ERROR_BIT = 0x4L;
    private static final long ERROR_CODE_BIT = 0x8L;

    private long initBits = 0xfL;

    private String id;
    private long timestamp;
    private String error;
    private int errorCode;

    /**
     * Fill a builder with attribute values from the provided {@code com.ui.messaging.return_.ResponseHeader} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     *
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ResponseHeaderBuilder fromResponseHeader(ResponseHeader instance) {
        Objects.requireNonNull(instance, "instance");
        copyFrom(instance);
        return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@link Message} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     *
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ResponseHeaderBuilder fromHeader(Message instance) {
        Objects.requireNonNull(instance, "instance");
        copyFrom(instance);
        return this;
    }

    private void copyFrom(Object object) {
        if (object instanceof ResponseHeader) {
            ResponseHeader instance = (ResponseHeader) object;
            setError(instance.error());
            setErrorCode(instance.errorCode());
        }
        if (object instanceof Message) {
            Message instance = (Message) object;
            setId(instance.id());
            setTimestamp(instance.timestamp());
        }
    }

    /**
     * Initializes the value for the {@link Message#id() id} attribute.
     *
     * @param id The value for id
     * @return {@code this} builder for use in a chained invocation
     */
    @Override
    public final ResponseHeaderBuilder setId(String id) {
        this.id = Objects.requireNonNull(id, "id");
        initBits &= ~ID_BIT;
        return this;
    }

    /**
     * Initializes the value for the {@link Message#timestamp() timestamp} attribute.
     *
     * @param timestamp The value for timestamp
     * @return {@code this} builder for use in a chained invocation
     */
    @Override
    public final ResponseHeaderBuilder setTimestamp(long timestamp) {
        this.timestamp = timestamp;
        initBits &= ~TIMESTAMP_BIT;
        return this;
    }

    /**
     * Initializes the value for the {@link ResponseHeader#error() error} attribute.
     *
     * @param error The value for error
     * @return {@code this} builder for use in a chained invocation
     */
    public final ResponseHeaderBuilder setError(String error) {
        this.error = Objects.requireNonNull(error, "error");
        initBits &= ~ERROR_BIT;
        return this;
    }

    /**
     * Initializes the value for the {@link ResponseHeader#errorCode() errorCode} attribute.
     *
     * @param errorCode The value for errorCode
     * @return {@code this} builder for use in a chained invocation
     */
    public final ResponseHeaderBuilder setErrorCode(int errorCode) {
        this.errorCode = errorCode;
        initBits &= ~ERROR_CODE_BIT;
        return this;
    }

    /**
     * Builds a new {@link ResponseHeader ResponseHeader}.
     *
     * @return An immutable instance of ResponseHeader
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    @Override
    public ResponseHeader build() {
        if (initBits != 0) {
            throw new IllegalStateException(describeMissingAttributes());
        }
        return new ResponseHeaderImpl(this);
    }

    private String describeMissingAttributes() {
        List<String> attributes = new ArrayList<>();
        if ((initBits & ID_BIT) != 0) attributes.add("id");
        if ((initBits & TIMESTAMP_BIT) != 0) attributes.add("timestamp");
        if ((initBits & ERROR_BIT) != 0) attributes.add("error");
        if ((initBits & ERROR_CODE_BIT) != 0) attributes.add("errorCode");
        return "Cannot build ResponseHeader, some of required attributes are not set " + attributes;
    }

    @Generated(from = "ResponseHeader", generator = "Immutables")
    private static final class ResponseHeaderImpl extends ResponseHeader {
        private final String id;
        private final long timestamp;
        private final String error;
        private final int errorCode;
        private final transient MessageType type;

        private ResponseHeaderImpl(ResponseHeaderBuilder builder) {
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
        public int errorCode() {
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
         * This instance is equal to all instances of {@code ResponseHeaderImpl} that have equal attribute values.
         *
         * @return {@code true} if {@code this} is equal to {@code another} instance
         */
        @Override
        public boolean equals(Object another) {
            if (this == another) return true;
            return another instanceof ResponseHeaderImpl
                    && sameAs((ResponseHeaderImpl) another);
        }

        private boolean sameAs(ResponseHeaderImpl another) {
            return id.equals(another.id)
                    && timestamp == another.timestamp
                    && error.equals(another.error)
                    && errorCode == another.errorCode
                    && type.equals(another.type);
        }

        /**
         * Computes a hash code from attributes: {@code id}, {@code timestamp}, {@code error}, {@code errorCode}, {@code type}.
         *
         * @return hashCode value
         */
        @Override
        public int hashCode() {
            int h = 5381;
            h += (h << 5) + id.hashCode();
            h += (h << 5) + Long.hashCode(timestamp);
            h += (h << 5) + error.hashCode();
            h += (h << 5) + errorCode;
            h += (h << 5) + type.hashCode();
            return h;
        }

        /**
         * Prints the immutable value {@code ResponseHeader} with attribute values.
         *
         * @return A string representation of the value
         */
        @Override
        public String toString() {
            return "ResponseHeader{"
                    + "id=" + id
                    + ", timestamp=" + timestamp
                    + ", error=" + error
                    + ", errorCode=" + errorCode
                    + ", type=" + type
                    + "}";
        }
    }
}
