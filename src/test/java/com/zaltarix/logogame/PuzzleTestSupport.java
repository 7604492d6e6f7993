/*
 * Test helpers that open a puzzle screen with the same extras a logo list sends, for a one-logo
 * level holding APPLE, and then drive it through its buttons. Slots are buttons upbtn1 to upbtn5
 * and the pool is downbtn1 to downbtn14, both looked up by resource name. The helpers assume a
 * tapped pool letter is hidden while its text fills a slot. The two shared scenarios run the same
 * checks against either puzzle class, and storedApple reads back the row a win writes.
 */
package com.zaltarix.logogame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.zaltarix.logogame.dbstorage.SqliteLogoDB;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts a puzzle as a logo list does, and plays it as a person would.
 */
public final class PuzzleTestSupport {

    /**
     * APPLE's LogoWord lists the letters of Apple. Its image is a bundled drawable, so loading it
     * needs no network.
     */
    public static final String APPLE = "{\"ID\":1,\"Ans\":\"Apple\",\"LogoEnable\":\"1\",\"LogoWord\":\"A,P,P,L,E\","
            + "\"Type\":\"Tech\",\"imageUrl\":\"android.resource://com.zaltarix.logogame/drawable/place_portrait\"}";
    /**
     * A level holding only APPLE, so LogoPos 0 refers to it.
     */
    public static final String LEVEL_DATA = "[" + APPLE + "]";

    private PuzzleTestSupport() {
    }

