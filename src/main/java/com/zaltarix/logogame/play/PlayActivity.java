/*
 * Builds the main menu from the synced logo data stored in preferences. It shows one entry per
 * level in order, one entry per distinct Type across all levels, and a button for the daily
 * challenge. Every choice goes through openLogoList, which passes a JSON array string and a title
 * to a list screen. Levels open the plain list; categories and the challenge open the category
 * list.
 */
package com.zaltarix.logogame.play;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.zaltarix.logogame.R;
import com.zaltarix.logogame.catagory.CategoryLogoActivity;
import com.zaltarix.logogame.logo.LogoActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The dashboard: the levels and categories of the synced LogoDataStr, and the daily challenge.
 */
public class PlayActivity extends Activity {

    /**
     * levelNames and levelItems are parallel lists: index i in both is level i + 1.
     */
    private final ArrayList<String> levelNames = new ArrayList<>();
    private final ArrayList<JSONArray> levelItems = new ArrayList<>();
    /**
     * LinkedHashMap keeps categories in the order their Type first appears. Within a category,
     * items keep their level order.
     */
    private final LinkedHashMap<String, JSONArray> categoryItems = new LinkedHashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play);

        SharedPreferences sharedPreferences = getSharedPreferences("PrefName", MODE_PRIVATE);
        // Empty or unparsable data (an empty sync stores "null") leaves the lists empty.
        try {
            // Expects an object whose Logo array holds the levels, each level having an Item array
            // of logo objects. If parsing fails part way, the levels read before the failure are
            // kept.
            JSONArray logoArray = new JSONObject(sharedPreferences.getString("LogoDataStr", "")).getJSONArray("Logo");
            for (int i = 0; i < logoArray.length(); i++) {
                JSONArray level = logoArray.getJSONObject(i).getJSONArray("Item");
                // Titles come from position, not from the data; for example, the third level is
                // titled "Level 3".
                levelNames.add("Level " + (i + 1));
                levelItems.add(level);
                for (int p = 0; p < level.length(); p++) {
                    JSONObject item = level.getJSONObject(p);
                    // An item without a Type falls under the empty string and shows as a blank
                    // category.
                    String type = item.optString("Type");
                    // The first item of a new Type creates its array, and later items of that Type
                    // append to it.
                    if (!categoryItems.containsKey(type)) {
                        categoryItems.put(type, new JSONArray());
                    }
                    categoryItems.get(type).put(item);
                }
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }

        ListView levelList = findViewById(R.id.lv_levels);
        levelList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, levelNames));
        levelList.setOnItemClickListener((parent, view, position, id) ->
                openLogoList(LogoActivity.class, levelItems.get(position).toString(), levelNames.get(position)));

        // Copies the keys once, in insertion order, so a tapped position maps back to the same
        // category.
        final ArrayList<String> categoryNames = new ArrayList<>(categoryItems.keySet());
        ListView categoryList = findViewById(R.id.lv_categories);
        categoryList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, categoryNames));
        categoryList.setOnItemClickListener((parent, view, position, id) ->
                openLogoList(CategoryLogoActivity.class, categoryItems.get(categoryNames.get(position)).toString(),
                        categoryNames.get(position)));

        // The challenge is read at tap time. When none is stored, the "[]" default opens an empty
        // list.
        findViewById(R.id.btn_daily_challenge).setOnClickListener(v ->
                openLogoList(CategoryLogoActivity.class, sharedPreferences.getString("DailyChallenge", "[]"),
                        getString(R.string.daily_challenge)));
    }

    private void openLogoList(Class<?> listClass, String logoLevelData, String levelDesc) {
        Intent intent = new Intent(this, listClass);
        intent.putExtra("LogoLevelData", logoLevelData);
        intent.putExtra("LevelDesc", levelDesc);
        // Every list opened from here starts scrolled to its top.
        intent.putExtra("LogoPos", 0);
        startActivity(intent);
    }
}
