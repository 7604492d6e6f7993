/*
 * Robolectric tests of the category puzzle. They check that a win replaces the stored solve, that
 * Next returns to the category list with the same data, and that the two shared scenarios from
 * PuzzleTestSupport hold for this class.
 */
package com.zaltarix.logogame.catagory;

import static com.zaltarix.logogame.PuzzleTestSupport.idle;
import static com.zaltarix.logogame.PuzzleTestSupport.startPuzzle;
import static com.zaltarix.logogame.PuzzleTestSupport.storedApple;
import static com.zaltarix.logogame.PuzzleTestSupport.tapLetters;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.zaltarix.logogame.PuzzleTestSupport;
import com.zaltarix.logogame.R;
import com.zaltarix.logogame.playlogogame.PlayLogoGameActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PlayCategoryLogoGameActivityTest {

    @Test
    public void winReplacesTheSolveAndNextReturnsToTheCategoryList() {
        // The plain puzzle wins APPLE first, so a stored row already exists before the category
        // win.
        tapLetters(startPuzzle(PlayLogoGameActivity.class), "APPLE");
        PlayCategoryLogoGameActivity activity = startPuzzle(PlayCategoryLogoGameActivity.class);
        tapLetters(activity, "APPLE");
        // Still one row after two wins, because the insert replaces. Its Ans, LevelDesc and Status
        // read Apple, Level 1 and 0.
        assertEquals("1:Apple/Level 1/0", storedApple());

        // Next on the win dialog leaves the puzzle.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_next).performClick();
        idle();

        Intent next = shadowOf(activity).getNextStartedActivity();
        // The target is the category list, not the level list, and it receives the same array and
        // title it opened with, so the list is rebuilt as it was.
        assertEquals(CategoryLogoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(PuzzleTestSupport.LEVEL_DATA, next.getStringExtra("LogoLevelData"));
        assertEquals("Level 1", next.getStringExtra("LevelDesc"));
    }

    @Test
    public void eachWinShowsItsOwnWinAd() {
        PuzzleTestSupport.eachWinShowsItsOwnWinAd(PlayCategoryLogoGameActivity.class);
    }

    @Test
    public void hintSendsAMisplacedLetterBackToThePool() {
        PuzzleTestSupport.hintSendsAMisplacedLetterBackToThePool(PlayCategoryLogoGameActivity.class);
    }
}
