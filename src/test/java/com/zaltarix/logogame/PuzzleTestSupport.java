package com.zaltarix.logogame;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.widget.Button;

import com.zaltarix.logogame.dbstorage.SqliteLogoDB;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts a puzzle as a logo list does, and plays it as a person would.
 */
public final class PuzzleTestSupport {

    public static final String APPLE = "{\"ID\":1,\"Ans\":\"Apple\",\"LogoEnable\":\"1\",\"LogoWord\":\"A,P,P,L,E\","
            + "\"Type\":\"Tech\",\"imageUrl\":\"android.resource://com.zaltarix.logogame/drawable/place_portrait\"}";
    public static final String LEVEL_DATA = "[" + APPLE + "]";

    private PuzzleTestSupport() {
    }

    public static <T extends Activity> T startPuzzle(Class<T> puzzle) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), puzzle);
        intent.putExtra("LogoPos", 0);
        intent.putExtra("LogoDataStr", APPLE);
        intent.putExtra("LogoLevelData", LEVEL_DATA);
        intent.putExtra("LevelDesc", "Level 1");
        T activity = Robolectric.buildActivity(puzzle, intent).setup().get();
        idle();
        return activity;
    }

    /** Runs the main looper on, through animations and posted ad callbacks. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    public static Button slot(Activity activity, int position) {
        return activity.findViewById(activity.getResources().getIdentifier("upbtn" + position, "id",
                activity.getPackageName()));
    }

    /** The first pool button that is still shown with this letter. */
    public static Button pool(Activity activity, String letter) {
        for (int i = 1; i <= 14; i++) {
            Button button = activity.findViewById(activity.getResources().getIdentifier("downbtn" + i, "id",
                    activity.getPackageName()));
            if (button.getVisibility() == View.VISIBLE && button.getText().toString().equals(letter)) {
                return button;
            }
        }
        throw new AssertionError("no pool letter " + letter);
    }

    public static void tapLetters(Activity activity, String letters) {
        for (char letter : letters.toCharArray()) {
            pool(activity, String.valueOf(letter)).performClick();
        }
        idle();
    }

    public static String slotText(Activity activity) {
        StringBuilder text = new StringBuilder();
        for (int i = 1; i <= 5; i++) {
            text.append(slot(activity, i).getText());
        }
        return text.toString();
    }

    /** The stored row of logo 1 as "Ans/LevelDesc/last column", or null when none is stored. */
    public static String storedApple() {
        try (Cursor cursor = new SqliteLogoDB(RuntimeEnvironment.getApplication()).getReadableDatabase()
                .rawQuery("SELECT * FROM LogoData WHERE ID = 1", null)) {
            if (!cursor.moveToFirst()) {
                return null;
            }
            return cursor.getCount() + ":" + cursor.getString(1) + "/" + cursor.getString(5) + "/" + cursor.getString(7);
        }
    }
}
