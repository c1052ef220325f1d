package com.cytelix.visitentebbe;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.Function;

import backend.BackendServer;

/**
 * Base of the screen tests: the stand-in backend runs once per JVM, and each test gets the host's
 * part that Robolectric leaves out (Picasso's manifest provider).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class BackendTest {

    @Before
    public void startHost() throws Exception {
        BackendServer.start();
        Robolectric.setupContentProvider(PicassoProvider.class, "com.cytelix.visitentebbe.com.squareup.picasso");
    }

    /** Runs the main looper until the condition holds: network answers arrive on it from other threads. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting");
            }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Has the stand-in answer the named endpoint with a server error (500) until the handle is closed. */
    public static AutoCloseable serverError(String endpoint) throws Exception {
        return answer(endpoint, form -> {
            throw new IllegalStateException("server error");
        });
    }

    /** Has the stand-in answer the named endpoint with an HTML page, not JSON, at status 200 until the handle is closed. */
    public static AutoCloseable errorPage(String endpoint) throws Exception {
        return answer(endpoint, form -> "<html><body>Service unavailable</body></html>");
    }

    /** Swaps the stand-in's handler of the endpoint for the given one; closing the handle puts the real one back. */
    @SuppressWarnings("unchecked")
    private static AutoCloseable answer(String endpoint, Function<Map<String, String>, Object> handler) throws Exception {
        Field field = BackendServer.class.getDeclaredField("routes");
        field.setAccessible(true);
        Map<String, Function<Map<String, String>, Object>> routes = (Map<String, Function<Map<String, String>, Object>>) field.get(null);
        Function<Map<String, String>, Object> real = routes.put(endpoint, handler);
        return () -> routes.put(endpoint, real);
    }
}
