package kaid.r6stats_statsforrainbowsixsiege;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.File;
import java.io.InputStream;
import java.util.function.BooleanSupplier;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import statsservice.StatsServer;

/**
 * Shared by the tests: the stats service's stand-in on the port of the app's setting, started for each test
 * as a rule, and waiting on the main looper for answers that arrive from other threads. Avatars are web
 * addresses outside this machine: while the rule runs, Glide has no loader for them and shows the placeholder.
 */
public final class TestSupport {

    private TestSupport() {
    }

    /** The stats service's stand-in on its shipped data, for the length of one test. */
    public static class Service extends ExternalResource {
        public StatsServer server;

        @Override
        protected void before() {
            // replace drops every other loader for GlideUrl, so no avatar request reaches the
            // network during the test.
            Glide.get(RuntimeEnvironment.getApplication()).getRegistry().replace(GlideUrl.class, InputStream.class, new NoWeb());
            // The path is relative to the working directory, so tests must run from the folder
            // holding stubs.
            server = StatsServer.start(8765, new File("stubs/statsservice/players.json"));
        }

        @Override
        protected void after() {
            // Stopping frees port 8765 for the next test's server.
            server.stop();
        }
    }

    private static class NoWeb implements ModelLoaderFactory<GlideUrl, InputStream>, ModelLoader<GlideUrl, InputStream> {
        @Override
        public ModelLoader<GlideUrl, InputStream> build(MultiModelLoaderFactory factory) {
            return this;
        }

        @Override
        public void teardown() {
        }

        @Override
        public LoadData<InputStream> buildLoadData(GlideUrl url, int width, int height, Options options) {
            return null;
        }

        @Override
        public boolean handles(GlideUrl url) {
            // Since nothing is handled, buildLoadData is never asked and Glide falls back to the
            // placeholder.
            return false;
        }
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Idling runs every task already posted, so an answer already posted counts on the
            // first pass.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                // The short sleep lets other threads post their answers before the next idle.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The text of the last toast shown, or null. */
    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** An email address no earlier test has used (the sign-in stand-in keeps accounts for the process). */
    public static String newEmail() {
        return "player" + System.nanoTime() + "@mail.example";
    }
}
