/*
 * Round-trips short text and 5000 patterned bytes through GZip.gzip and GZip.ungzip. It captures
 * records logged through FormsLogger's java.util.logging logger to check that each call logs a
 * closing timing tag. It also checks that non-gzip input and a truncated stream fail.
 */
package com.adobe.livecycle.formsservice.sharedutils;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.adobe.livecycle.formsservice.logging.FormsLogger;
import java.io.EOFException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import org.junit.jupiter.api.Test;

class GZipTest {

    @Test
    void roundTripsAndLogsItsTime() throws Exception {
        List<Object> tags = new ArrayList<Object>();
        Handler h = new Handler() {
            // Keeps only the first parameter of each record, where the closing tag is expected.
            @Override public void publish(LogRecord r) { tags.add(r.getParameters()[0]); }
            @Override public void flush() { }
            @Override public void close() { }
        };
        Logger log = Logger.getLogger(FormsLogger.class.getName());
        log.addHandler(h);
        byte[] text = "form data, form data, form data".getBytes("UTF-8");
        byte[] big = new byte[5000];
        // i*7 cast to a byte repeats every 256 bytes, giving a non-uniform pattern.
        for (int i = 0; i < big.length; i++) big[i] = (byte) (i * 7);
        try {
            assertArrayEquals(text, GZip.ungzip(GZip.gzip(text)));
            assertArrayEquals(big, GZip.ungzip(GZip.gzip(big)));
        } finally {
            // Removed in finally so a failed round trip still leaves the shared logger without the
            // handler.
            log.removeHandler(h);
        }
        // Records come in call order: first the gzip call, then the ungzip call of the first round
        // trip.
        assertEquals("</GZip-gzip>", tags.get(0));
        assertEquals("</GZip-ungzip>", tags.get(1));
        assertThrows(IOException.class, () -> GZip.ungzip(text));
        byte[] packed = GZip.gzip(big);
        // Cutting 10 bytes off ends the stream early, which is expected to surface as EOFException
        // rather than a plain IOException.
        assertThrows(EOFException.class, () -> GZip.ungzip(Arrays.copyOf(packed, packed.length - 10)));
    }
}
