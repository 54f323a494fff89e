/*
 * Checks MessageCodec end to end. Serialized bytes are read against the part layout, deserialize
 * and deserializeHeader are fed frames the codec made, some reordered or altered, and every header
 * type, body format and compression mode is round-tripped. As the first test reads it, a frame is
 * a run of parts. Each part has an eight-byte prefix: part type, format and compression flag in
 * its first three bytes, payload length in its last four. The payload follows. The helpers set and
 * replace alter copies of a frame so that each codec exception can be raised on its own.
 */
package com.ui;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.eclipsesource.json.Json;
import com.ui.codec.JsonCodec;
import com.ui.codec.MessageCodec;
import com.ui.codec.base.BytesCodec;
import com.ui.codec.message.BinmeEnvelope;
import com.ui.codec.message.CompressionMode;
import com.ui.codec.message.MessageFormat;
import com.ui.codec.message.PartFormatException;
import com.ui.codec.message.PartTypeException;
import com.ui.codec.message.header.Message;
import com.ui.codec.message.header.MessageFactory;
import com.ui.codec.message.header.UnknownMessageTypeException;
import com.ui.error.new_.ErrorCode;
import com.ui.error.new_.ErrorCodeException;
import com.ui.http.response.HttpMethod;
import com.ui.http.response.UnknownHttpMethodException;
import com.ui.log.request.LogLevel;
import com.ui.log.request.LogLevelException;
import com.ui.util.codec.Compression;
import com.ui.util.codec.InflateException;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

class MessageCodecTest {

    /**
     * A fixed timestamp keeps built headers equal to decoded ones and makes the expected header
     * JSON exact.
     */
    private static final long TIME = 1700000000000L;

    /**
     * Default codec shared by the tests; only the converter test builds one with
     * MessageCodec.create.
     */
    private final MessageCodec codec = new MessageCodec();

    /**
     * Each call builds a new header, and assertEquals against a decoded header passes, so headers
     * compare by value.
     */
    private static Message request() {
        return MessageFactory.newRequestHeaderBuilder().setId("r1").setTimestamp(TIME).setAction("greet").build();
    }

    @Test
    void serializeWritesHeaderPartThenBodyPartEachCompressedAsTheModeSays() {
        byte[] frame = codec.serialize(MessageFactory.newTextWithCompression(request(), "hi", CompressionMode.COMPRESS_BODY));
        ByteBuffer buffer = ByteBuffer.wrap(frame);

        // Header part prefix: type byte 0x01, then the format byte, then a compression flag of
        // 0x00, because COMPRESS_BODY leaves the header plain.
        assertArrayEquals(new byte[] {0x01, 0x01, 0x00, 0x00}, new byte[] {buffer.get(), buffer.get(), buffer.get(), buffer.get()});
        byte[] header = new byte[buffer.getInt()];
        buffer.get(header);
        // Both sides are parsed as JSON so that key order and spacing in the written header do not
        // matter.
        assertEquals(Json.parse("{\"id\":\"r1\",\"type\":\"request\",\"timestamp\":1700000000000,\"action\":\"greet\"}"),
                Json.parse(new String(header, StandardCharsets.UTF_8)));

        // Body part prefix: type 0x02, the string format byte, and compression flag 0x01, so the
        // payload must be inflated before it reads as "hi".
        assertArrayEquals(new byte[] {0x02, 0x02, 0x01, 0x00}, new byte[] {buffer.get(), buffer.get(), buffer.get(), buffer.get()});
        byte[] body = new byte[buffer.getInt()];
        buffer.get(body);
        assertEquals("hi", new String(Compression.inflate(body), StandardCharsets.UTF_8));
        // The body part ends the frame, with no trailing bytes.
        assertEquals(0, buffer.remaining());
    }

