/*
 * Sends HTTP GET requests and JSON POST requests through HttpURLConnection and wraps the body,
 * status code, status message and elapsed clock time in an HttpResponse. Any exception while a
 * request is built or sent is logged, and the method returns null. postJson changes the JSON text,
 * gzips it when it is long, writes it, and then shares readResponse with get to read the reply.
 * The static counters flipState and flipCounter are read and rewritten by nearly every method.
 * decodeString supplies the request methods, header names and log texts.
 */
package com.dralatec.traceback.ads;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.zip.GZIPOutputStream;

import org.json.JSONObject;

/**
 * Every member is static, so the two counters are shared by all callers of every method.
 */
public final class HttpHelper {
    // Rolling state that the parity checks in this class read and update.
    private static int flipState = 1;
    /**
     * Starts at 0. Each update takes a small positive sum modulo 128, so both counters stay within
     * 0..127.
     */
    private static int flipCounter;
    // Encoded string table and key used by decodeString.
    private static char[] encodedChars = {};
    private static long decodeKey = -5622054263160269234L;

    /**
     * Builds length chars from encodedChars starting at offset. Each one is the table char XOR
     * (index * decodeKey) XOR key, cut to 16 bits. At index 0 the product is 0, so the first char
     * is just the table char XOR key.
     */
    private static String decodeString(int offset, char key, int length) {
        // The counters are advanced here, but the returned string does not depend on them.
        int next = flipCounter + 71;
        flipState = next % 128;
        char[] chars = new char[length];
        next = flipState + 29;
        flipCounter = next % 128;
        for (int index = 0; index < length; index++) {
            chars[index] = (char) (int) (encodedChars[offset + index] ^ index * decodeKey ^ key);
        }
        return new String(chars);
    }

    public static String getBody(HttpResponse response) {
        int next = flipCounter + 67;
        flipState = next % 128;
        // Example: with flipCounter at 0, next is 67, which is odd, so this branch is skipped and
        // flipState becomes 67.
        if (next % 2 == 0) {
            // Dereferences null and throws a NullPointerException.
            ((HttpHelper) null).hashCode();
        }
        // A null response gives a null body rather than an exception.
        if (response == null) {
            return null;
        }
        String body = response.getBody();
        int after = flipState + 101;
        flipCounter = after % 128;
        if (after % 2 != 0) {
            // Dereferences null and throws a NullPointerException.
            int length = ((Object[]) null).length;
        }
        return body;
    }

    /**
     * Compresses into memory. The GZIP stream is closed before toByteArray so that its trailer is
     * written out. Checked failures are wrapped in RuntimeException, and on failure the stream is
     * closed again before rethrowing.
     */
    private static byte[] gzip(byte[] data) {
        ByteArrayOutputStream bytesOut;
        GZIPOutputStream gzipOut;
        try {
            bytesOut = new ByteArrayOutputStream();
            gzipOut = new GZIPOutputStream(bytesOut);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        try {
            gzipOut.write(data);
            gzipOut.flush();
            gzipOut.close();
        } catch (Exception e) {
            RuntimeException failure = new RuntimeException(e);
            try {
                gzipOut.close();
                int next = flipState + 59;
                flipCounter = next % 128;
            } catch (Exception ignored) {
            }
            throw failure;
        } catch (Error error) {
            try {
                gzipOut.close();
                int next = flipState + 59;
                flipCounter = next % 128;
            } catch (Exception ignored) {
            }
            throw error;
        }

        return bytesOut.toByteArray();
    }

    public static HttpResponse get(String url) {
        HttpResponse response;
        try {
            // A malformed URL or a failed open lands in the catch below, which logs it and returns
            // null.
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod(decodeString(135, '\0', 3).intern());
            long start = Clock.getElapsedRealtime();
            // The body is read before the status. For codes of 400 and above, getInputStream
            // throws, so readResponse logs it and yields a null body, while the code and message
            // are still reported.
            String body = readResponse(connection);
            int responseCode = connection.getResponseCode();
            String responseMessage = connection.getResponseMessage();

            // Only error responses are disconnected. Successful connections are left as they are.
            if (responseCode >= 400) {
                int next = flipState + 107;
                flipCounter = next % 128;
                connection.disconnect();
                if (next % 2 != 0) {
                    // Dereferences null and throws a NullPointerException.
                    int length = ((Object[]) null).length;
                }
            }

            // Elapsed time covers reading the body and the status lookups, measured with the
            // Clock's own units.
            response = new HttpResponse(body, responseCode, responseMessage, Clock.getElapsedRealtime() - start);
        } catch (Exception e) {
            Logger.error(decodeString(0, '\0', 8).intern(), decodeString(36, '\0', 27).intern() + e.getLocalizedMessage(), e);
            return null;
        }

        int next = flipCounter + 117;
        flipState = next % 128;
        if (next % 2 == 0) {
            // Throws an ArithmeticException.
            int quotient = 50 / 0;
        }
        return response;
    }

    /**
     * Returns null if opening or reading the stream fails. The reader uses the platform default
     * charset.
     */
    private static String readResponse(HttpURLConnection connection) {
        InputStream inputStream = null;
        BufferedReader reader = null;
        String body;
        try {
            try {
                inputStream = connection.getInputStream();
                reader = new BufferedReader(new InputStreamReader(inputStream));
                StringBuffer buffer = new StringBuffer();
                String line;
                // Line terminators are dropped and lines are rejoined with '\r', with nothing
                // after the last one. For example, "a\nb\n" becomes "a\rb", and an empty body
                // gives "".
                while ((line = reader.readLine()) != null) {
                    // Lines are joined with '\r'.
                    if (buffer.length() > 0) {
                        buffer.append('\r');
                    }
                    buffer.append(line);
                    int next = flipState + 59;
                    flipCounter = next % 128;
                }
                body = buffer.toString();
            } catch (Exception e) {
                Logger.error(decodeString(0, '\0', 8).intern(), decodeString(138, '\0', 22).intern(), e);
                body = null;
            }
        } catch (Error error) {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                int next = flipState + 29;
                flipCounter = next % 128;
            } catch (Exception ignored) {
            }
            if (reader != null) {
                try {
                    reader.close();
                } catch (Exception ignored) {
                }
            }
            throw error;
        }

        if (inputStream != null) {
            try {
                inputStream.close();
            } catch (Exception ignored) {
            }
        }
        if (reader != null) {
            try {
                reader.close();
            } catch (Exception ignored) {
            }
        }
        return body;
    }

