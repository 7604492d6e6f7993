/*
 * Robolectric checks of the PlayActivity dashboard. Each test stores logo JSON, and optionally a
 * daily-challenge array, in the "PrefName" preferences, builds the activity, and then reads its
 * level and category lists. Row taps and the challenge button are turned into the started Intent,
 * which assertOpens compares with the expected screen, item array, description and starting
 * position. Each "Item" array under "Logo" is expected to become one level, and each distinct
 * "Type" a category that gathers its items from every level.
 */
package com.zaltarix.logogame.play;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.ListView;

import com.zaltarix.logogame.R;
import com.zaltarix.logogame.catagory.CategoryLogoActivity;
import com.zaltarix.logogame.logo.LogoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PlayActivityTest {

    /**
     * APPLE and PIXEL share the type Tech but sit in different levels, so the category checks
     * prove that items are gathered across levels.
     */
    private static final String APPLE = "{\"ID\":1,\"Type\":\"Tech\"}";
    private static final String PIZZA = "{\"ID\":2,\"Type\":\"Food\"}";
    private static final String PIXEL = "{\"ID\":3,\"Type\":\"Tech\"}";

    /**
     * commit() writes synchronously before the build, so the values are stored when setup() runs
     * the activity's lifecycle; a null challenge leaves that key unset.
     */
    private PlayActivity dashboard(String logoDataStr, String dailyChallenge) {
        android.content.SharedPreferences.Editor editor = RuntimeEnvironment.getApplication()
                .getSharedPreferences("PrefName", Context.MODE_PRIVATE).edit().putString("LogoDataStr", logoDataStr);
        if (dailyChallenge != null) {
            editor.putString("DailyChallenge", dailyChallenge);
        }
        editor.commit();
        return Robolectric.buildActivity(PlayActivity.class).setup().get();
    }

    private static Intent tap(PlayActivity activity, int listId, int position) {
        ListView list = activity.findViewById(listId);
        list.performItemClick(null, position, position);
        // Robolectric hands back and removes the most recently started Intent, so each tap is
        // checked against what it alone started.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void assertOpens(Intent intent, Class<?> screen, String logoLevelData, String levelDesc) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        assertEquals(logoLevelData, intent.getStringExtra("LogoLevelData"));
        assertEquals(levelDesc, intent.getStringExtra("LevelDesc"));
        // The default of -1 tells a missing extra apart from a real 0.
        assertEquals(0, intent.getIntExtra("LogoPos", -1));
    }

    @Test
    public void dashboardOpensLevelsCategoriesAndTheDailyChallenge() {
        PlayActivity activity = dashboard("{\"Logo\":[{\"Item\":[" + APPLE + "," + PIZZA + "]},{\"Item\":[" + PIXEL + "]}]}",
                "[" + PIZZA + "]");

        ListView levels = activity.findViewById(R.id.lv_levels);
        assertEquals(2, levels.getCount());
        assertEquals("Level 2", levels.getItemAtPosition(1));
        ListView categories = activity.findViewById(R.id.lv_categories);
        assertEquals(2, categories.getCount());
        // Categories follow first appearance: APPLE gives Tech before PIZZA gives Food.
        assertEquals("Tech", categories.getItemAtPosition(0));
        assertEquals("Food", categories.getItemAtPosition(1));

        assertOpens(tap(activity, R.id.lv_levels, 1), LogoActivity.class, "[" + PIXEL + "]", "Level 2");
        // The Tech row carries APPLE from level 1 and PIXEL from level 2, in that order.
        assertOpens(tap(activity, R.id.lv_categories, 0), CategoryLogoActivity.class, "[" + APPLE + "," + PIXEL + "]", "Tech");
        activity.findViewById(R.id.btn_daily_challenge).performClick();
        assertOpens(shadowOf(activity).getNextStartedActivity(), CategoryLogoActivity.class, "[" + PIZZA + "]",
                "Daily Challenge");
    }

    @Test
    public void unreadableDataShowsEmptyListsAndAnEmptyChallenge() {
        // The stored text "null" holds no logo object, and no challenge key is written.
        PlayActivity activity = dashboard("null", null);

        assertEquals(0, ((ListView) activity.findViewById(R.id.lv_levels)).getCount());
        assertEquals(0, ((ListView) activity.findViewById(R.id.lv_categories)).getCount());
        activity.findViewById(R.id.btn_daily_challenge).performClick();
        assertOpens(shadowOf(activity).getNextStartedActivity(), CategoryLogoActivity.class, "[]", "Daily Challenge");
    }
}
