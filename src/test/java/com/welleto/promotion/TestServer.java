package com.welleto.promotion;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.welleto.promotion.server.PromotionServer;
import com.welleto.promotion.v2.net.ProtocolHttp;
import com.welleto.promotion.v2.net.StatisticsHttp;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.OkHttpClient;
import okio.BufferedSource;
import okio.Okio;

/**
 * One server replacement for the whole test run, started before the app's classes first read the
 * address setting and left running, so that every test class, in whichever Robolectric sandbox,
 * talks to the same server. It also keeps what the server prints, where the SMS codes, the
 * reports and the prize claims are.
 */
public final class TestServer {

    private static final String ADDRESS = "welleto.api.url";
    private static final ByteArrayOutputStream PRINTED = new ByteArrayOutputStream();

    private TestServer() {
    }

    /** Starts the server unless one runs already; call it in each test class's @BeforeClass. */
    public static synchronized void start() throws IOException {
        if (System.getProperty(ADDRESS, "").startsWith("http://127.0.0.1")) {
            return;
        }
        PrintStream out = System.out;
        System.setOut(new PrintStream(new Tee(out), true));
        new PromotionServer().start();
    }

    /** The last SMS code that the server printed for the phone. */
    public static String smsCode(String phone) {
        String printed = new String(PRINTED.toByteArray(), StandardCharsets.UTF_8);
        Matcher m = Pattern.compile(Pattern.quote(phone) + ": (\\d+)").matcher(printed);
        String code = null;
        while (m.find()) {
            code = m.group(1);
        }
        assertNotNull("no code printed for " + phone, code);
        return code;
    }

    /** The page at the address as a web view gets it, e.g. one that a screen's web view loads. */
    public static String page(String url) throws IOException {
        try (BufferedSource in = Okio.buffer(Okio.source(new URL(url).openStream()))) {
            return in.readUtf8();
        }
    }

    /** The last line the server printed that starts with the text, or null. */
    public static String printed(String start) {
        String found = null;
        for (String line : new String(PRINTED.toByteArray(), StandardCharsets.UTF_8).split("\n")) {
            found = line.startsWith(start) ? line.trim() : found;
        }
        return found;
    }

    /**
     * Runs the main looper, while the server answers on other threads, until the condition holds
     * and still holds after one more run of the looper. What that run delivers, such as the next
     * call that an answer sends, may undo it; then the wait goes on.
     */
    public static void await(Condition condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (true) {
            if (condition.holds()) {
                shadowOf(Looper.getMainLooper()).idle();
                if (condition.holds()) {
                    return;
                }
            }
            assertTrue("not in time", System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /**
     * Waits until no server call is on its way, also a moment after the last answer: a call hands on
     * to a worker thread before it counts as on its way.
     */
    public static void settle() throws InterruptedException {
        do {
            await(() -> callsOnTheirWay() == 0);
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        } while (callsOnTheirWay() > 0);
    }

    /** The server calls that ProtocolHttp and StatisticsHttp have sent and not yet had answered. */
    public static int callsOnTheirWay() {
        return running(ProtocolHttp.class) + running(StatisticsHttp.class);
    }

    private static int running(Class<?> client) {
        try {
            Field field = client.getDeclaredField("sOkHttpClient");
            field.setAccessible(true);
            OkHttpClient http = (OkHttpClient) field.get(null);
            return http == null ? 0 : http.dispatcher().runningCallsCount();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    public interface Condition {
        boolean holds();
    }

    private static final class Tee extends OutputStream {
        private final OutputStream out;

        Tee(OutputStream out) {
            this.out = out;
        }

        @Override
        public void write(int c) throws IOException {
            out.write(c);
            synchronized (PRINTED) {
                PRINTED.write(c);
            }
        }
    }
}
