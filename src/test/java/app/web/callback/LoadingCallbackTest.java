/*
 * Checks LoadingCallback's body conversion: a long body of multi-byte characters must come back as
 * the exact same string, and a body whose stream fails partway must raise an IOException rather
 * than return partial text.
 */
package app.web.callback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.lzy.okgo.model.Response;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;

import org.junit.Test;

/** How every request's answer is read into the string its screen parses. */
public class LoadingCallbackTest {
    /**
     * An empty onSuccess is enough because only convertResponse is exercised.
     */
    final LoadingCallback callback = new LoadingCallback() {
        @Override
        public void onSuccess(Response<String> response) {
        }
    };

    /**
     * Wraps a body in a minimal 200 response; OkHttp's builder requires a request, so a
     * placeholder URL is given.
     */
    okhttp3.Response answer(ResponseBody body) {
        return new okhttp3.Response.Builder().request(new Request.Builder().url("http://127.0.0.1/v1/home").build())
                .protocol(Protocol.HTTP_1_1).code(200).message("OK").body(body).build();
    }

    @Test
    public void multiByteCharactersAcrossReads() throws Throwable {
        StringBuilder message = new StringBuilder();
        // The JSON prefix is 12 bytes, so byte 4096 lands 4084 bytes into the characters; 4084 / 3
        // is not whole, and the decoder must join bytes across reads.
        for (int i = 0; i < 2000; i++) message.append("₹"); // three bytes each, one split by the 4096-byte read
        String json = "{\"message\":\"" + message + "\"}";
        assertEquals(json, callback.convertResponse(answer(ResponseBody.create(MediaType.parse("application/json"), json))));
    }

    @Test
    public void aBrokenBodyIsAnError() throws Throwable {
        BufferedSource broken = Okio.buffer(new ForwardingSource(new Buffer().writeUtf8("{\"code\":\"20")) {
            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                long n = super.read(sink, byteCount);
                // Turns end of input into an IOException, imitating a connection dropped after a
                // truncated JSON fragment.
                if (n == -1) throw new IOException("connection reset");
                return n;
            }
        });
        try {
            // A content length of -1 leaves the length unknown, so only the failing stream decides
            // where the body ends.
            callback.convertResponse(answer(ResponseBody.create(MediaType.parse("application/json"), -1, broken)));
            fail("a body cut short must not read as a whole answer");
        } catch (IOException expected) {
        }
    }
}
