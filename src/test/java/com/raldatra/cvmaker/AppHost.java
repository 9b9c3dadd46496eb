/*
 * Walks the app's screens as a single test by building each activity from the previous screen's
 * intent. The walk stops when no started intent with a component is found, or after MAX_SCREENS
 * screens. show renders each screen and prints its texts, and collectTexts supplies those texts in
 * depth-first order.
 */
package com.raldatra.cvmaker;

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
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's host (README's start command, {@code mvn -q test -Dtest=AppHost}): Robolectric creates
 * MyApplication; this launches the manifest's launcher activity, runs the main looper, follows each
 * activity started, prints each screen's activity class and visible texts, and writes a PNG of
 * each screen under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppHost {
    /**
     * Upper bound on the screens followed, so a chain of screens that keeps starting another one
     * still ends the test. Screen files are therefore numbered 01 to 10.
     */
    private static final int MAX_SCREENS = 10;

    @Test
    public void run() throws Exception {
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg);
        File dir = new File("target/screens");
        dir.mkdirs();
        // intent is null when the package has no launcher activity, and then no screen is shown at
        // all.
        for (int n = 1; intent != null && n <= MAX_SCREENS; n++) {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
            Intent next = null;
            // the main looper runs in steps of simulated time until the screen starts another one
            for (int step = 0; step < 20 && next == null; step++) {
                // Up to 20 steps of 500 ms each: a screen that starts nothing within 10 simulated
                // seconds is still shown, and it ends the walk.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
                next = shadowOf(activity).getNextStartedActivity();
            }
            show(n, activity, dir);
            // An intent without a component, such as an implicit one, cannot be built into an
            // activity here, so it ends the walk the same way as no intent.
            intent = next != null && next.getComponent() != null ? next : null;
        }
    }

    private static void show(int n, Activity activity, File dir) throws Exception {
        View root = activity.getWindow().getDecorView();
        int w = activity.getResources().getDisplayMetrics().widthPixels;
        int h = activity.getResources().getDisplayMetrics().heightPixels;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        // a first frame starts the animations, and images loaded in the background (Glide) arrive
        for (int i = 0; i < 5; i++) {
            root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, w, h);
            root.draw(new Canvas(bitmap));
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
        }
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        System.out.println("screen " + n + ": " + activity.getClass().getName());
        for (String t : texts) System.out.println("    " + t);
        // The bitmap is cleared to transparent before the final draw, so pixels from earlier
        // frames don't remain where the last frame draws nothing.
        bitmap.eraseColor(0);
        root.draw(new Canvas(bitmap));
        // Example: screen 3 showing HomeActivity is saved as 03-HomeActivity.png.
        File png = new File(dir, String.format("%02d-%s.png", n, activity.getClass().getSimpleName()));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("    -> " + png.getPath());
    }

    private static void collectTexts(View view, List<String> out) {
        // isShown also checks the view's ancestors, so a hidden branch and all of its children are
        // skipped.
        if (!view.isShown()) return;
        if (view instanceof TextView) {
            CharSequence t = ((TextView) view).getText();
            // Text is trimmed and blank entries are dropped, so whitespace-only labels print
            // nothing.
            if (t != null && t.toString().trim().length() > 0) out.add(t.toString().trim());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collectTexts(group.getChildAt(i), out);
        }
    }
}
