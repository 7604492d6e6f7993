/*
 * A runnable walkthrough rather than a check. It follows the chain of screens from the launcher
 * intent, building each screen from the intent the previous one started, until a screen starts
 * nothing. For each screen it prints the non-empty text of every visible view, depth first, and
 * writes a PNG of the window under target/. Native graphics mode makes drawing produce real
 * pixels.
 */
package com.zaltarix.logogame;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as the launcher does: the manifest's MAIN/LAUNCHER activity, then every screen
 * that one starts, printing each screen's texts and saving a picture of it under target/.
 * Run with: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Resolved from the manifest's launcher entry. If there is none, the intent is null and
        // the loop does not run.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        while (intent != null) {
            // Loads the class reflectively from the intent; asSubclass throws if it is not an
            // Activity.
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
            // 3 s of looper time lets animations and posted work settle before the capture.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            View decor = activity.getWindow().getDecorView();
            System.out.println("== " + screen.getSimpleName());
            printTexts(decor);
            // Uses the decor's size after layout; a zero width or height makes createBitmap throw.
            Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bitmap));
            // The target directory must exist. Files are named by screen class, so a later screen
            // of the same class overwrites the earlier picture.
            try (FileOutputStream out = new FileOutputStream("target/" + screen.getSimpleName() + ".png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            // The splash waits 5 s before it moves on.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            // Pops the next started intent; null ends the walk.
            intent = shadowOf(activity).getNextStartedActivity();
        }
    }

    private static void printTexts(View view) {
        // A view that is not visible hides its whole subtree, so its children are skipped too.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons and other TextView subclasses are printed too; empty text is skipped.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        // Recurses into each child in layout order.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
