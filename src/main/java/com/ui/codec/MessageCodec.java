/*
 * Turns an envelope into a two-part binary frame and back again. On write, the header becomes
 * UTF-8 JSON from the serializer for its message type, and the body is encoded by the converter
 * for the body format. That same converter then frames both parts. On read, the frame is split by
 * the BINARY converter, and the header is rebuilt from its "type" field. The body is decoded by
 * the converter for the body part's format, and the compression mode is recovered from the two
 * parts' flags. Custom converters are searched before defaults, so they take precedence.
 */
package com.ui.codec;

import com.eclipsesource.json.Json;
import com.eclipsesource.json.JsonObject;
import com.ui.codec.serial.FormatSerializers;
import com.ui.codec.serial.json.AbstractMessageSerializer;
import com.ui.codec.serial.json.SerializerRegistry;
import com.ui.codec.message.CompressionMode;
import com.ui.codec.message.Envelope;
import com.ui.codec.message.BinmeEnvelope;
import com.ui.codec.message.Message;
import com.ui.codec.message.MessageBase;
import com.ui.codec.message.MessagePart;
import com.ui.codec.message.MessagePartBuilder;
import com.ui.codec.message.MessageFormat;
import com.ui.codec.message.PartType;
import com.ui.codec.message.header.MessageType;
import com.ui.util.codec.StringBytes;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class MessageCodec implements MessageSerializer {
    private final SerializerRegistry serializerRegistry;
    private final FormatSerializers formatSerializers;
    /**
     * Custom converters come first and defaults after; findConverter takes the first match, so
     * this order decides which converter handles a format.
     */
    private final List<MessageConverter<?>> converters;

    public MessageCodec()
    {
        this(new SerializerRegistry(), new FormatSerializers(), Collections.emptyList());
    }

    public MessageCodec(SerializerRegistry serializerRegistry, FormatSerializers formatSerializers, List<MessageConverter<?>> customConverters)
    {
        this.serializerRegistry = serializerRegistry;
        this.formatSerializers = formatSerializers;
        // Copied so defaults can be appended without touching the caller's list, which may be
        // immutable, such as the empty list from the no-argument constructor.
        this.converters = new ArrayList<>(customConverters);
        // defaultConverters reads this list, so custom converters must already be in it for their
        // formats to be skipped.
        converters.addAll(defaultConverters());
    }

    public static MessageCodec create(List<MessageConverter<?>> customConverters)
    {
        return new MessageCodec(new SerializerRegistry(), new FormatSerializers(), customConverters);
    }

    @Override
    public <T> byte[] serialize(BinmeEnvelope<T> envelope)
    {
        MessageFormat bodyFormat = envelope.getBodyFormat();
        // Looked up before any part is built, so an unsupported body format fails with
        // ConverterNotFoundException before anything is encoded.
        MessageConverter<T> converter = findConverter(bodyFormat);

        MessagePart headerPart = new MessagePartBuilder()
                .setType(PartType.HEADER)
                .setFormat(MessageFormat.JSON)
                .setCompressed(envelope.getCompression().compresses(PartType.HEADER))
                .setData(encodeHeader(envelope.getHeader()))
                .build();

        MessagePart bodyPart = new MessagePartBuilder()
                .setType(PartType.BODY)
                .setFormat(bodyFormat)
                .setCompressed(envelope.getCompression().compresses(PartType.BODY))
                .setData(converter.encodeBody(envelope.getBody()))
                .build();

        // The body's converter also frames the two parts into the final byte array.
        return converter.encodeMessage(Message.of(headerPart, bodyPart));
    }

    @Override
    public <T> BinmeEnvelope<T> deserialize(byte[] data, Class<T> clazz)
    {
        MessageBase message = parseMessage(data);
        MessagePart headerPart = message.getHeader();
        MessagePart bodyPart = message.getBody();

        // Fully qualified because the simple name Message already refers to the frame type
        // imported above.
        com.ui.codec.message.header.Message header = parseHeader(headerPart);

        MessageFormat bodyFormat = bodyPart.getFormat();
        MessageConverter<T> converter = findConverter(bodyFormat);

        T body = converter.decodeBody(bodyPart.getData(), clazz);

        // Compression is not stored in the header JSON; it is rebuilt from the compressed flag
        // each part carried in the frame.
        CompressionMode compression = CompressionMode.fromFlags(headerPart.isCompressed(), bodyPart.isCompressed());

        return Envelope.of(header, body, bodyFormat)
                .withCompression(compression);
    }

    @Override
    public com.ui.codec.message.header.Message deserializeHeader(byte[] data)
    {
        // The whole frame is decoded, body part included, but the body converter is never looked
        // up, so an unknown body format does not stop header reading.
        MessageBase message = parseMessage(data);
        MessagePart headerPart = message.getHeader();
        return parseHeader(headerPart);
    }

    // The outer message frame is always read with the binary converter
    private MessageBase parseMessage(byte[] data)
    {
        // The cast is unchecked; only decodeMessage is called, and it does not use the type
        // parameter.
        MessageConverter<Object> binaryConverter = findConverter(MessageFormat.BINARY);
        return binaryConverter.decodeMessage(data);
    }

    // Default converters only for formats that no custom converter supports
    private List<MessageConverter<Object>> defaultConverters()
    {
        // For example, with one custom STRING converter, STRING is skipped here and every other
        // format gets formatSerializers.codecFor.
        return Stream.of(MessageFormat.values())
                .filter(this::hasNoConverter)
                .map(formatSerializers::codecFor).collect(Collectors.toList());
    }

    private boolean hasNoConverter(MessageFormat format)
    {
        return converters.stream().noneMatch(converter -> converter.supports(format));
    }

    private <T> MessageConverter<T> findConverter(MessageFormat bodyFormat)
    {
        // Null entries are skipped and the first supporting converter is returned; the cast to the
        // caller's type is unchecked.
        return (MessageConverter<T>) converters.stream()
                .filter(Objects::nonNull)
                .filter(converter ->
                        converter.supports(bodyFormat))
                .findFirst()
                .orElseThrow(() -> new ConverterNotFoundException(bodyFormat));
    }

    private <T extends com.ui.codec.message.header.Message> byte[] encodeHeader(T header)
    {
        // The serializer is chosen by the header's own type, which must match the one parseHeader
        // reads back from "type".
        AbstractMessageSerializer serializer = serializerRegistry.serializerFor(header.type());
        String headerJson = serializer.toJson(header).toString();
        // UTF-8 here pairs with fromUtf8Bytes in parseHeader.
        return StringBytes.toUtf8Bytes(headerJson);
    }

    private MessageType readMessageType(JsonObject header)
    {
        // This type string alone decides which serializer parses the rest of the header.
        String typeStr = header.get(AbstractMessageSerializer.TYPE_FIELD).asString();
        return MessageType.fromValue(typeStr);
    }

    private com.ui.codec.message.header.Message parseHeader(MessagePart headerPart)
    {
        String headerJson = StringBytes.fromUtf8Bytes(headerPart.getData());

        // asObject throws if the header JSON is not an object.
        JsonObject headerJsonObject = Json.parse(headerJson).asObject();
        MessageType messageType = readMessageType(headerJsonObject);

        AbstractMessageSerializer serializer = serializerRegistry.serializerFor(messageType);
        return serializer.fromJson(headerJsonObject);
    }

}
