/*
 * Shows one list of logos that arrives as a JSON array string. Each row shows its image and, once
 * the local database holds its ID, its answer. The screen reads LogoLevelData, LevelDesc and
 * LogoPos from the intent. A tap sends the same array and title back out, together with the tapped
 * item and its position, to the screen named by puzzleClass, so the puzzle can rebuild this list
 * later. Subclasses change only that target.
 */
package com.zaltarix.logogame.logo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zaltarix.logogame.R;
import com.zaltarix.logogame.dbstorage.SqliteLogoDB;
import com.zaltarix.logogame.playlogogame.PlayLogoGameActivity;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The logos of one level (LogoLevelData); solved ones show their answer. A tap opens the puzzle.
 */
public class LogoActivity extends Activity {

    /**
     * Starts as an empty array, so missing or malformed LogoLevelData gives an empty list instead
     * of a null.
     */
    private JSONArray logoItems = new JSONArray();
    private String logoLevelData = "";
    private String levelDesc = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logo);

        // Gives the row to scroll to on open; 0 when the extra is absent.
        int logoPos = getIntent().getIntExtra("LogoPos", 0);
        logoLevelData = getIntent().getStringExtra("LogoLevelData");
        levelDesc = getIntent().getStringExtra("LevelDesc");
        try {
            // A null or unparsable string throws here. The catch keeps the empty array, so the
            // screen simply shows no rows.
            logoItems = new JSONArray(logoLevelData);
        } catch (Throwable t) {
            t.printStackTrace();
        }
        ((TextView) findViewById(R.id.tv_title)).setText(levelDesc);

        // One helper serves every row bind in this screen.
        SqliteLogoDB sqliteLogoDB = new SqliteLogoDB(this);
        ListView listView = findViewById(R.id.lv_logos);
        listView.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return logoItems.length();
            }

            @Override
            public Object getItem(int position) {
                return logoItems.optJSONObject(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Reuses recycled rows. The image and answer below are both reset on each bind, so
                // a reused row never keeps the previous logo's answer.
                View view = convertView != null ? convertView
                        : getLayoutInflater().inflate(R.layout.item_logo, parent, false);
                JSONObject item = logoItems.optJSONObject(position);
                // Shows the placeholder drawable while the image URL loads.
                Glide.with(LogoActivity.this).load(item.optString("imageUrl"))
                        .placeholder(R.drawable.place_portrait).into((ImageView) view.findViewById(R.id.iv_item_logo));
                // Queries the database on every bind instead of caching the result, so each drawn
                // row reflects the current solved state.
                boolean solved = sqliteLogoDB.isLogoSolved(item.optString("ID"));
                ((TextView) view.findViewById(R.id.tv_item_ans)).setText(solved ? item.optString("Ans") : "");
                return view;
            }
        });
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // puzzleClass() is resolved at tap time, so a subclass override decides which puzzle
            // opens.
            Intent intent = new Intent(this, puzzleClass());
            intent.putExtra("LogoPos", position);
            // Sends the tapped item's own JSON. The full array and title travel with it so the
            // puzzle can reopen this same list.
            intent.putExtra("LogoDataStr", logoItems.optJSONObject(position).toString());
            intent.putExtra("LogoLevelData", logoLevelData);
            intent.putExtra("LevelDesc", levelDesc);
            startActivity(intent);
        });
        // Runs after the adapter is set, so the list scrolls to the row the player came from.
        listView.setSelection(logoPos);
    }

    /**
     * The puzzle that a tapped logo opens.
     */
    protected Class<?> puzzleClass() {
        // Level lists open the plain puzzle; CategoryLogoActivity returns its own puzzle class
        // instead.
        return PlayLogoGameActivity.class;
    }
}