    public static <T extends Activity> T startPuzzle(Class<T> puzzle) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), puzzle);
        intent.putExtra("LogoPos", 0);
        intent.putExtra("LogoDataStr", APPLE);
        intent.putExtra("LogoLevelData", LEVEL_DATA);
        intent.putExtra("LevelDesc", "Level 1");
        // setup() runs create, start and resume, and idle() then lets posted work finish before
        // any tap.
        T activity = Robolectric.buildActivity(puzzle, intent).setup().get();
        idle();
        return activity;
    }

    /** Runs the main looper on, through animations and posted ad callbacks. */
    public static void idle() {
        // Advances the paused main looper's clock by 1 s and runs everything that falls due in
        // that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    public static Button slot(Activity activity, int position) {
        // Finds the id by name; for example, position 3 gives upbtn3.
        return activity.findViewById(activity.getResources().getIdentifier("upbtn" + position, "id",
                activity.getPackageName()));
    }

    /** The first pool button that is still shown with this letter. */
    public static Button pool(Activity activity, String letter) {
        // Scans buttons 1 to 14 in order, so with two shown P's the lower-numbered one is chosen.
        for (int i = 1; i <= 14; i++) {
            Button button = poolButton(activity, i);
            if (button.getVisibility() == View.VISIBLE && button.getText().toString().equals(letter)) {
                return button;
            }
        }
        // Fails when the letter was never dealt or every copy of it is already placed.
        throw new AssertionError("no pool letter " + letter);
    }

    /** How many pool buttons hold this letter: the shown ones only, or all. */
    private static int poolCount(Activity activity, String letter, boolean shownOnly) {
        int count = 0;
        for (int i = 1; i <= 14; i++) {
            Button button = poolButton(activity, i);
            // With shownOnly false, hidden buttons count as well. All copies minus shown copies is
            // therefore the number of this letter placed in slots.
            if ((!shownOnly || button.getVisibility() == View.VISIBLE) && button.getText().toString().equals(letter)) {
                count++;
            }
        }
        return count;
    }

    private static Button poolButton(Activity activity, int i) {
        return activity.findViewById(activity.getResources().getIdentifier("downbtn" + i, "id",
                activity.getPackageName()));
    }

    /** Wins the puzzle twice, going on with Next each time: each win shows a win ad of its own. */
    public static void eachWinShowsItsOwnWinAd(Class<? extends Activity> puzzle) {
        // adsShown is a static count of shown ads. Taking a baseline first keeps ads from earlier
        // work out of the check.
        int shown = InterstitialAd.adsShown;
        for (int win = 1; win <= 2; win++) {
            // Each round starts a fresh puzzle and fills all five slots, which brings up the win
            // dialog that the next line reads.
            tapLetters(startPuzzle(puzzle), "APPLE");
            ShadowDialog.getLatestDialog().findViewById(R.id.btn_next).performClick();
            idle();
            // Expects exactly one more ad per round, 1 after the first and 2 after the second, so
            // no win is skipped or counted twice.
            assertEquals(shown + win, InterstitialAd.adsShown);
        }
    }

    /**
     * Taps the first pool P into slot 1, where A belongs, and spends a hint; again on a new puzzle
     * until the hint, which takes a random letter, reveals P in slot 2. The misplaced P must be
     * back in the pool, each P must stand once, and the word must still be finished.
     */
    public static void hintSendsAMisplacedLetterBackToThePool(Class<? extends Activity> puzzle) {
        // commit writes synchronously, so the puzzle created next already sees 100 hints.
        RuntimeEnvironment.getApplication().getSharedPreferences("PrefName", Context.MODE_PRIVATE).edit()
                .putInt("HintCount", 100).commit();
        // The 50-try cap makes the test fail rather than loop forever if the hint never lands on
        // slot 2.
        for (int tries = 0; tries < 50; tries++) {
            Activity activity = startPuzzle(puzzle);
            Button misplaced = pool(activity, "P");
            misplaced.performClick();
            activity.findViewById(R.id.imghint).performClick();
            idle();
            if (slot(activity, 2).getText().toString().equals("P")) {
                // Slot 1 is empty again, so the hint removed the wrong letter instead of leaving
                // it in place.
                assertEquals("", slot(activity, 1).getText().toString());
                // Checks the same button object, so it is this P that came back, not some other
                // copy.
                assertEquals(View.VISIBLE, misplaced.getVisibility());
                // All P buttons equal the shown ones plus one, so exactly one P is placed: the
                // revealed one in slot 2.
                assertEquals(poolCount(activity, "P", false), 1 + poolCount(activity, "P", true));
                // A, P, L and E then fill the empty slots 1, 3, 4 and 5 in that order.
                tapLetters(activity, "APLE");
                assertEquals("APPLE", slotText(activity));
                // A dialog exists only if the finished word was recognised as a win.
                assertNotNull(ShadowDialog.getLatestDialog());
                return;
            }
        }
        throw new AssertionError("no hint revealed P in slot 2");
    }

    public static void tapLetters(Activity activity, String letters) {
        for (char letter : letters.toCharArray()) {
            pool(activity, String.valueOf(letter)).performClick();
        }
        // A single idle after all the taps lets the win check and its animations run.
        idle();
    }

    public static String slotText(Activity activity) {
        StringBuilder text = new StringBuilder();
        // Reads slots 1 to 5, the length of APPLE; empty slots add nothing to the text.
        for (int i = 1; i <= 5; i++) {
            text.append(slot(activity, i).getText());
        }
        return text.toString();
    }

    /** The stored row of logo 1 as "Ans/LevelDesc/last column", or null when none is stored. */
    public static String storedApple() {
        // A fresh helper on the application context opens the same LogoGame.db file that the
        // activities write.
        try (Cursor cursor = new SqliteLogoDB(RuntimeEnvironment.getApplication()).getReadableDatabase()
                .rawQuery("SELECT * FROM LogoData WHERE ID = 1", null)) {
            if (!cursor.moveToFirst()) {
                return null;
            }
            // Returns the count followed by columns 1, 5 and 7 in table order: Ans, LevelDesc and
            // Status, for example "1:Apple/Level 1/0". The count is at most 1 because ID is the
            // primary key.
            return cursor.getCount() + ":" + cursor.getString(1) + "/" + cursor.getString(5) + "/" + cursor.getString(7);
        }
    }
}
