/*
 * Robolectric tests of the logo list screens, opened with a two-logo array holding PIZZA then
 * APPLE. They check the title, that an answer appears only after a win, that a tap sends the right
 * extras to the right puzzle class, and that LogoPos scrolls the list. tapLogo asserts the extras
 * every time it taps.
 */
package com.zaltarix.logogame.logo;

import static com.zaltarix.logogame.PuzzleTestSupport.APPLE;
import static com.zaltarix.logogame.PuzzleTestSupport.idle;
import static com.zaltarix.logogame.PuzzleTestSupport.tapLetters;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.zaltarix.logogame.R;
import com.zaltarix.logogame.catagory.CategoryLogoActivity;
import com.zaltarix.logogame.catagory.PlayCategoryLogoGameActivity;
import com.zaltarix.logogame.playlogogame.PlayLogoGameActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LogoActivityTest {

    /**
     * PIZZA has fewer fields than APPLE, but enough for a list row.
     */
    private static final String PIZZA = "{\"ID\":2,\"Ans\":\"Pizza\",\"LogoWord\":\"P,I,Z,Z,A\",\"imageUrl\":\"\"}";
    /**
     * Position 0 is PIZZA and position 1 is APPLE, so the tests can tell which row changed.
     */
    private static final String ITEMS = "[" + PIZZA + "," + APPLE + "]";

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    private static Intent listIntent(Class<?> screen, int logoPos) {
        return new Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtra("LogoLevelData", ITEMS).putExtra("LevelDesc", "Level 1").putExtra("LogoPos", logoPos);
    }

    private static String answerShown(Activity screen, int position) {
        ListView list = screen.findViewById(R.id.lv_logos);
        // getChildAt counts visible rows, which equal positions here because the short list starts
        // at the top.
        return ((TextView) list.getChildAt(position).findViewById(R.id.tv_item_ans)).getText().toString();
    }

    /** Taps a logo and returns the puzzle intent, checking its extras. */
    private static Intent tapLogo(Activity screen, int position, String item, Class<?> puzzle) {
        ListView list = screen.findViewById(R.id.lv_logos);
        // The row view, position and id all follow the position, matching the adapter's getItemId.
        list.performItemClick(list.getChildAt(position), position, position);
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(puzzle.getName(), intent.getComponent().getClassName());
        assertEquals(position, intent.getIntExtra("LogoPos", -1));
        // The platform's JSON writer escapes each slash in the image URL as backslash-slash.
        // Replacing it back lets the item equal the source text.
        assertEquals(item, intent.getStringExtra("LogoDataStr").replace("\\/", "/"));
        assertEquals(ITEMS, intent.getStringExtra("LogoLevelData"));
        assertEquals("Level 1", intent.getStringExtra("LevelDesc"));
        return intent;
    }

    @Test
    public void levelListOpensThePuzzleAndShowsTheSolveAfterNext() {
        LogoActivity list = open(LogoActivity.class, listIntent(LogoActivity.class, 0));
        assertEquals("Level 1", ((TextView) list.findViewById(R.id.tv_title)).getText().toString());
        // APPLE, in row 1, starts unsolved because no win has been stored.
        assertEquals("", answerShown(list, 1));

        // Tapping row 1 opens the plain puzzle for APPLE, which the letters then solve.
        PlayLogoGameActivity puzzle = open(PlayLogoGameActivity.class, tapLogo(list, 1, APPLE, PlayLogoGameActivity.class));
        tapLetters(puzzle, "APPLE");
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_next).performClick();
        idle();

        // The intent started by Next builds a fresh list, as the app would show it.
        LogoActivity back = open(LogoActivity.class, shadowOf(puzzle).getNextStartedActivity());
        // Only the solved logo shows its answer; PIZZA stays blank.
        assertEquals("Apple", answerShown(back, 1));
        assertEquals("", answerShown(back, 0));
    }

    @Test
    public void listOpensScrolledToLogoPos() {
        StringBuilder items = new StringBuilder("[");
        // Sixty items with only an ID each, more than fit on screen, so the list has to scroll.
        for (int id = 1; id <= 60; id++) {
            items.append(id > 1 ? "," : "").append("{\"ID\":").append(id).append("}");
        }
        // The long array replaces ITEMS under the same key, and LogoPos 59 points to its last row.
        LogoActivity list = open(LogoActivity.class, listIntent(LogoActivity.class, 59)
                .putExtra("LogoLevelData", items.append("]").toString()));
        // The last row is visible, so the list scrolled all the way down.
        assertEquals(59, ((ListView) list.findViewById(R.id.lv_logos)).getLastVisiblePosition());
    }

    @Test
    public void categoryListOpensTheCategoryPuzzle() {
        CategoryLogoActivity list = open(CategoryLogoActivity.class, listIntent(CategoryLogoActivity.class, 0));
        // The category list sends row 0, PIZZA, to the category puzzle.
        tapLogo(list, 0, PIZZA, PlayCategoryLogoGameActivity.class);
    }
}