    @Test
    void deserializeGivesBackTheEnvelopeWithPartsInEitherOrder() {
        byte[] frame = codec.serialize(MessageFactory.newTextWithCompression(request(), "hi", CompressionMode.COMPRESS_ALL_PARTS));
        // End of the header part is its 8-byte prefix plus the length stored at offset 4.
        int headerEnd = 8 + ByteBuffer.wrap(frame).getInt(4);
        // Copies the body part first and the header part after it, giving a frame of the same
        // length with the parts swapped.
        byte[] swapped = ByteBuffer.allocate(frame.length)
                .put(frame, headerEnd, frame.length - headerEnd).put(frame, 0, headerEnd).array();

        for (byte[] bytes : List.of(frame, swapped)) {
            BinmeEnvelope<String> envelope = codec.deserialize(bytes, String.class);
            assertEquals(request(), envelope.getHeader());
            assertEquals("hi", envelope.getBody());
            assertEquals(MessageFormat.STRING, envelope.getBodyFormat());
            assertEquals(CompressionMode.COMPRESS_ALL_PARTS, envelope.getCompression());
        }
    }

    @Test
    void deserializeHeaderGivesJustTheHeader() {
        // The body is binary and only the header is compressed; deserializeHeader still has to
        // inflate the header and return it alone.
        byte[] frame = codec.serialize(MessageFactory.newBinaryWithCompression(request(), new byte[] {1, 2}, CompressionMode.COMPRESS_HEADER));

        assertEquals(request(), codec.deserializeHeader(frame));
    }

    @Test
    void jsonAndBinaryBodiesComeBackWithTheirFormat() {
        BinmeEnvelope<String> json = codec.deserialize(codec.serialize(MessageFactory.newJson(request(), "{\"a\":1}")), String.class);
        assertEquals("{\"a\":1}", json.getBody());
        assertEquals(MessageFormat.JSON, json.getBodyFormat());

        BinmeEnvelope<byte[]> binary = codec.deserialize(codec.serialize(MessageFactory.newBinary(request(), new byte[] {7, 8})), byte[].class);
        assertArrayEquals(new byte[] {7, 8}, binary.getBody());
        assertEquals(MessageFormat.BINARY, binary.getBodyFormat());
        // newBinary takes no mode, so the envelope keeps its default DISABLED compression.
        assertEquals(CompressionMode.DISABLED, binary.getCompression());
    }

    @Test
    void everyHeaderTypeKeepsItsFieldsThroughARoundTrip() {
        List<Message> headers = List.of(
                request(),
                MessageFactory.newResponseHeaderBuilder().setId("2").setTimestamp(TIME).setError("bad").setErrorCode(7).build(),
                MessageFactory.newHttpRequestHeaderBuilder().setId("3").setTimestamp(TIME)
                        .setMethod(HttpMethod.POST).setPath("/p").putHeader("Host", "a").putHeader("Accept", "*/*").build(),
                MessageFactory.newHttpResponseHeaderBuilder().setId("4").setTimestamp(TIME).setStatusCode(404).putHeader("Server", "x").build(),
                MessageFactory.newLogRequestHeaderBuilder().setId("5").setTimestamp(TIME)
                        .setLevel(LogLevel.WARN).setMeta("{\"k\":\"v\"}").build(),
                MessageFactory.newEventBuilder().setId("6").setTimestamp(TIME).setName("started").build(),
                MessageFactory.newErrorRequestHeaderBuilder().setId("7").setTimestamp(TIME).setError("no").setErrorCode(ErrorCode.UNSUPPORTED).build(),
                MessageFactory.newCommandRequestBuilder().setId("8").setTimestamp(TIME).build(),
                MessageFactory.newCommandResponseBuilder().setId("9").setTimestamp(TIME).setExitCode(3).build());

        for (Message header : headers) {
            // Each header travels with the text body "b"; only the decoded header is compared.
            Message back = codec.deserialize(codec.serialize(MessageFactory.newText(header, "b")), String.class).getHeader();
            // The header type is the assertion message, so a failure names the type that did not
            // round-trip.
            assertEquals(header, back, header.type().toString());
        }
    }

