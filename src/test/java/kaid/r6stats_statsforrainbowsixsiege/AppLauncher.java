/*
 * Follows the launch chain by rebuilding each started intent's class through reflection, letting
 * main-looper work settle between steps; the last screen is measured, drawn at phone size and
 * saved, while its visible texts go to standard output.
 */
package kaid.r6stats_statsforrainbowsixsiege;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import kaid.r6stats_statsforrainbowsixsiege.GeneralActivities.SplashActivity;
import statsservice.StatsServer;

/**
 * Starts the app the way a phone would, with Robolectric as the phone: the stats service's stand-in on its
 * data file (-Ddata=FILE to use another), then the launcher through the real MyApplication, following each
 * activity it starts. Prints the screen it ends on and writes target/app-start.png.
 * Run: mvn -q test -Dtest=AppLauncher
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

    @Test
    public void start() throws Exception {
        // Port 8765; the system property "data" replaces the default players file.
        StatsServer server = StatsServer.start(8765, new File(System.getProperty("data", "stubs/statsservice/players.json")));
        try {
            Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
            Intent next;
            // Each intent is consumed as it is followed, so the loop ends on the first activity
            // that started nothing further.
            while ((next = shadowOf(activity).getNextStartedActivity()) != null) {
                // Built from the intent itself, so extras such as SplashActivity's "source" reach
                // the next screen.
                activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
                // Retrofit callbacks are posted to the main looper, so idling it lets pending
                // answers run before the next started intent is read.
                shadowOf(Looper.getMainLooper()).idle();
            }
            View root = activity.getWindow().getDecorView();
            System.out.println("Screen: " + activity.getClass().getSimpleName());
            printTexts(root);
            // The tree gets exact 1080 by 1920 measure specs and a matching layout before draw, so
            // it fills the bitmap of the same size.
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream("target/app-start.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Picture: target/app-start.png");
        } finally {
            // Stopped in finally so a failing step does not leave the port taken.
            server.stop();
        }
    }

    private static void printTexts(View view) {
        // GONE and INVISIBLE views are skipped together with all their descendants.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
