/*
 * Robolectric checks of the PlayLogoGameActivity puzzle, where pool letters are tapped into answer
 * slots until they spell the logo's name. Set-up and taps go through PuzzleTestSupport helpers
 * with APPLE as the answer, and results are read back from the slots, dialogs, toasts, started
 * Intents and the "PrefName" preferences. A win is expected to show a dialog, store a record and
 * lead back to LogoActivity, while a wrong word only shows a toast. HintCount drives the hint
 * tests: a hint spends one, a solved word spends none, and having none left brings an ad that
 * grants two.
 */
package com.zaltarix.logogame.playlogogame;

import static com.zaltarix.logogame.PuzzleTestSupport.idle;
import static com.zaltarix.logogame.PuzzleTestSupport.pool;
import static com.zaltarix.logogame.PuzzleTestSupport.slot;
import static com.zaltarix.logogame.PuzzleTestSupport.slotText;
import static com.zaltarix.logogame.PuzzleTestSupport.startPuzzle;
import static com.zaltarix.logogame.PuzzleTestSupport.storedApple;
import static com.zaltarix.logogame.PuzzleTestSupport.tapLetters;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.zaltarix.logogame.PuzzleTestSupport;
import com.zaltarix.logogame.R;
import com.zaltarix.logogame.logo.LogoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PlayLogoGameActivityTest {

    /**
     * The preferences file whose HintCount the activity reads at start and updates on hints.
     */
    private SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("PrefName", Context.MODE_PRIVATE);
    }

    @Test
    public void rightWordWinsStoresTheSolveAndNextReturnsToTheLevelList() {
        PlayLogoGameActivity activity = startPuzzle(PlayLogoGameActivity.class);
        assertEquals("Level 1", ((TextView) activity.findViewById(R.id.toolbar_text)).getText().toString());
        // Slot 5 shows and slot 6 is gone, so the visible slots match the five letters of APPLE.
        assertEquals(View.VISIBLE, slot(activity, 5).getVisibility());
        assertEquals(View.GONE, slot(activity, 6).getVisibility());

        tapLetters(activity, "APPLE");

        assertEquals("APPLE", slotText(activity));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("APPLE", ((TextView) dialog.findViewById(R.id.tv_logo_name)).getText().toString());
        assertEquals("1:Apple/Level 1/10", storedApple());

        dialog.findViewById(R.id.btn_next).performClick();
        idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LogoActivity.class.getName(), next.getComponent().getClassName());
        // CLEAR_TOP is tested by mask because other flags may also be set; with it Android returns
        // to an existing LogoActivity instead of stacking another.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertEquals(0, next.getIntExtra("LogoPos", -1));
        assertEquals(PuzzleTestSupport.LEVEL_DATA, next.getStringExtra("LogoLevelData"));
        assertEquals("Level 1", next.getStringExtra("LevelDesc"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void eachWinShowsItsOwnWinAd() {
        // The shared scenario takes the activity class, so the same check can run against any
        // puzzle screen.
        PuzzleTestSupport.eachWinShowsItsOwnWinAd(PlayLogoGameActivity.class);
    }

    @Test
    public void hintSendsAMisplacedLetterBackToThePool() {
        PuzzleTestSupport.hintSendsAMisplacedLetterBackToThePool(PlayLogoGameActivity.class);
    }

    @Test
    public void wrongWordShowsNotCorrectAndNoWin() {
        PlayLogoGameActivity activity = startPuzzle(PlayLogoGameActivity.class);
        // LEAPP uses the right letters in the wrong order, so all five slots fill and the word
        // must still be rejected.
        tapLetters(activity, "LEAPP");
        assertEquals(activity.getString(R.string.not_correct), ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(storedApple());
    }

    @Test
    public void tappingAFilledSlotSendsItsLetterBackToThePool() {
        PlayLogoGameActivity activity = startPuzzle(PlayLogoGameActivity.class);
        Button a = pool(activity, "A");
        // The first tap lands in slot 1, and the pool button is only hidden; INVISIBLE keeps its
        // place in the layout.
        a.performClick();
        assertEquals("A", slot(activity, 1).getText().toString());
        assertEquals(View.INVISIBLE, a.getVisibility());

        // Tapping the filled slot empties it and shows the same pool button again.
        slot(activity, 1).performClick();

        assertEquals("", slot(activity, 1).getText().toString());
        assertEquals(View.VISIBLE, a.getVisibility());
        // The slot takes a letter again.
        tapLetters(activity, "APPLE");
        assertNotNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void backButtonClosesThePuzzle() {
        PlayLogoGameActivity activity = startPuzzle(PlayLogoGameActivity.class);
        activity.findViewById(R.id.back).performClick();
        idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void hintRevealsOneRightLetterForOneHint() {
        // Stored before the activity starts, so it opens with exactly one hint.
        prefs().edit().putInt("HintCount", 1).commit();
        PlayLogoGameActivity activity = startPuzzle(PlayLogoGameActivity.class);

        // Tap the word on the hint button: the touch falls through it to imghint.
        ViewGroup button = (ViewGroup) activity.findViewById(R.id.imghint).getParent();
        TextView word = (TextView) button.getChildAt(1);
        assertEquals("Hint", word.getText().toString());
        // The label's centre in the button's own coordinates, since getLeft and getTop are
        // relative to that parent.
        float x = word.getLeft() + word.getWidth() / 2f, y = word.getTop() + word.getHeight() / 2f;
        // A down and an up at the same point make a tap; both times are 0 and no meta keys are
        // set.
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
        idle();

        // The single hint is spent both in the preferences and on screen.
        assertEquals(0, prefs().getInt("HintCount", -1));
        assertEquals("0", ((TextView) activity.findViewById(R.id.hintCount)).getText().toString());
        int revealed = 0;
        // Each non-empty slot must hold APPLE's letter at that place; for example, slot 2 must
        // read P, from substring(1, 2).
        for (int i = 1; i <= 5; i++) {
            String letter = slot(activity, i).getText().toString();
            if (!letter.isEmpty()) {
                assertEquals("APPLE".substring(i - 1, i), letter);
                revealed++;
            }
        }
        assertEquals(1, revealed);
    }

    @Test
    public void hintWithNoneLeftShowsAnAdThatGrantsTwo() {
        prefs().edit().putInt("HintCount", 0).commit();
        PlayLogoGameActivity activity = startPuzzle(PlayLogoGameActivity.class);

        activity.findViewById(R.id.imghint).performClick();
        idle();

        // With zero hints the click grants two instead of spending one, and it reveals no letter.
        assertEquals(2, prefs().getInt("HintCount", -1));
        assertEquals("2", ((TextView) activity.findViewById(R.id.hintCount)).getText().toString());
        assertEquals("", slotText(activity));
    }

    @Test
    public void hintAfterTheWordIsSolvedCostsNothing() {
        prefs().edit().putInt("HintCount", 1).commit();
        PlayLogoGameActivity activity = startPuzzle(PlayLogoGameActivity.class);
        tapLetters(activity, "APPLE");

        // The word is already solved, so this hint must leave the count at 1.
        activity.findViewById(R.id.imghint).performClick();
        idle();

        assertEquals(1, prefs().getInt("HintCount", -1));
    }
}
