/*
 * Boots the whole app under Robolectric with native graphics on a fixed 360 by 740 dp xhdpi
 * screen, so each saved screenshot holds real drawn pixels. Every provider the manifest declares
 * is registered first. The activity to start is then taken from the package's launch intent, not
 * from a named class. Each screen is given time for network answers and pictures before it is
 * captured.
 */
package com.cytelix.visitentebbe;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

import backend.BackendServer;

/**
 * Starts the app the way its host does: the stand-in backend up, the manifest's providers registered,
 * the launcher activity started, the Home tab loaded, then each bottom tab selected in turn. Each
 * screen is drawn to target/app-start/NAME.png and its visible texts are printed. Not a test (its
 * name doesn't end in Test); run it with
 * mvn -B test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        BackendServer.start();
        Context app = RuntimeEnvironment.getApplication();
        // Each declared provider is loaded by class name and registered under its manifest
        // authority, so code that looks it up by authority finds it.
        for (ProviderInfo provider : app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            @SuppressWarnings("unchecked")
            Class<ContentProvider> type = (Class<ContentProvider>) Class.forName(provider.name);
            Robolectric.setupContentProvider(type, provider.authority);
        }

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The class is resolved from the launch intent's component and checked with asSubclass, so
        // a non-Activity fails here.
        Activity activity = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName())
                .asSubclass(Activity.class), launch).setup().get();
        RecyclerView events = activity.findViewById(R.id.events_recycler_view);
        // The first capture waits until the Home events list has at least one row.
        BackendTest.waitFor(() -> events.getAdapter() != null && events.getAdapter().getItemCount() > 0);
        show(activity, "home");

        // tabs and names are parallel arrays, matched by index. The last entry returns to Home for
        // a second capture.
        int[] tabs = {R.id.navigation_community, R.id.navigation_travel, R.id.navigation_blog,
                R.id.navigation_explore, R.id.navigation_home};
        String[] names = {"community", "travel", "blog", "explore", "home-again"};
        for (int i = 0; i < tabs.length; i++) {
            activity.findViewById(tabs[i]).performClick();
            show(activity, names[i]);
        }
    }

    /** Lets answers and pictures arrive, then draws the window to a PNG and prints its visible texts. */
    private static void show(Activity activity, String name) throws Exception {
        // Forty rounds of 50 ms looper time with 25 ms real sleeps give 2 s of simulated time and
        // about 1 s of wall time. During it, replies and image loads from other threads are posted
        // and then run.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(25);
        }
        View root = activity.getWindow().getDecorView();
        // The decor view must already be laid out; a zero width or height makes createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/app-start/" + name + ".png");
        png.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        StringBuilder texts = new StringBuilder();
        visibleTexts(root, texts);
        System.out.println("== " + name + " (" + png.getPath() + ")" + texts);
    }

    private static void visibleTexts(View view, StringBuilder texts) {
        // Skips views that are hidden, or have a hidden ancestor, or have no part inside the
        // window. Their children are skipped with them.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        // Unlike AccountTest.collect, empty texts are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append("\n  ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                visibleTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