    public static HttpResponse postJson(JSONObject object, String url) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod(decodeString(88, '\0', 4).intern());
            connection.setRequestProperty(decodeString(92, '\u746c', 12).intern(), decodeString(104, '\u4f85', 31).intern());
            connection.setUseCaches(false);
            connection.setDoInput(true);
            connection.setDoOutput(true);
            // Both timeouts are 60000 milliseconds.
            connection.setConnectTimeout(60000);
            connection.setReadTimeout(60000);

            String json = object.toString();
            String encoded = StringEncoder.encode(json);
            // The encoded copy is inserted before the closing brace of the JSON object.
            String payload = json.substring(0, json.lastIndexOf(125)) + decodeString(160, '\0', 7).intern() + encoded
                    + decodeString(167, '\u5bef', 2).intern();
            byte[] bytes = payload.getBytes(decodeString(63, '\u6327', 5).intern());

            // Payloads longer than 256 characters are sent gzip-compressed.
            if (payload.length() > 256) {
                int next = flipCounter + 19;
                flipState = next % 128;
                // The header must be set before connect() below, because request properties cannot
                // be changed once the connection is made.
                connection.setRequestProperty(decodeString(68, '\u410e', 16).intern(), decodeString(84, '\0', 4).intern());
                bytes = gzip(bytes);
            }

            // Timing starts after any compression, so it covers connect, write and read.
            long start = Clock.getElapsedRealtime();
            DataOutputStream stream = null;
            try {
                connection.connect();
                stream = new DataOutputStream(connection.getOutputStream());
                stream.write(bytes);
                stream.flush();
            } catch (Error error) {
                if (stream != null) {
                    try {
                        stream.close();
                        int next = flipState + 13;
                        flipCounter = next % 128;
                    } catch (Exception ignored) {
                    }
                }
                throw error;
            }
            // Any exception inside the block above jumps to the outer catch, so stream is non-null
            // whenever this point is reached.
            try {
                stream.close();
            } catch (Exception ignored) {
            }

            String body = readResponse(connection);
            int responseCode = connection.getResponseCode();
            String responseMessage = connection.getResponseMessage();
            if (responseCode >= 400) {
                int next = flipState + 33;
                flipCounter = next % 128;
                connection.disconnect();
            }

            // Error status codes still produce a response, with a null body as described for
            // readResponse.
            return new HttpResponse(body, responseCode, responseMessage, Clock.getElapsedRealtime() - start);
        } catch (Exception e) {
            Logger.error(decodeString(0, '\0', 8).intern(), decodeString(8, '\ud546', 28).intern() + e.getLocalizedMessage(), e);
            return null;
        }
    }
}