    @Test
    void customConverterIsUsedAheadOfTheDefaultForItsFormatOnly() {
        // Writes a value's text in square brackets and reads it back by removing the first and
        // last characters, so 42 becomes "[42]" and back.
        BytesCodec integers = new BytesCodec() {
            @Override
            public byte[] toBytes(Object message) {
                return ("[" + message + "]").getBytes(StandardCharsets.UTF_8);
            }

            @Override
            public <T> T fromBytes(byte[] bytes, Class<T> messageClass) {
                String text = new String(bytes, StandardCharsets.UTF_8);
                return messageClass.cast(Integer.valueOf(text.substring(1, text.length() - 1)));
            }
        };
        // The custom converter is wrapped in a JsonCodec, so it applies to JSON bodies.
        MessageCodec custom = MessageCodec.create(List.of(new JsonCodec(integers)));

        byte[] frame = custom.serialize(MessageFactory.newJson(request(), 42));
        // The body part comes last, so the final four bytes of the frame are the body payload
        // "[42]".
        assertEquals("[42]", new String(Arrays.copyOfRange(frame, frame.length - 4, frame.length), StandardCharsets.UTF_8));
        assertEquals(42, custom.deserialize(frame, Integer.class).getBody());
        // The default codec throws ClassCastException when given an Integer as a JSON body.
        assertThrows(ClassCastException.class, () -> codec.serialize(MessageFactory.newJson(request(), 42)));

        // A text body still round-trips through the custom codec, so the other formats keep their
        // default handling.
        assertEquals("t", custom.deserialize(custom.serialize(MessageFactory.newText(request(), "t")), String.class).getBody());
    }

    @Test
    void malformedFramesAndValuesThrowTheCodecsOwnExceptions() {
        byte[] frame = codec.serialize(MessageFactory.newText(request(), "hi"));

        // Byte 0 is the part type; 9 is not a known type.
        assertThrows(PartTypeException.class, () -> codec.deserialize(set(frame, 0, 9), String.class));
        // Byte 1 is the part format; 9 is not a known format.
        assertThrows(PartFormatException.class, () -> codec.deserialize(set(frame, 1, 9), String.class));
        // Byte 2 is the compression flag; setting it claims a compressed header that is really
        // plain JSON, so inflating fails.
        assertThrows(InflateException.class, () -> codec.deserialize(set(frame, 2, 1), String.class));
        // Dropping the last byte leaves the body shorter than its stated length, so the read runs
        // off the end of the buffer.
        assertThrows(BufferUnderflowException.class, () -> codec.deserialize(Arrays.copyOf(frame, frame.length - 1), String.class));
        // The header's type string becomes a name no message type has.
        assertThrows(UnknownMessageTypeException.class, () -> codec.deserializeHeader(replace(frame, "\"request\"", "\"unknown\"")));

        byte[] log = codec.serialize(MessageFactory.newText(
                MessageFactory.newLogRequestHeaderBuilder().setId("1").setTimestamp(TIME).setLevel(LogLevel.INFO).build(), "b"));
        assertThrows(LogLevelException.class, () -> codec.deserializeHeader(replace(log, "\"info\"", "\"loud\"")));

        byte[] error = codec.serialize(MessageFactory.newText(MessageFactory.newErrorRequestHeaderBuilder().setId("1").setTimestamp(TIME)
                .setError("e").setErrorCode(ErrorCode.UNKNOWN_TYPE).build(), "b"));
        // The error code 1001 in the header JSON becomes 9001, which the header parsing rejects
        // with ErrorCodeException.
        assertThrows(ErrorCodeException.class, () -> codec.deserializeHeader(replace(error, ":1001", ":9001")));

        byte[] http = codec.serialize(MessageFactory.newText(MessageFactory.newHttpRequestHeaderBuilder().setId("1")
                .setTimestamp(TIME).setMethod(HttpMethod.POST).setPath("/").build(), "b"));
        assertThrows(UnknownHttpMethodException.class, () -> codec.deserializeHeader(replace(http, "\"POST\"", "\"POSX\"")));
    }

    private static byte[] set(byte[] frame, int index, int value) {
        // Works on a copy so the shared frame stays intact for the later assertions.
        byte[] copy = frame.clone();
        copy[index] = (byte) value;
        return copy;
    }

    /** Swaps one header text for another of the same length, so the part lengths stay right. */
    private static byte[] replace(byte[] frame, String from, String to) {
        // ISO-8859-1 maps each byte to exactly one character and back, so the binary prefix bytes
        // survive the replacement unchanged.
        String text = new String(frame, StandardCharsets.ISO_8859_1);
        assertEquals(from.length(), to.length());
        // Without this check, a missing search text would leave the frame unchanged and the
        // expected exception could not come from the replacement.
        assertTrue(text.contains(from));
        return text.replace(from, to).getBytes(StandardCharsets.ISO_8859_1);
    }
}
