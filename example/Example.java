/*
 * Builds a request header with MessageFactory, has MessageCodec serialize it with a text body that
 * COMPRESS_BODY compresses, and prints the frame size. It then deserializes the same bytes into a
 * BinmeEnvelope and prints the header and body.
 */
import com.ui.codec.MessageCodec;
import com.ui.codec.message.BinmeEnvelope;
import com.ui.codec.message.CompressionMode;
import com.ui.codec.message.header.MessageFactory;
import com.ui.messaging.return_.RequestHeader;

/**
 * Frames a request header and a text body, compressing the body, then reads the frame back.
 */
public class Example {
    public static void main(String[] args) {
        // The timestamp comes from the current clock, so the header JSON, and with it the frame
        // length, can vary from run to run.
        RequestHeader header = MessageFactory.newRequestHeaderBuilder()
                .setId("req-1")
                .setTimestamp(System.currentTimeMillis())
                .setAction("greet")
                .build();

        MessageCodec codec = new MessageCodec();
        byte[] frame = codec.serialize(
                MessageFactory.newTextWithCompression(header, "hello, world", CompressionMode.COMPRESS_BODY));
        System.out.println("frame: " + frame.length + " bytes");

        // String.class matches the text body given to serialize.
        BinmeEnvelope<String> received = codec.deserialize(frame, String.class);
        System.out.println("header: " + received.getHeader());
        System.out.println("body: " + received.getBody());
    }
}
