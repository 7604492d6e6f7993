/*
 * Runs one round of a letter-arranging puzzle: the player rebuilds a word, whose logo image is
 * shown, by moving letters from up to fourteen shuffled pool buttons into up to fourteen answer
 * slots. onCreate reads the word and image from the launching intent, builds the slot row and the
 * pool row, and wires their taps. Each tap moves a letter between a pool button and a slot, with
 * button tags linking the two, and keeps hintText and the HintBean flags in step. Paid hints,
 * counted in shared preferences and refilled by an interstitial ad impression, reveal a random
 * remaining letter. Filling the answer slots with the right letters hands the logo to SqliteLogoDB
 * and opens a win dialog that returns to the category screen.
 */
package com.zaltarix.logogame.catagory;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.zaltarix.logogame.R;
import com.zaltarix.logogame.dbstorage.SqliteLogoDB;
import com.zaltarix.logogame.mbo.HintBean;
import com.zaltarix.logogame.play.Bounce;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import java.util.Random;

import org.json.JSONObject;

/**
 * Every slot and pool button is its own field, so the helpers below walk them in fixed 1..14
 * else-if chains. A slot's number is its place in that chain, and it is also the 1-based position
 * stored in each HintBean, which is how board state and answer state are matched.
 */
public class PlayCategoryLogoGameActivity extends AppCompatActivity {
    /**
     * Answer slots, numbered 1..14. Only the first n are made visible for an n-letter word.
     * Nothing in this class writes text to a slot past n, and getDownHintLetterPos and
     * concateLogoText both rely on those hidden slots holding empty text.
     */
    private Button upBtn1, upBtn2, upBtn3, upBtn4, upBtn5, upBtn6, upBtn7, upBtn8, upBtn9, upBtn10;
    private Button upBtn11, upBtn12, upBtn13, upBtn14;
    /**
     * Letter pool. This class only reads the pool buttons' tags; a slot filled from a pool button
     * copies that tag, and setDowndButtonhint later uses it to find the pool button to show again.
     * Pool buttons are hidden with INVISIBLE, which keeps their layout space, so the rest of the
     * pool does not shift.
     */
    private Button downBtn1, downBtn2, downBtn3, downBtn4, downBtn5, downBtn6, downBtn7, downBtn8, downBtn9, downBtn10;
    private Button downBtn11, downBtn12, downBtn13, downBtn14;
    /**
     * Shows the stored hint count. The number is not kept in a field; every path re-reads it from
     * preferences, clamps it at 0 and writes it here.
     */
    private Button hintCount;
    private TextView toolbar_text;
    private ImageView logoimg, imghint;
    /**
     * Raw JSON for the current logo from the LogoDataStr extra. It is parsed again wherever a
     * field is needed, in onCreate and in setWin, and an empty value skips both parses.
     */
    private String logoData = "";
    /**
     * Received as the LogoPos extra and passed back unchanged as LogoPos when returning to
     * CategoryLogoActivity after a win.
     */
    private int recyclerPos = 0;
    /**
     * Both are round-tripped through the return intent; levelDesc is also the toolbar title and is
     * passed to SqliteLogoDB with the solved logo in setWin.
     */
    private String logoLevelData = "", levelDesc = "";
    private LinearLayout  llimghint;
    /**
     * One HintBean per answer letter, holding the letter and its 1-based slot position. The
     * hintCheck flag marks a letter already fixed in its right slot, either by a hint or by a
     * correct placement; unflagged beans are the letters a hint may still reveal.
     */
    private ArrayList<HintBean> answerHintAl = new ArrayList<>();
    /**
     * The full word with separators removed, e.g. "A,P,P,L,E" gives "APPLE". When all answer slots
     * are filled, their joined text is compared against this ignoring case.
     */
    private String answerText = "";
    /**
     * Letter to position map. put overwrites on repeated letters, so for "A,P,P,L,E" the key P
     * ends up mapped to 3, the later of the two positions.
     */
    private HashMap<String, Integer> hintHashMap = new HashMap<>();
    /**
     * Letters whose beans are still unflagged, in no fixed order. getHintString draws one
     * character from it at random, and the hint tap does nothing once it is empty.
     */
    private String hintText = "";
    /**
     * Comma-joined answer letters followed by comma-joined filler letters; logoDownButtonTextList
     * splits it into the pool entries.
     */
    private String DownRandomText = "";
    /**
     * Answer letters in order. Its size is the slot count n that setUpButtonLetter and
     * checkUpButtonEmpty use to limit which slots take part.
     */
    private ArrayList<String> logoLetter = new ArrayList<>();
    private ArrayList<String> logoRandomLetter = new ArrayList<>();
    /**
     * Static, so a loaded ad is shared by every instance of this screen in the process and
     * outlives the instance that loaded it. mInterstitialWinAd is preloaded during play for the
     * win dialog; mInterstitialAd is loaded on demand when a hint tap finds no hints left.
     */
    private static InterstitialAd mInterstitialAd;
    private static InterstitialAd mInterstitialWinAd;
    /**
     * A new dialog is created on each showProgress call; hideProgress dismisses whichever one was
     * created last.
     */
    private ProgressDialog progressDialog = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_category_logo_game);
        // Order matters in this setup: slot views are found before logoUpButtonTextList makes some
        // of them visible, and pool views are found before logoDownButtonTextList writes letters
        // into them.
        toolbar_text = findViewById(R.id.toolbar_text);
        logoimg = findViewById(R.id.logoimg);
        imghint = findViewById(R.id.imghint);
        llimghint = findViewById(R.id.llimghint);

        upBtn1 = findViewById(R.id.upbtn1);
        upBtn2 = findViewById(R.id.upbtn2);
        upBtn3 = findViewById(R.id.upbtn3);
        upBtn4 = findViewById(R.id.upbtn4);
        upBtn5 = findViewById(R.id.upbtn5);
        upBtn6 = findViewById(R.id.upbtn6);
        upBtn7 = findViewById(R.id.upbtn7);
        upBtn8 = findViewById(R.id.upbtn8);
        upBtn9 = findViewById(R.id.upbtn9);
        upBtn10 = findViewById(R.id.upbtn10);
        upBtn11 = findViewById(R.id.upbtn11);
        upBtn12 = findViewById(R.id.upbtn12);
        upBtn13 = findViewById(R.id.upbtn13);
        upBtn14 = findViewById(R.id.upbtn14);
        hintCount=findViewById(R.id.hintCount);
        // The hint counter lives in this preferences file under this key, shared with the hint tap
        // and the ad callbacks; a missing key reads as 0.
        SharedPreferences preferences = getSharedPreferences("PrefName", MODE_PRIVATE);
        int HintCounts = preferences.getInt("HintCount", 0);
        // A stored count below zero is only shown as 0; the stored value itself is not rewritten
        // here.
        if(HintCounts<0){
            HintCounts=0;
        }
        hintCount.setText("" + HintCounts);
        String logoName = "";
        // Without extras every field keeps its empty default, so no slots are made visible and
        // logoDownButtonTextList works from an empty word.
        if (getIntent().getExtras() != null) {
            recyclerPos = getIntent().getExtras().getInt("LogoPos", 0);
            // LogoDataStr carries the logo JSON; LogoLevelData is only carried to the return
            // intent, while LevelDesc titles the toolbar and is stored with a solved logo.
            logoData = getIntent().getExtras().getString("LogoDataStr", "");
            logoLevelData = getIntent().getExtras().getString("LogoLevelData", "");
            levelDesc = getIntent().getExtras().getString("LevelDesc", "");

            // LogoWord is read as comma-separated letters, and imageUrl is loaded into the logo
            // view by Glide, which shows the placeholder drawable until the image arrives.
            if (!TextUtils.isEmpty(logoData)) {
                try {
                    JSONObject jsonObject = new JSONObject(logoData);
                    logoName = jsonObject.optString("LogoWord");
                    String imageUrl = jsonObject.optString("imageUrl");
                    Glide.with(this)
                            .load(imageUrl)
                            .placeholder(R.drawable.place_portrait)
                            .into(logoimg);

                    // Fills answerText, hintText, logoLetter, hintHashMap and answerHintAl and
                    // shows one slot per letter, all before the pool is built.
                    logoUpButtonTextList(logoName);
                } catch (Throwable e) {
                    // A parse failure lands here with logoName still empty, so no slots are shown
                    // and the pool is built from an empty word.
                    e.printStackTrace();
                }
            }
        }

        // The toolbar title comes straight from the LevelDesc extra and is empty if none was
        // passed.
        toolbar_text.setText(levelDesc);

        // Listeners go on all fourteen slots, hidden ones included; setHintLetter later replaces a
        // revealed slot's listener with null.
        setUpbuttonOnclickListener(upBtn1);
        setUpbuttonOnclickListener(upBtn2);
        setUpbuttonOnclickListener(upBtn3);
        setUpbuttonOnclickListener(upBtn4);
        setUpbuttonOnclickListener(upBtn5);
        setUpbuttonOnclickListener(upBtn6);
        setUpbuttonOnclickListener(upBtn7);
        setUpbuttonOnclickListener(upBtn8);
        setUpbuttonOnclickListener(upBtn9);
        setUpbuttonOnclickListener(upBtn10);
        setUpbuttonOnclickListener(upBtn11);
        setUpbuttonOnclickListener(upBtn12);
        setUpbuttonOnclickListener(upBtn13);
        setUpbuttonOnclickListener(upBtn14);

        // Pool buttons are looked up only here, after the slot setup; logoDownButtonTextList below
        // reads these fields, so it must run after these lookups or it would find them null.
        downBtn1 = findViewById(R.id.downbtn1);
        downBtn2 = findViewById(R.id.downbtn2);
        downBtn3 = findViewById(R.id.downbtn3);
        downBtn4 = findViewById(R.id.downbtn4);
        downBtn5 = findViewById(R.id.downbtn5);
        downBtn6 = findViewById(R.id.downbtn6);
        downBtn7 = findViewById(R.id.downbtn7);
        downBtn8 = findViewById(R.id.downbtn8);
        downBtn9 = findViewById(R.id.downbtn9);
        downBtn10 = findViewById(R.id.downbtn10);
        downBtn11 = findViewById(R.id.downbtn11);
        downBtn12 = findViewById(R.id.downbtn12);
        downBtn13 = findViewById(R.id.downbtn13);
        downBtn14 = findViewById(R.id.downbtn14);

        /*List of logo to show below text list.*/
        try {
            // Receives the comma-separated word rather than a stripped one, because it splits on
            // commas to get one entry per letter.
            logoDownButtonTextList(logoName);
        } catch (Throwable e) {
            e.printStackTrace();
        }

        // Each pool tap places its letter into the first free answer slot; see
        // setDownbuttonOnclickListener.
        setDownbuttonOnclickListener(downBtn1);
        setDownbuttonOnclickListener(downBtn2);
        setDownbuttonOnclickListener(downBtn3);
        setDownbuttonOnclickListener(downBtn4);
        setDownbuttonOnclickListener(downBtn5);
        setDownbuttonOnclickListener(downBtn6);
        setDownbuttonOnclickListener(downBtn7);
        setDownbuttonOnclickListener(downBtn8);
        setDownbuttonOnclickListener(downBtn9);
        setDownbuttonOnclickListener(downBtn10);
        setDownbuttonOnclickListener(downBtn11);
        setDownbuttonOnclickListener(downBtn12);
        setDownbuttonOnclickListener(downBtn13);
        setDownbuttonOnclickListener(downBtn14);

        Button back_button = findViewById(R.id.back);
        // Back plays a short press animation and a sound, and finishes the activity only when the
        // animation ends, so the feedback is seen before the screen closes.
        back_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                Animation clickAnim = AnimationUtils.loadAnimation(PlayCategoryLogoGameActivity.this, R.anim.bck);
                clickAnim.setDuration(150);
                // The listener is attached right after startAnimation; its start and end callbacks
                // still arrive, because the animation actually runs during later drawing, after
                // this click handler has returned.
                v.startAnimation(clickAnim);
                clickAnim.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        // MediaPlayer.create returns null when the sound cannot be prepared, hence
                        // the null check; each player releases itself when playback completes, so
                        // repeated taps do not keep players alive.
                        MediaPlayer clickSound = MediaPlayer.create(PlayCategoryLogoGameActivity.this, R.raw.back_button);
                        if (clickSound != null) {
                            clickSound.setOnCompletionListener(MediaPlayer::release);
                            clickSound.start();
                        }
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        finish();
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
            }
        });


        Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.heatbeat);
        llimghint.startAnimation(anim);

        // Hint tap: after the press animation, spends one stored hint to reveal a letter, or, when
        // none are left, loads an ad whose impression refills the count.
        imghint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                Animation clickAnim = AnimationUtils.loadAnimation(PlayCategoryLogoGameActivity.this, R.anim.bck);
                clickAnim.setDuration(150);
                v.startAnimation(clickAnim);
                clickAnim.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        MediaPlayer clickSound = MediaPlayer.create(PlayCategoryLogoGameActivity.this, R.raw.back_button);
                        if (clickSound != null) {
                            clickSound.setOnCompletionListener(MediaPlayer::release);
                            clickSound.start();
                        }
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // An empty hintText means every letter is already fixed, so the tap does
                        // nothing; this also keeps getHintString from indexing into an empty
                        // string.
                        if (!TextUtils.isEmpty(hintText)) {
                            // The count is read fresh because an ad impression may have changed it
                            // since onCreate.
                            SharedPreferences preferences = getSharedPreferences("PrefName", MODE_PRIVATE);
                            int HintCounts = preferences.getInt("HintCount", 0);
                            if (HintCounts < 0) {
                                HintCounts = 0;
                            }
                            hintCount.setText("" + HintCounts);

                            // With no hints left nothing is revealed on this tap; the ad's
                            // impression callback stores a new count and the player taps again to
                            // spend it.
                            if (HintCounts == 0) {
                                interstitialAdShow();
                            } else {

                                // The count is written before the reveal. apply() updates the
                                // in-memory preferences at once, so the re-read below already sees
                                // the new value; for example 3 stored becomes 2 and 2 is shown.
                                SharedPreferences.Editor editor = preferences.edit();
                                HintCounts = HintCounts - 1;
                                editor.putInt("HintCount", HintCounts);
                                editor.apply();
                                // Passes the current hintText; getHintString flags one bean,
                                // writes its letter into the matching slot and replaces hintText
                                // with the letters still left.
                                getHintString(hintText);
                                HintCounts = preferences.getInt("HintCount", 0);
                                if (HintCounts < 0) {
                                    HintCounts = 0;
                                }
                                hintCount.setText("" + HintCounts);
                            }
                        }
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
            }
        });
    }

    /**
     * Starts a hint-refill ad load with this activity as the host that shows the ad.
     */
    private void interstitialAdShow() {
        interstitialAdShow(this);
    }

    /**
     * Starts a win-ad load only when none is held, so an ad loaded earlier, even by a previous
     * instance, is reused. It is called after every letter placement, so an ad may be ready by the
     * time Next is tapped in the win dialog.
     */
    private void winAdShow(){
        if(mInterstitialWinAd==null){
            winAdShow(this);
        }

    }
    /**
     * Loads the win ad without any progress dialog. Success stores it in the static field for the
     * Next button; failure leaves the field null, so the next placement tries again.
     */
    public void winAdShow(final Activity activity) {
        AdRequest adRequest = new AdRequest.Builder().build();
        // Hint and win ads use the same ad unit id string resource, each with a fresh request.
        InterstitialAd.load(activity, activity.getString(R.string.admob_interstitial_id), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // The mInterstitialWinAd reference will be null until an ad is loaded.
                       mInterstitialWinAd = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Handle the error
                       mInterstitialWinAd = null;
                        // hideProgress here also re-enables the hint image; if no dialog was ever
                        // created it only does that.
                        hideProgress();
                    }
                });
    }
    /**
     * Shows a non-cancelable loading dialog while a hint ad loads and disables the hint image so
     * it cannot start a second load meanwhile. runOnUiThread runs the block at once when already
     * on the UI thread.
     */
    private void showProgress() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                imghint.setEnabled(false);
                progressDialog = new ProgressDialog(PlayCategoryLogoGameActivity.this, R.style.TransparentProgressDialog);
                progressDialog.setMessage("Loading. Please wait...");
                progressDialog.setCancelable(false);
                progressDialog.show();
            }
        });
    }

    /**
     * Undoes showProgress. The null check covers a call before any dialog exists, as when a win-ad
     * load fails before any hint ad was requested.
     */
    private void hideProgress() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                imghint.setEnabled(true);
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
            }
        });
    }

    /**
     * Loads a fresh interstitial and shows it as soon as it arrives; the progress dialog covers
     * the wait and is removed on both load outcomes.
     */
    public void interstitialAdShow(final Activity activity) {
        showProgress();

        AdRequest adRequest = new AdRequest.Builder().build();
        // Every call requests a new ad even if one is already held; the result replaces the static
        // reference.
        InterstitialAd.load(activity, activity.getString(R.string.admob_interstitial_id), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until an ad is loaded.
                        mInterstitialAd = interstitialAd;
                        // The dialog is removed before the ad is shown, so it is gone when the
                        // player comes back from the ad.
                        hideProgress();
                        if (mInterstitialAd != null) {
                            // Shown with the activity passed in, which the no-argument
                            // interstitialAdShow supplies as this screen.
                            mInterstitialAd.show(activity);
                            // The impression grants hints, dismissal refreshes the label, and a
                            // failed show drops the static reference; shown and clicked events are
                            // ignored.
                            mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    // Re-reads the count instead of assuming it, so the label
                                    // shows whatever the impression stored, clamped at 0.
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            SharedPreferences preferences = getSharedPreferences("PrefName", MODE_PRIVATE);
                                            int HintCounts = preferences.getInt("HintCount", 0);
                                            if (HintCounts < 0) {
                                                HintCounts = 0;
                                            }
                                            hintCount.setText("" + HintCounts);
                                        }
                                    });
                                }

                                @Override
                                public void onAdFailedToShowFullScreenContent(AdError adError) {
                                    // The stored count stays at 0 in this case, so the next hint
                                    // tap starts another load.
                                    mInterstitialAd = null;
                                }

                                @Override
                                public void onAdShowedFullScreenContent() {

                                }

                                @Override
                                public void onAdImpression() {
                                    // The hint grant is tied to the impression, not to dismissal
                                    // or a click.
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            SharedPreferences sharedPreferences = getSharedPreferences("PrefName", MODE_PRIVATE);
                                            SharedPreferences.Editor editor = sharedPreferences.edit();
                                            // Stores exactly 2, replacing the previous value
                                            // rather than adding to it; the hint tap only starts
                                            // this ad when the count read as 0.
                                            int HintCounts = 2;
                                            editor.putInt("HintCount", HintCounts);
                                            editor.apply();
                                        }
                                    });
                                }

                                @Override
                                public void onAdClicked() {

                                }
                            });
                        }
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Handle the error
                        mInterstitialAd = null;
                        // A failed load removes the dialog and re-enables the hint image; no hints
                        // are granted and the label is unchanged.
                        hideProgress();
                    }
                });
    }

    /**
     * Builds answer state from the comma-separated word, one entry per letter, and shows one slot
     * per letter. Example: "A,P,P,L,E" gives answerText and hintText "APPLE", beans at positions 1
     * to 5, and slots 1 to 5 visible. It appends to the fields rather than resetting them, so it
     * expects them empty and is meant to run once.
     */
    private void logoUpButtonTextList(String logoName) {
        // split drops trailing empty entries, so "A,B," yields two letters; an empty word yields
        // one empty entry, which adds a bean with an empty letter and shows slot 1.
        String[] logoLetter = logoName.split(",");
        // Counting from 1 makes i both the slot number and the bean position; i - 1 indexes the
        // letter.
        for (int i = 1; i <= logoLetter.length; i++) {
            answerText = answerText + logoLetter[i - 1];
            hintText = hintText + logoLetter[i - 1];
            this.logoLetter.add(logoLetter[i - 1]);
            hintHashMap.put(logoLetter[i - 1], i);
            HintBean hintBean = new HintBean();
            hintBean.setHintLetter(logoLetter[i - 1]);
            hintBean.setHintPosition(i);
            answerHintAl.add(hintBean);
            // Letters past the fourteenth still go into the lists and into answerText, but no slot
            // is shown for them.
            if (i == 1) {
                upBtn1.setVisibility(View.VISIBLE);
            } else if (i == 2) {
                upBtn2.setVisibility(View.VISIBLE);
            } else if (i == 3) {
                upBtn3.setVisibility(View.VISIBLE);
            } else if (i == 4) {
                upBtn4.setVisibility(View.VISIBLE);
            } else if (i == 5) {
                upBtn5.setVisibility(View.VISIBLE);
            } else if (i == 6) {
                upBtn6.setVisibility(View.VISIBLE);
            } else if (i == 7) {
                upBtn7.setVisibility(View.VISIBLE);
            } else if (i == 8) {
                upBtn8.setVisibility(View.VISIBLE);
            } else if (i == 9) {
                upBtn9.setVisibility(View.VISIBLE);
            } else if (i == 10) {
                upBtn10.setVisibility(View.VISIBLE);
            } else if (i == 11) {
                upBtn11.setVisibility(View.VISIBLE);
            } else if (i == 12) {
                upBtn12.setVisibility(View.VISIBLE);
            } else if (i == 13) {
                upBtn13.setVisibility(View.VISIBLE);
            } else if (i == 14) {
                upBtn14.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * Maps a pool button's tag to the bean flagged when that button's letter landed in its correct
     * slot; setUpTextList uses it to un-flag that bean when the letter is taken back.
     */
    HashMap<String, HintBean> hintBeanHashMap = new HashMap<>();

    /**
     * Called on a pool tap with pos, the first empty slot, and the tapped letter and tag. If the
     * bean at pos has that letter, ignoring case, it is flagged and stored under the tag; hintText
     * is then rebuilt from every still-unflagged letter. Example: for APPLE with no placements,
     * tapping A with slot 1 empty flags bean 1 and hintText becomes "PPLE"; tapping P instead
     * flags nothing and hintText stays "APPLE".
     */
    private void setDownTextList(int pos, String temphintText, String temptag) {
        ArrayList<HintBean> downhintAl = new ArrayList<>();
        String downHintpos = "";
        int downHintSize = 0;
        for (int i = 0; i < answerHintAl.size(); i++) {
            HintBean hintbeandata = answerHintAl.get(i);
            // Flagged beans are skipped entirely, so they can neither match again nor return to
            // hintText.
            if (!hintbeandata.isHintCheck()) {
                if (hintbeandata.getHintPosition() == pos) {
                    if (hintbeandata.getHintLetter().equalsIgnoreCase(temphintText)) {
                        // Positions are unique, so at most one bean can reach this branch;
                        // downHintSize only records that first match.
                        if (downHintSize == 0) {
                            hintbeandata.setHintCheck(true);
                            downHintSize = hintbeandata.getHintPosition();
                            hintBeanHashMap.put(temptag, hintbeandata);
                        } else {
                            downHintpos = downHintpos + hintbeandata.getHintLetter();
                            downhintAl.add(hintbeandata);
                        }
                    } else {
                        downHintpos = downHintpos + hintbeandata.getHintLetter();
                        downhintAl.add(hintbeandata);
                    }
                } else {
                    downHintpos = downHintpos + hintbeandata.getHintLetter();
                    downhintAl.add(hintbeandata);
                }
            }

        }

        // hintText is rebuilt in answer order on each pool tap, replacing whatever order earlier
        // appends in setUpTextList gave it.
        hintText = downHintpos;
    }

    /**
     * Set by each slot tap to the slot number getUpHintLetterPos found, then passed on to
     * setUpTextList.
     */
    int posHintLetter = 0;

    /**
     * Undoes a match recorded by setDownTextList when a letter leaves its slot. A tag absent from
     * the map means the letter sat in a wrong slot, its bean was never flagged and hintText
     * already holds it, so nothing changes. Example: after A filled slot 1 of APPLE, hintText is
     * "PPLE"; taking A back un-flags bean 1 and hintText becomes "PPLEA".
     */
    private void setUpTextList(int pos, String temphintText, String temptag) {
        if (hintBeanHashMap.containsKey(temptag)) {
            for (HintBean hintbeandata : answerHintAl) {
                // Matches by the stored bean's position, so exactly the bean for that slot is
                // un-flagged.
                if (hintbeandata.getHintPosition() == hintBeanHashMap.get(temptag).getHintPosition()) {
                    hintbeandata.setHintCheck(false);
                }
            }
            try {
                hintBeanHashMap.remove(temptag);
            } catch (Throwable e) {
                e.printStackTrace();
            }
            // The letter is appended as the slot showed it; getHintString draws at random, so its
            // place in hintText does not matter.
            hintText = hintText + temphintText;
        }

    }

    /**
     * Reveals one random remaining letter. The flag goes to the first unflagged bean holding that
     * letter in answer order, so with repeated letters the earliest free position is revealed
     * first; setHintLetter then writes the letter into that slot. Example: hintText "PPLE" for
     * APPLE with P drawn flags bean 2, slot 2 gets P, and hintText becomes "PLE".
     */
    private void getHintString(String hintTexts) {
        // Pick one random character from hintTexts
        StringBuilder str = new StringBuilder();

        Random random = new Random();

        // The loop body runs exactly once, since one append brings the length to 1.
        for (; str.length() < 1; ) {
            // nextFloat is below 1, so the index runs from 0 to length - 1; for length 4 and a
            // draw of 0.6 the product 2.4 truncates to 2. An empty string would throw here, which
            // the hint tap's isEmpty check prevents.
            final char c = hintTexts.charAt((int) (random.nextFloat() * hintTexts.length()));
            str.append(c);
        }
        String temphintText = str.toString();
        ArrayList<HintBean> downhintAl = new ArrayList<>();
        String downHintpos = "";
        int downHintSize = 0;
        for (int i = 0; i < answerHintAl.size(); i++) {
            HintBean hintbeandata = answerHintAl.get(i);
            if (!hintbeandata.isHintCheck()) {
                // The single drawn character is compared with each whole bean letter, so only
                // one-character letters can match.
                if (hintbeandata.getHintLetter().equalsIgnoreCase(temphintText)) {
                    if (downHintSize == 0) {
                        hintbeandata.setHintCheck(true);
                        downHintSize = hintbeandata.getHintPosition();
                    } else {
                        downHintpos = downHintpos + hintbeandata.getHintLetter();
                        downhintAl.add(hintbeandata);
                    }
                } else {
                    downHintpos = downHintpos + hintbeandata.getHintLetter();
                    downhintAl.add(hintbeandata);
                }
            }

        }
        // downHintSize is the revealed position; it stays 0 if no unflagged bean held the drawn
        // letter, and position 0 selects no slot in setHintLetter.
        setHintLetter(answerHintAl, downHintSize, temphintText);

        hintText = downHintpos;
    }

    /**
     * Reports whether any visible pool button shows tempText, ignoring case; hidden pool buttons,
     * whose letters sit in slots, are left out. Example: with a visible A and a hidden P, "p"
     * gives false and "a" gives true.
     */
    private boolean checkDownLetterHint(String tempText) {
        ArrayList<String> tempDownList = new ArrayList<>();
        if (downBtn1.getVisibility() == View.VISIBLE) {
            tempDownList.add(downBtn1.getText().toString());
        }
        if (downBtn2.getVisibility() == View.VISIBLE) {
            tempDownList.add(downBtn2.getText().toString());
        }
        if (downBtn3.getVisibility() == View.VISIBLE) {
            tempDownList.add(downBtn3.getText().toString());
        }
        if (downBtn4.getVisibility() == View.VISIBLE) {
            tempDownList.add(downBtn4.getText().toString());
        }
        if (downBtn5.getVisibility() == View.VISIBLE) {
            tempDownList.add(downBtn5.getText().toString());
        }
        if (downBtn6.getVisibility() == View.VISIBLE) {
            tempDownList.add(downBtn6.getText().toString());
        }
        if (downBtn7.getVisibility() == View.VISIBLE) {
            tempDownList.add(downBtn7.getText().toString());
        }
        if (downBtn8.getVisibility() == View.VISIBLE) {
            tempDownList.add(downBtn8.getText().toString());
        }
        if (downBtn9.getVisibility() == View.VISIBLE) {
            tempDownList.add(downBtn9.getText().toString());
        }
        if (downBtn10.getVisibility() == View.VISIBLE) {
            tempDownList.add(downBtn10.getText().toString());
        }
        if (downBtn11.getVisibility() == View.VISIBLE) {
            tempDownList.add(downBtn11.getText().toString());
        }
        if (downBtn12.getVisibility() == View.VISIBLE) {
            tempDownList.add(downBtn12.getText().toString());
        }
        if (downBtn13.getVisibility() == View.VISIBLE) {
            tempDownList.add(downBtn13.getText().toString());
        }
        if (downBtn14.getVisibility() == View.VISIBLE) {
            tempDownList.add(downBtn14.getText().toString());
        }

        for (String tempString : tempDownList) {
            if (tempText.equalsIgnoreCase(tempString)) {
                return true;
            }
        }
        return false;
    }


    /**
     * Clears the slot only when its number equals KeyPosition and its trimmed text equals
     * downString, ignoring case; returns whether it cleared. Its letter goes back to its down
     * button and its tag is emptied; the bean flags stay as they are.
     */
    private boolean clearUpButtonText(int KeyPosition, String downString) {
        if (KeyPosition == 1 && upBtn1.getText().toString().trim().equalsIgnoreCase(downString)) {
            setDowndButtonhint(upBtn1);
            return true;
        } else if (KeyPosition == 2 && upBtn2.getText().toString().trim().equalsIgnoreCase(downString)) {
            setDowndButtonhint(upBtn2);
            return true;
        } else if (KeyPosition == 3 && upBtn3.getText().toString().trim().equalsIgnoreCase(downString)) {
            setDowndButtonhint(upBtn3);
            return true;
        } else if (KeyPosition == 4 && upBtn4.getText().toString().trim().equalsIgnoreCase(downString)) {
            setDowndButtonhint(upBtn4);
            return true;
        } else if (KeyPosition == 5 && upBtn5.getText().toString().trim().equalsIgnoreCase(downString)) {
            setDowndButtonhint(upBtn5);
            return true;
        } else if (KeyPosition == 6 && upBtn6.getText().toString().trim().equalsIgnoreCase(downString)) {
            setDowndButtonhint(upBtn6);
            return true;
        } else if (KeyPosition == 7 && upBtn7.getText().toString().trim().equalsIgnoreCase(downString)) {
            setDowndButtonhint(upBtn7);
            return true;
        } else if (KeyPosition == 8 && upBtn8.getText().toString().trim().equalsIgnoreCase(downString)) {
            setDowndButtonhint(upBtn8);
            return true;
        } else if (KeyPosition == 9 && upBtn9.getText().toString().trim().equalsIgnoreCase(downString)) {
            setDowndButtonhint(upBtn9);
            return true;
        } else if (KeyPosition == 10 && upBtn10.getText().toString().trim().equalsIgnoreCase(downString)) {
            setDowndButtonhint(upBtn10);
            return true;
        } else if (KeyPosition == 11 && upBtn11.getText().toString().trim().equalsIgnoreCase(downString)) {
            setDowndButtonhint(upBtn11);
            return true;
        } else if (KeyPosition == 12 && upBtn12.getText().toString().trim().equalsIgnoreCase(downString)) {
            setDowndButtonhint(upBtn12);
            return true;
        } else if (KeyPosition == 13 && upBtn13.getText().toString().trim().equalsIgnoreCase(downString)) {
            setDowndButtonhint(upBtn13);
            return true;
        } else if (KeyPosition == 14 && upBtn14.getText().toString().trim().equalsIgnoreCase(downString)) {
            setDowndButtonhint(upBtn14);
            return true;
        }

        return false;
    }

    /**
     * Returns the trimmed text of slot KeyPosition, or an empty string for a number outside 1..14
     * such as 0.
     */
    private String getUpButtonText(int KeyPosition) {
        String downString = "";
        if (KeyPosition == 1) {
            downString = upBtn1.getText().toString().trim();
        } else if (KeyPosition == 2) {
            downString = upBtn2.getText().toString().trim();
        } else if (KeyPosition == 3) {
            downString = upBtn3.getText().toString().trim();
        } else if (KeyPosition == 4) {
            downString = upBtn4.getText().toString().trim();

        } else if (KeyPosition == 5) {
            downString = upBtn5.getText().toString().trim();

        } else if (KeyPosition == 6) {
            downString = upBtn6.getText().toString().trim();
        } else if (KeyPosition == 7) {
            downString = upBtn7.getText().toString().trim();

        } else if (KeyPosition == 8) {
            downString = upBtn8.getText().toString().trim();
        } else if (KeyPosition == 9) {
            downString = upBtn9.getText().toString().trim();
        } else if (KeyPosition == 10) {
            downString = upBtn10.getText().toString().trim();
        } else if (KeyPosition == 11) {

            downString = upBtn11.getText().toString().trim();
        } else if (KeyPosition == 12) {
            downString = upBtn12.getText().toString().trim();
        } else if (KeyPosition == 13) {
            downString = upBtn13.getText().toString().trim();
        } else if (KeyPosition == 14) {

            downString = upBtn14.getText().toString().trim();
        }
        return downString;
    }

    /**
     * upKeyPosition is the revealed slot and hintLetters the revealed letter. The steps run in
     * this order. First, hide the first shown down button, in order 1..14, with that letter, and
     * give its tag to the slot if the slot is empty. Next, free the slot if another letter is in it,
     * then write the letter and lock the slot. Last, remove a misplaced copy of the same letter
     * elsewhere and check for a win.
     */
    private void setHintLetter(ArrayList<HintBean> downhintAl, int upKeyPosition, String hintLetters) {

        String downString = "";
        // Slot text is written in upper case; the pool lookup here and the later duplicate search
        // both ignore case anyway.
        String hintLetter = hintLetters.toUpperCase();
        // Takes the first visible pool button, in order 1..14, showing the letter. If none is
        // visible, no pool button changes but the slot below is still written.
        if (downBtn1.getVisibility() == View.VISIBLE && downBtn1.getText().toString().trim().equalsIgnoreCase(hintLetter)) {
            // The tag is copied before the slot's text changes, because setUpButtonTagHint only
            // copies into a slot that is still empty.
            setUpButtonTagHint(downBtn1, upKeyPosition);
            downBtn1.setVisibility(View.INVISIBLE);
        } else if (downBtn2.getVisibility() == View.VISIBLE && downBtn2.getText().toString().trim().equalsIgnoreCase(hintLetter)) {
            setUpButtonTagHint(downBtn2, upKeyPosition);
            downBtn2.setVisibility(View.INVISIBLE);
        } else if (downBtn3.getVisibility() == View.VISIBLE && downBtn3.getText().toString().trim().equalsIgnoreCase(hintLetter)) {
            setUpButtonTagHint(downBtn3, upKeyPosition);
            downBtn3.setVisibility(View.INVISIBLE);
        } else if (downBtn4.getVisibility() == View.VISIBLE && downBtn4.getText().toString().trim().equalsIgnoreCase(hintLetter)) {
            setUpButtonTagHint(downBtn4, upKeyPosition);
            downBtn4.setVisibility(View.INVISIBLE);

        } else if (downBtn5.getVisibility() == View.VISIBLE && downBtn5.getText().toString().trim().equalsIgnoreCase(hintLetter)) {
            setUpButtonTagHint(downBtn5, upKeyPosition);
            downBtn5.setVisibility(View.INVISIBLE);

        } else if (downBtn6.getVisibility() == View.VISIBLE && downBtn6.getText().toString().trim().equalsIgnoreCase(hintLetter)) {
            setUpButtonTagHint(downBtn6, upKeyPosition);
            downBtn6.setVisibility(View.INVISIBLE);
        } else if (downBtn7.getVisibility() == View.VISIBLE && downBtn7.getText().toString().trim().equalsIgnoreCase(hintLetter)) {
            setUpButtonTagHint(downBtn7, upKeyPosition);
            downBtn7.setVisibility(View.INVISIBLE);

        } else if (downBtn8.getVisibility() == View.VISIBLE && downBtn8.getText().toString().trim().equalsIgnoreCase(hintLetter)) {
            setUpButtonTagHint(downBtn8, upKeyPosition);
            downBtn8.setVisibility(View.INVISIBLE);
        } else if (downBtn9.getVisibility() == View.VISIBLE && downBtn9.getText().toString().trim().equalsIgnoreCase(hintLetter)) {
            setUpButtonTagHint(downBtn9, upKeyPosition);
            downBtn9.setVisibility(View.INVISIBLE);
        } else if (downBtn10.getVisibility() == View.VISIBLE && downBtn10.getText().toString().trim().equalsIgnoreCase(hintLetter)) {
            setUpButtonTagHint(downBtn10, upKeyPosition);
            downBtn10.setVisibility(View.INVISIBLE);
        } else if (downBtn11.getVisibility() == View.VISIBLE && downBtn11.getText().toString().trim().equalsIgnoreCase(hintLetter)) {
            setUpButtonTagHint(downBtn11, upKeyPosition);
            downBtn11.setVisibility(View.INVISIBLE);

        } else if (downBtn12.getVisibility() == View.VISIBLE && downBtn12.getText().toString().trim().equalsIgnoreCase(hintLetter)) {
            setUpButtonTagHint(downBtn12, upKeyPosition);
            downBtn12.setVisibility(View.INVISIBLE);

        } else if (downBtn13.getVisibility() == View.VISIBLE && downBtn13.getText().toString().trim().equalsIgnoreCase(hintLetter)) {
            setUpButtonTagHint(downBtn13, upKeyPosition);
            downBtn13.setVisibility(View.INVISIBLE);

        } else if (downBtn14.getVisibility() == View.VISIBLE && downBtn14.getText().toString().trim().equalsIgnoreCase(hintLetter)) {
            setUpButtonTagHint(downBtn14, upKeyPosition);
            downBtn14.setVisibility(View.INVISIBLE);


        }

        // Only the slot at upKeyPosition changes, and a number outside 1..14 skips the whole
        // chain; every branch does the same for its own slot.
        if (upKeyPosition == 1) {
            // A letter already in the slot is sent back first: setDowndButtonhint shows the pool
            // button whose tag the slot carries and empties the slot's text and tag.
            if (!TextUtils.isEmpty(upBtn1.getText().toString().trim())) {
                setDowndButtonhint(upBtn1);
            }
            upBtn1.setText(hintLetter);
            // With no listener, a tap on this slot can no longer reach setUpTextList, so its bean
            // stays flagged for the rest of the round.
            upBtn1.setOnClickListener(null);
            // The separate background marks the slot as filled by a hint.
            upBtn1.setBackground(getResources().getDrawable(R.drawable.hint_letter_background));
        } else if (upKeyPosition == 2) {
            if (!TextUtils.isEmpty(upBtn2.getText().toString().trim())) {
                setDowndButtonhint(upBtn2);
            }
            upBtn2.setText(hintLetter);
            upBtn2.setOnClickListener(null);
            upBtn2.setBackground(getResources().getDrawable(R.drawable.hint_letter_background));
        } else if (upKeyPosition == 3) {
            if (!TextUtils.isEmpty(upBtn3.getText().toString().trim())) {
                setDowndButtonhint(upBtn3);
            }
            upBtn3.setText(hintLetter);
            upBtn3.setOnClickListener(null);
            upBtn3.setBackground(getResources().getDrawable(R.drawable.hint_letter_background));
        } else if (upKeyPosition == 4) {
            if (!TextUtils.isEmpty(upBtn4.getText().toString().trim())) {
                setDowndButtonhint(upBtn4);
            }
            upBtn4.setText(hintLetter);
            upBtn4.setOnClickListener(null);
            upBtn4.setBackground(getResources().getDrawable(R.drawable.hint_letter_background));
        } else if (upKeyPosition == 5) {
            if (!TextUtils.isEmpty(upBtn5.getText().toString().trim())) {
                setDowndButtonhint(upBtn5);
            }
            upBtn5.setText(hintLetter);
            upBtn5.setOnClickListener(null);
            upBtn5.setBackground(getResources().getDrawable(R.drawable.hint_letter_background));
        } else if (upKeyPosition == 6) {
            if (!TextUtils.isEmpty(upBtn6.getText().toString().trim())) {
                setDowndButtonhint(upBtn6);
            }
            upBtn6.setText(hintLetter);
            upBtn6.setOnClickListener(null);
            upBtn6.setBackground(getResources().getDrawable(R.drawable.hint_letter_background));
        } else if (upKeyPosition == 7) {
            if (!TextUtils.isEmpty(upBtn7.getText().toString().trim())) {
                setDowndButtonhint(upBtn7);
            }
            upBtn7.setText(hintLetter);
            upBtn7.setOnClickListener(null);
            upBtn7.setBackground(getResources().getDrawable(R.drawable.hint_letter_background));
        } else if (upKeyPosition == 8) {
            if (!TextUtils.isEmpty(upBtn8.getText().toString().trim())) {
                setDowndButtonhint(upBtn8);
            }
            upBtn8.setText(hintLetter);
            upBtn8.setOnClickListener(null);
            upBtn8.setBackground(getResources().getDrawable(R.drawable.hint_letter_background));
        } else if (upKeyPosition == 9) {
            if (!TextUtils.isEmpty(upBtn9.getText().toString().trim())) {
                setDowndButtonhint(upBtn9);
            }
            upBtn9.setText(hintLetter);
            upBtn9.setOnClickListener(null);
            upBtn9.setBackground(getResources().getDrawable(R.drawable.hint_letter_background));
        } else if (upKeyPosition == 10) {
            if (!TextUtils.isEmpty(upBtn10.getText().toString().trim())) {
                setDowndButtonhint(upBtn10);
            }
            upBtn10.setText(hintLetter);
            upBtn10.setOnClickListener(null);
            upBtn10.setBackground(getResources().getDrawable(R.drawable.hint_letter_background));
        } else if (upKeyPosition == 11) {
            if (!TextUtils.isEmpty(upBtn11.getText().toString().trim())) {
                setDowndButtonhint(upBtn11);
            }
            upBtn11.setText(hintLetter);
            upBtn11.setOnClickListener(null);
            upBtn11.setBackground(getResources().getDrawable(R.drawable.hint_letter_background));
        } else if (upKeyPosition == 12) {
            if (!TextUtils.isEmpty(upBtn12.getText().toString().trim())) {
                setDowndButtonhint(upBtn12);
            }
            upBtn12.setText(hintLetter);
            upBtn12.setOnClickListener(null);
            upBtn12.setBackground(getResources().getDrawable(R.drawable.hint_letter_background));

        } else if (upKeyPosition == 13) {
            if (!TextUtils.isEmpty(upBtn13.getText().toString().trim())) {
                setDowndButtonhint(upBtn13);
            }
            upBtn13.setText(hintLetter);
            upBtn13.setOnClickListener(null);
            upBtn13.setBackground(getResources().getDrawable(R.drawable.hint_letter_background));
        } else if (upKeyPosition == 14) {
            if (!TextUtils.isEmpty(upBtn14.getText().toString().trim())) {
                setDowndButtonhint(upBtn14);
            }
            upBtn14.setText(hintLetter);
            upBtn14.setOnClickListener(null);
            upBtn14.setBackground(getResources().getDrawable(R.drawable.hint_letter_background));
        }
        // Read back from the slot, so it is the upper-cased letter just written, or empty for an
        // out-of-range position.
        downString = getUpButtonText(upKeyPosition);

        // Positions of beans still unflagged after this reveal; only these slots can hold a
        // wrongly placed letter that is not locked.
        ArrayList<Integer> upBtnKeyList = new ArrayList<>();
        for (HintBean hintbeandata : downhintAl) {
            if (!hintbeandata.isHintCheck()) {
                upBtnKeyList.add(hintbeandata.getHintPosition());
            }
        }
        for (Integer downKey : upBtnKeyList) {
            // Stops at the first slot holding the same letter, so at most one extra copy goes back
            // to the pool. Example: for APPLE with a P wrongly in slot 1 and P revealed at slot 2,
            // unflagged positions are 1, 3, 4 and 5; slot 1 matches, is cleared, and its P shows
            // in the pool again.
            if (clearUpButtonText(downKey, downString)) {
                break;
            }

        }
        // Preloads the win ad after each reveal, so one can be ready before the round ends.
        winAdShow();
        // The answer is checked only once every answer slot has text; a full but wrong board gets
        // a toast and the wrong-answer sound and stays as it is.
        if (checkUpButtonEmpty()) {
            if (concateLogoText().equalsIgnoreCase(answerText)) {
                // Clearing hintText keeps any later hint tap from drawing a letter.
                hintText = "";
                setWin();
            } else {
                // The board is not changed on a wrong answer, so the player can take letters back
                // from the slots.
                Toast.makeText(PlayCategoryLogoGameActivity.this, getString(R.string.not_correct), Toast.LENGTH_SHORT).show();
                MediaPlayer clickSound = MediaPlayer.create(getApplicationContext(), R.raw.wrong);
                if (clickSound != null) {
                    clickSound.setOnCompletionListener(MediaPlayer::release);
                    clickSound.start();
                }
            }
        }
    }


    /**
     * Gives slot upKeypos the tag of pool button btn, but only while that slot is empty; an
     * occupied slot keeps its own tag so its current letter can still be returned to the pool
     * button it came from.
     */
    private void setUpButtonTagHint(Button btn, int upKeypos) {

        if (upKeypos == 1) {
            if (TextUtils.isEmpty(upBtn1.getText().toString().trim())) {
                upBtn1.setTag(btn.getTag());
            }
        } else if (upKeypos == 2) {
            if (TextUtils.isEmpty(upBtn2.getText().toString().trim())) {
                upBtn2.setTag(btn.getTag());
            }
        } else if (upKeypos == 3) {
            if (TextUtils.isEmpty(upBtn3.getText().toString().trim())) {
                upBtn3.setTag(btn.getTag());
            }
        } else if (upKeypos == 4) {
            if (TextUtils.isEmpty(upBtn4.getText().toString().trim())) {
                upBtn4.setTag(btn.getTag());
            }
        } else if (upKeypos == 5) {
            if (TextUtils.isEmpty(upBtn5.getText().toString().trim())) {
                upBtn5.setTag(btn.getTag());
            }
        } else if (upKeypos == 6) {
            if (TextUtils.isEmpty(upBtn6.getText().toString().trim())) {
                upBtn6.setTag(btn.getTag());
            }
        } else if (upKeypos == 7) {
            if (TextUtils.isEmpty(upBtn7.getText().toString().trim())) {
                upBtn7.setTag(btn.getTag());
            }
        } else if (upKeypos == 8) {
            if (TextUtils.isEmpty(upBtn8.getText().toString().trim())) {
                upBtn8.setTag(btn.getTag());
            }
        } else if (upKeypos == 9) {
            if (TextUtils.isEmpty(upBtn9.getText().toString().trim())) {
                upBtn9.setTag(btn.getTag());
            }
        } else if (upKeypos == 10) {
            if (TextUtils.isEmpty(upBtn10.getText().toString().trim())) {
                upBtn10.setTag(btn.getTag());
            }
        } else if (upKeypos == 11) {
            if (TextUtils.isEmpty(upBtn11.getText().toString().trim())) {
                upBtn11.setTag(btn.getTag());
            }
        } else if (upKeypos == 12) {
            if (TextUtils.isEmpty(upBtn12.getText().toString().trim())) {
                upBtn12.setTag(btn.getTag());
            }
        } else if (upKeypos == 13) {
            if (TextUtils.isEmpty(upBtn13.getText().toString().trim())) {
                upBtn13.setTag(btn.getTag());
            }
        } else if (upKeypos == 14) {
            if (TextUtils.isEmpty(upBtn14.getText().toString().trim())) {
                upBtn14.setTag(btn.getTag());
            }
        }
    }


    /**
     * Fills the pool with the answer letters plus random capital fillers up to fourteen entries,
     * then shuffles them. Example: "A,P,P,L,E" has 5 letters, so 9 fillers are added and the 14
     * shuffled entries go to downBtn1 through downBtn14. A word longer than fourteen gets no
     * fillers, and entries past the fourteenth are not shown.
     */
    private void logoDownButtonTextList(String logoName) {
        DownRandomText = logoName;
        int fillerCount = 14;
        // Commas are stripped only to count letters; DownRandomText keeps them for the split
        // below.
        logoName = logoName.replaceAll(",", "");
        String ch = "";
        // Fillers bring the total to 14; for a word of 14 or more letters fillerCount is zero or
        // negative and the loop adds none.
        fillerCount = fillerCount - logoName.length();

        for (int i = 0; i < fillerCount; i++) {
            // Each filler is a random letter from a to z, upper-cased, so it may repeat an answer
            // letter or another filler.
            char c = (char) (new Random().nextInt(26) + 'a');
            ch += String.valueOf(c).toUpperCase() + " ";
            DownRandomText = DownRandomText + "," + String.valueOf(c).toUpperCase();
        }
        // With an empty word DownRandomText starts with a comma, and split keeps that leading
        // empty entry, giving fifteen entries; whichever lands at index 14 after shuffling is not
        // shown, and the empty one may land on a button.
        String logoLetter[] = DownRandomText.split(",");

        try {
            // If shuffling throws, the catch keeps the unshuffled order, answer letters first.
            logoLetter = jumbleString(logoLetter);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // Entries go in order to downBtn1 onward; i - 1 indexes entry i.
        for (int i = 1; i <= logoLetter.length; i++) {
            if (i == 1) {
                downBtn1.setText(logoLetter[i - 1]);
            } else if (i == 2) {
                downBtn2.setText(logoLetter[i - 1]);
            } else if (i == 3) {
                downBtn3.setText(logoLetter[i - 1]);
            } else if (i == 4) {
                downBtn4.setText(logoLetter[i - 1]);
            } else if (i == 5) {
                downBtn5.setText(logoLetter[i - 1]);
            } else if (i == 6) {
                downBtn6.setText(logoLetter[i - 1]);
            } else if (i == 7) {

                downBtn7.setText(logoLetter[i - 1]);
            } else if (i == 8) {
                downBtn8.setText(logoLetter[i - 1]);
            } else if (i == 9) {
                downBtn9.setText(logoLetter[i - 1]);
            } else if (i == 10) {
                downBtn10.setText(logoLetter[i - 1]);
            } else if (i == 11) {
                downBtn11.setText(logoLetter[i - 1]);
            } else if (i == 12) {
                downBtn12.setText(logoLetter[i - 1]);
            } else if (i == 13) {
                downBtn13.setText(logoLetter[i - 1]);
            } else if (i == 14) {
                downBtn14.setText(logoLetter[i - 1]);
            }
        }

    }


    /**
     * Builds a random permutation by rejection: each position draws indexes until one not yet used
     * turns up. Example with three entries: draw 2, redraw until not 2, say 0, then redraw until
     * 1, giving entries 2, 0, 1. An empty array makes nextInt throw.
     */
    private static String[] jumbleString(String[] originalString) {
        String[] jumbledString = new String[originalString.length];
        int[] usedIndexes = new int[originalString.length];
        Random r = new Random();
        int nextIndex = r.nextInt(originalString.length);
        usedIndexes[0] = nextIndex;
        jumbledString[0] = originalString[nextIndex];
        for (int i = 1; i < originalString.length; i++) {
            // nextIndex still holds the previous pick, so the check finds it used and forces at
            // least one new draw.
            while (checkIfChosen(usedIndexes, nextIndex, i)) {
                nextIndex = r.nextInt(originalString.length);
            }
            usedIndexes[i] = nextIndex;
            jumbledString[i] = originalString[nextIndex];
        }
        return jumbledString;
    }

    /**
     * Scans only the first count used indexes; the later cells of usedIndexes are still 0 and must
     * not count as chosen, which is why count is passed.
     */
    private static boolean checkIfChosen(int[] usedIndexes, int random, int count) {
        for (int i = 0; i < count; i++) {
            if (usedIndexes[i] == random) {
                return true;
            }
        }
        return false;
    }

    /**
     * Called once the slots spell the answer: locks the board, plays the success sound, hands the
     * logo's fields to SqliteLogoDB, and opens the win dialog whose Next button returns to
     * CategoryLogoActivity.
     */
    public void setWin() {
        // Makes the hint image and all slots unclickable while the dialog is up; pool buttons are
        // not changed here.
        imghint.setClickable(false);
        upBtn1.setClickable(false);
        upBtn2.setClickable(false);
        upBtn3.setClickable(false);
        upBtn4.setClickable(false);
        upBtn5.setClickable(false);
        upBtn6.setClickable(false);
        upBtn7.setClickable(false);
        upBtn8.setClickable(false);
        upBtn9.setClickable(false);
        upBtn10.setClickable(false);
        upBtn11.setClickable(false);
        upBtn12.setClickable(false);
        upBtn13.setClickable(false);
        upBtn14.setClickable(false);

        // Same self-releasing sound pattern as the button clicks, created with the application
        // context.
        MediaPlayer clickSound = MediaPlayer.create(getApplicationContext(), R.raw.correct);
        if (clickSound != null) {
            clickSound.setOnCompletionListener(MediaPlayer::release);
            clickSound.start();
        }

        SqliteLogoDB logoDb = new SqliteLogoDB(PlayCategoryLogoGameActivity.this);
        if (!TextUtils.isEmpty(logoData)) {
            try {
                JSONObject jsonObject = new JSONObject(logoData);
                // ID must be numeric text; a missing or non-numeric value throws
                // NumberFormatException, the catch logs it, and createLogoData is not called.
                int id = Integer.parseInt(jsonObject.optString("ID"));
                String Ans = jsonObject.optString("Ans");
                String LogoEnable = jsonObject.optString("LogoEnable");
                String LogoWord = jsonObject.optString("LogoWord");
                String Type = jsonObject.optString("Type");
                String imageUrl = jsonObject.optString("imageUrl");
                // Passes the parsed fields in this order, with levelDesc from the intent and the
                // string "0" as the last argument.
                logoDb.createLogoData(id, Ans, LogoEnable, LogoWord, Type, levelDesc, imageUrl, "0");

            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

        // Non-cancelable, so neither back nor an outside tap closes it; it is dismissed only on
        // the way back to the category screen.
        final Dialog dialog = new Dialog(this, R.style.BottomSheetDialog);
        final Window window = dialog.getWindow();
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.layout_winning_alter);
        // requireNonNull fails at once if the dialog has no window; the window is sized to wrap
        // its content before show().
        Objects.requireNonNull(window);
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
        ImageView iv_logo = dialog.findViewById(R.id.iv_logo);
        TextView btn_next = dialog.findViewById(R.id.btn_next);
        String finalLogoWord="";
        // The JSON is parsed again for the name label, search link and image; a parse failure
        // leaves the name empty and the image not loaded.
        if (!TextUtils.isEmpty(logoData)) {
            try {
                JSONObject jsonObject = new JSONObject(logoData);
                String LogoWord = jsonObject.optString("LogoWord");
                finalLogoWord=LogoWord;
                String imageUrl = jsonObject.optString("imageUrl");
                Glide.with(this)
                        .load(imageUrl)
                        .placeholder(R.drawable.place_portrait)
                        .into(iv_logo);


            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        TextView tv_logo_name = dialog.findViewById(R.id.tv_logo_name);
        LinearLayout ll_learn_more = dialog.findViewById(R.id.ll_learn_more);

        // finalLogoWord is assigned twice, so the anonymous listener cannot capture it; this
        // single-assignment copy can.
        String finalLogoWord1 = finalLogoWord;
        ll_learn_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens a web search for the word with commas removed in whatever app handles the
                // view intent; e.g. "A,P,P,L,E" searches for APPLE.
                Uri uri = Uri.parse("https://www.google.com/search?q=Learn more about "+finalLogoWord1.replaceAll(",",""));
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        });

        // Shows the word joined, e.g. "A,P,P,L,E" as APPLE.
        tv_logo_name.setText(finalLogoWord.replaceAll(",",""));

        // Next plays a bounce press and a sound, then shows the preloaded win ad if one is held,
        // or returns to the category screen at once.
        btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // The click already runs on the UI thread, so runOnUiThread runs this block
                // immediately.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Animation clickAnim = AnimationUtils.loadAnimation(PlayCategoryLogoGameActivity.this, R.anim.btn);
                        clickAnim.setDuration(300);
                        clickAnim.setInterpolator(new Bounce(0.5, 20.0));
                        v.startAnimation(clickAnim);
                        clickAnim.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {
                                MediaPlayer clickSound = MediaPlayer.create(PlayCategoryLogoGameActivity.this, R.raw.slide);
                                if (clickSound != null) {
                                    clickSound.setOnCompletionListener(MediaPlayer::release);
                                    clickSound.start();
                                }
                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // The ad is read from the static field at tap time; a null
                                        // field, from a failed or unfinished load, goes straight
                                        // to returning.
                                        if(mInterstitialWinAd!=null){
                                            // The callback is set before show(), so both dismissal
                                            // and a failed show lead to the same return to the
                                            // category screen.
                                            mInterstitialWinAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                                @Override
                                                public void onAdDismissedFullScreenContent() {
                                                    // A shown ad is spent, so the next puzzle loads a new one.
                                                    mInterstitialWinAd = null;
                                                    runOnUiThread(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            // Returns with the same level extras this screen
                                                            // received, without the logo JSON.
                                                            Intent intent = new Intent(PlayCategoryLogoGameActivity.this, CategoryLogoActivity.class);
                                                            // If a CategoryLogoActivity is already in the task,
                                                            // CLEAR_TOP closes the activities above it rather
                                                            // than stacking a new one on top.
                                                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                                            intent.putExtra("LogoPos", recyclerPos);
                                                            intent.putExtra("LogoLevelData", logoLevelData);
                                                            intent.putExtra("LevelDesc", levelDesc);
                                                            startActivity(intent);
                                                            finish();
                                                            // finish() only schedules teardown, so the dialog is
                                                            // still dismissed before the activity's window goes
                                                            // away.
                                                            dialog.dismiss();
                                                        }
                                                    });
                                                }

                                                @Override
                                                public void onAdFailedToShowFullScreenContent(AdError adError) {
                                                    // A failed show is handled like a dismissal: the
                                                    // reference is dropped and the player still returns.
                                                    mInterstitialWinAd = null;
                                                    runOnUiThread(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            Intent intent = new Intent(PlayCategoryLogoGameActivity.this, CategoryLogoActivity.class);
                                                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                                            intent.putExtra("LogoPos", recyclerPos);
                                                            intent.putExtra("LogoLevelData", logoLevelData);
                                                            intent.putExtra("LevelDesc", levelDesc);
                                                            startActivity(intent);
                                                            finish();
                                                            dialog.dismiss();
                                                        }
                                                    });
                                                }

                                                @Override
                                                public void onAdShowedFullScreenContent() {

                                                }

                                                @Override
                                                public void onAdImpression() {

                                                }

                                                @Override
                                                public void onAdClicked() {

                                                }
                                            });
                                            // Returning happens from the callback above once the
                                            // ad closes or fails, not from here.
                                            mInterstitialWinAd.show(PlayCategoryLogoGameActivity.this);
                                        }else{
                                            // No ad held: return right away with the same extras.
                                            Intent intent = new Intent(PlayCategoryLogoGameActivity.this, CategoryLogoActivity.class);
                                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                            intent.putExtra("LogoPos", recyclerPos);
                                            intent.putExtra("LogoLevelData", logoLevelData);
                                            intent.putExtra("LevelDesc", levelDesc);
                                            startActivity(intent);
                                            finish();
                                            dialog.dismiss();
                                        }
                                    }
                                });
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {

                            }
                        });
                    }
                });
            }
        });

    }


    /**
     * Sends a slot's letter back: the first pool button, in order 1..14, whose trimmed tag equals
     * the slot's, ignoring case, is shown again and the slot's text and tag are emptied. With no
     * matching tag nothing changes and the slot keeps its letter. hintText and the bean flags are
     * left to the callers.
     */
    private void setDowndButtonhint(Button btn) {
        if (btn.getTag().toString().trim().equalsIgnoreCase(downBtn1.getTag().toString().trim())) {
            downBtn1.setVisibility(View.VISIBLE);
            btn.setText("");
            btn.setTag("");
        } else if (btn.getTag().toString().trim().equalsIgnoreCase(downBtn2.getTag().toString().trim())) {
            downBtn2.setVisibility(View.VISIBLE);
            btn.setText("");
            btn.setTag("");
        } else if (btn.getTag().toString().trim().equalsIgnoreCase(downBtn3.getTag().toString().trim())) {
            downBtn3.setVisibility(View.VISIBLE);
            btn.setText("");
            btn.setTag("");
        } else if (btn.getTag().toString().trim().equalsIgnoreCase(downBtn4.getTag().toString().trim())) {
            downBtn4.setVisibility(View.VISIBLE);
            btn.setText("");
            btn.setTag("");
        } else if (btn.getTag().toString().trim().equalsIgnoreCase(downBtn5.getTag().toString().trim())) {
            downBtn5.setVisibility(View.VISIBLE);
            btn.setText("");
            btn.setTag("");
        } else if (btn.getTag().toString().trim().equalsIgnoreCase(downBtn6.getTag().toString().trim())) {
            downBtn6.setVisibility(View.VISIBLE);
            btn.setText("");
            btn.setTag("");
        } else if (btn.getTag().toString().trim().equalsIgnoreCase(downBtn7.getTag().toString().trim())) {
            downBtn7.setVisibility(View.VISIBLE);
            btn.setText("");
            btn.setTag("");
        } else if (btn.getTag().toString().trim().equalsIgnoreCase(downBtn8.getTag().toString().trim())) {
            downBtn8.setVisibility(View.VISIBLE);
            btn.setText("");
            btn.setTag("");
        } else if (btn.getTag().toString().trim().equalsIgnoreCase(downBtn9.getTag().toString().trim())) {
            downBtn9.setVisibility(View.VISIBLE);
            btn.setText("");
            btn.setTag("");
        } else if (btn.getTag().toString().trim().equalsIgnoreCase(downBtn10.getTag().toString().trim())) {
            downBtn10.setVisibility(View.VISIBLE);
            btn.setText("");
            btn.setTag("");
        } else if (btn.getTag().toString().trim().equalsIgnoreCase(downBtn11.getTag().toString().trim())) {
            downBtn11.setVisibility(View.VISIBLE);
            btn.setText("");
            btn.setTag("");
        } else if (btn.getTag().toString().trim().equalsIgnoreCase(downBtn12.getTag().toString().trim())) {
            downBtn12.setVisibility(View.VISIBLE);
            btn.setText("");
            btn.setTag("");
        } else if (btn.getTag().toString().trim().equalsIgnoreCase(downBtn13.getTag().toString().trim())) {
            downBtn13.setVisibility(View.VISIBLE);
            btn.setText("");
            btn.setTag("");
        } else if (btn.getTag().toString().trim().equalsIgnoreCase(downBtn14.getTag().toString().trim())) {
            downBtn14.setVisibility(View.VISIBLE);
            btn.setText("");
            btn.setTag("");
        }
    }

    /**
     * Slot tap: returns the slot's letter to the pool button that supplied it, found by tag, after
     * setUpTextList has un-flagged a matched bean and put its letter back into hintText.
     */
    private void setUpbuttonOnclickListener(final Button upBtn) {

        upBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Finds the first slot showing the same text, so with repeated letters it may name
                // an earlier slot than the one tapped.
                int upKeyPosition = getUpHintLetterPos(upBtn);
                posHintLetter = upKeyPosition;

                // The first pool button whose tag equals the slot's wins; if none does, the tap
                // changes nothing.
                if (upBtn.getTag().toString().trim().equalsIgnoreCase(downBtn1.getTag().toString().trim())) {
                    // setUpTextList must run before the text and tag are cleared below, since it
                    // reads both.
                    setUpTextList(posHintLetter, upBtn.getText().toString(), upBtn.getTag().toString());
                    downBtn1.setVisibility(View.VISIBLE);
                    // Only text and tag are cleared; the slot keeps its listener, so it can be
                    // filled and tapped again.
                    upBtn.setText("");
                    upBtn.setTag("");
                } else if (upBtn.getTag().toString().trim().equalsIgnoreCase(downBtn2.getTag().toString().trim())) {
                    setUpTextList(posHintLetter, upBtn.getText().toString(), upBtn.getTag().toString());
                    downBtn2.setVisibility(View.VISIBLE);
                    upBtn.setText("");
                    upBtn.setTag("");
                } else if (upBtn.getTag().toString().trim().equalsIgnoreCase(downBtn3.getTag().toString().trim())) {
                    setUpTextList(posHintLetter, upBtn.getText().toString(), upBtn.getTag().toString());
                    downBtn3.setVisibility(View.VISIBLE);
                    upBtn.setText("");
                    upBtn.setTag("");
                } else if (upBtn.getTag().toString().trim().equalsIgnoreCase(downBtn4.getTag().toString().trim())) {
                    setUpTextList(posHintLetter, upBtn.getText().toString(), upBtn.getTag().toString());
                    downBtn4.setVisibility(View.VISIBLE);
                    upBtn.setText("");
                    upBtn.setTag("");
                } else if (upBtn.getTag().toString().trim().equalsIgnoreCase(downBtn5.getTag().toString().trim())) {
                    setUpTextList(posHintLetter, upBtn.getText().toString(), upBtn.getTag().toString());
                    downBtn5.setVisibility(View.VISIBLE);
                    upBtn.setText("");
                    upBtn.setTag("");
                } else if (upBtn.getTag().toString().trim().equalsIgnoreCase(downBtn6.getTag().toString().trim())) {
                    setUpTextList(posHintLetter, upBtn.getText().toString(), upBtn.getTag().toString());
                    downBtn6.setVisibility(View.VISIBLE);
                    upBtn.setText("");
                    upBtn.setTag("");
                } else if (upBtn.getTag().toString().trim().equalsIgnoreCase(downBtn7.getTag().toString().trim())) {
                    setUpTextList(posHintLetter, upBtn.getText().toString(), upBtn.getTag().toString());
                    downBtn7.setVisibility(View.VISIBLE);
                    upBtn.setText("");
                    upBtn.setTag("");
                } else if (upBtn.getTag().toString().trim().equalsIgnoreCase(downBtn8.getTag().toString().trim())) {
                    setUpTextList(posHintLetter, upBtn.getText().toString(), upBtn.getTag().toString());
                    downBtn8.setVisibility(View.VISIBLE);
                    upBtn.setText("");
                    upBtn.setTag("");
                } else if (upBtn.getTag().toString().trim().equalsIgnoreCase(downBtn9.getTag().toString().trim())) {
                    setUpTextList(posHintLetter, upBtn.getText().toString(), upBtn.getTag().toString());
                    downBtn9.setVisibility(View.VISIBLE);
                    upBtn.setText("");
                    upBtn.setTag("");
                } else if (upBtn.getTag().toString().trim().equalsIgnoreCase(downBtn10.getTag().toString().trim())) {
                    setUpTextList(posHintLetter, upBtn.getText().toString(), upBtn.getTag().toString());
                    downBtn10.setVisibility(View.VISIBLE);
                    upBtn.setText("");
                    upBtn.setTag("");
                } else if (upBtn.getTag().toString().trim().equalsIgnoreCase(downBtn11.getTag().toString().trim())) {
                    setUpTextList(posHintLetter, upBtn.getText().toString(), upBtn.getTag().toString());
                    downBtn11.setVisibility(View.VISIBLE);
                    upBtn.setText("");
                    upBtn.setTag("");
                } else if (upBtn.getTag().toString().trim().equalsIgnoreCase(downBtn12.getTag().toString().trim())) {
                    setUpTextList(posHintLetter, upBtn.getText().toString(), upBtn.getTag().toString());
                    downBtn12.setVisibility(View.VISIBLE);
                    upBtn.setText("");
                    upBtn.setTag("");
                } else if (upBtn.getTag().toString().trim().equalsIgnoreCase(downBtn13.getTag().toString().trim())) {
                    setUpTextList(posHintLetter, upBtn.getText().toString(), upBtn.getTag().toString());
                    downBtn13.setVisibility(View.VISIBLE);
                    upBtn.setText("");
                    upBtn.setTag("");
                } else if (upBtn.getTag().toString().trim().equalsIgnoreCase(downBtn14.getTag().toString().trim())) {
                    setUpTextList(posHintLetter, upBtn.getText().toString(), upBtn.getTag().toString());
                    downBtn14.setVisibility(View.VISIBLE);
                    upBtn.setText("");
                    upBtn.setTag("");
                }

            }
        });
    }

    /**
     * Pool tap: records a correct match for the first empty slot if there is one, then places the
     * letter in that slot.
     */
    private void setDownbuttonOnclickListener(final Button downBtn) {
        downBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Counts all fourteen slots, so with the answer slots full it returns the first
                // hidden slot, n + 1, which matches no bean, and setUpButtonLetter then places
                // nothing.
                int downKeyPosition = getDownHintLetterPos();
                // setDownTextList sees the board before placement; both calls target the same
                // first empty slot, since both pick the lowest slot with empty text.
                setDownTextList(downKeyPosition, downBtn.getText().toString(), downBtn.getTag().toString());
                // Passes the answer length so only the first n slots can receive the letter; view
                // is the tapped pool button, so its tag is the same one passed above.
                setUpButtonLetter(logoLetter.size(), downBtn, downBtn.getText().toString(), view.getTag().toString(), view);

            }
        });
    }

    /**
     * Returns the first slot, 1..14, whose text is exactly empty, or 0 if none; hidden slots past
     * the answer count too. Example: for APPLE with slots 1 and 2 filled it returns 3.
     */
    private int getDownHintLetterPos() {

        if (upBtn1.getText().toString().equalsIgnoreCase("")) {
            return 1;
        } else if (upBtn2.getText().toString().equalsIgnoreCase("")) {
            return 2;
        } else if (upBtn3.getText().toString().equalsIgnoreCase("")) {
            return 3;
        } else if (upBtn4.getText().toString().equalsIgnoreCase("")) {
            return 4;
        } else if (upBtn5.getText().toString().equalsIgnoreCase("")) {
            return 5;
        } else if (upBtn6.getText().toString().equalsIgnoreCase("")) {
            return 6;
        } else if (upBtn7.getText().toString().equalsIgnoreCase("")) {
            return 7;
        } else if (upBtn8.getText().toString().equalsIgnoreCase("")) {
            return 8;
        } else if (upBtn9.getText().toString().equalsIgnoreCase("")) {
            return 9;
        } else if (upBtn10.getText().toString().equalsIgnoreCase("")) {
            return 10;
        } else if (upBtn11.getText().toString().equalsIgnoreCase("")) {
            return 11;
        } else if (upBtn12.getText().toString().equalsIgnoreCase("")) {
            return 12;
        } else if (upBtn13.getText().toString().equalsIgnoreCase("")) {
            return 13;
        } else if (upBtn14.getText().toString().equalsIgnoreCase("")) {
            return 14;
        }
        // 0 means all fourteen slots hold text; no bean has position 0, so setDownTextList then
        // flags nothing.
        return 0;
    }

    /**
     * Returns the first slot whose text equals btn's, ignoring case, or 0. For a slot button it
     * finds itself or an earlier slot with the same letter; for APPLE with P in slots 2 and 3,
     * tapping slot 3 returns 2.
     */
    private int getUpHintLetterPos(Button btn) {

        if (upBtn1.getText().toString().equalsIgnoreCase(btn.getText().toString())) {
            return 1;
        } else if (upBtn2.getText().toString().equalsIgnoreCase(btn.getText().toString())) {
            return 2;
        } else if (upBtn3.getText().toString().equalsIgnoreCase(btn.getText().toString())) {
            return 3;
        } else if (upBtn4.getText().toString().equalsIgnoreCase(btn.getText().toString())) {
            return 4;
        } else if (upBtn5.getText().toString().equalsIgnoreCase(btn.getText().toString())) {
            return 5;
        } else if (upBtn6.getText().toString().equalsIgnoreCase(btn.getText().toString())) {
            return 6;
        } else if (upBtn7.getText().toString().equalsIgnoreCase(btn.getText().toString())) {
            return 7;
        } else if (upBtn8.getText().toString().equalsIgnoreCase(btn.getText().toString())) {
            return 8;
        } else if (upBtn9.getText().toString().equalsIgnoreCase(btn.getText().toString())) {
            return 9;
        } else if (upBtn10.getText().toString().equalsIgnoreCase(btn.getText().toString())) {
            return 10;
        } else if (upBtn11.getText().toString().equalsIgnoreCase(btn.getText().toString())) {
            return 11;
        } else if (upBtn12.getText().toString().equalsIgnoreCase(btn.getText().toString())) {
            return 12;
        } else if (upBtn13.getText().toString().equalsIgnoreCase(btn.getText().toString())) {
            return 13;
        } else if (upBtn14.getText().toString().equalsIgnoreCase(btn.getText().toString())) {
            return 14;
        }
        return 0;
    }


    /**
     * Clears only the text of the first slot, 1..14, holding hintLetter, ignoring case; its tag
     * stays and no pool button is shown. upkeyPos is not read.
     */
    private void setHintSameLetter(int upkeyPos, String hintLetter) {
        if (upBtn1.getText().toString().equalsIgnoreCase(hintLetter)) {
            upBtn1.setText("");
            return;
        } else if (upBtn2.getText().toString().equalsIgnoreCase(hintLetter)) {
            upBtn2.setText("");
            return;
        } else if (upBtn3.getText().toString().equalsIgnoreCase(hintLetter)) {
            upBtn3.setText("");
            return;
        } else if (upBtn4.getText().toString().equalsIgnoreCase(hintLetter)) {
            upBtn4.setText("");
            return;
        } else if (upBtn5.getText().toString().equalsIgnoreCase(hintLetter)) {
            upBtn5.setText("");
            return;
        } else if (upBtn6.getText().toString().equalsIgnoreCase(hintLetter)) {
            upBtn6.setText("");
            return;
        } else if (upBtn7.getText().toString().equalsIgnoreCase(hintLetter)) {
            upBtn7.setText("");
            return;
        } else if (upBtn8.getText().toString().equalsIgnoreCase(hintLetter)) {
            upBtn8.setText("");
            return;
        } else if (upBtn9.getText().toString().equalsIgnoreCase(hintLetter)) {
            upBtn9.setText("");
            return;
        } else if (upBtn10.getText().toString().equalsIgnoreCase(hintLetter)) {
            upBtn10.setText("");
            return;
        } else if (upBtn11.getText().toString().equalsIgnoreCase(hintLetter)) {
            upBtn11.setText("");
            return;
        } else if (upBtn12.getText().toString().equalsIgnoreCase(hintLetter)) {
            upBtn12.setText("");
            return;
        } else if (upBtn13.getText().toString().equalsIgnoreCase(hintLetter)) {
            upBtn13.setText("");
            return;
        } else if (upBtn14.getText().toString().equalsIgnoreCase(hintLetter)) {
            upBtn14.setText("");
            return;
        }
    }

    /**
     * Like setHintSameLetter but searches only the slots after upkeyPos, upkeyPos + 1 through 14,
     * clearing the first match's text. A value of 0 or less searches from slot 2, like 1, and 14
     * or more searches nothing. Example: upkeyPos 3 with P in slots 5 and 7 clears slot 5.
     */
    private void setHintSameLetter1(int upkeyPos, String hintLetter) {
        // The <= chain picks the first bound at or above upkeyPos, so after the first branch each
        // one handles a single value.
        if (upkeyPos <= 1) {
            if (upBtn2.getText().toString().equalsIgnoreCase(hintLetter)) {
                upBtn2.setText("");
                return;
            } else if (upBtn3.getText().toString().equalsIgnoreCase(hintLetter)) {
                upBtn3.setText("");
                return;
            } else if (upBtn4.getText().toString().equalsIgnoreCase(hintLetter)) {
                upBtn4.setText("");
                return;
            } else if (upBtn5.getText().toString().equalsIgnoreCase(hintLetter)) {
                upBtn5.setText("");
                return;
            } else if (upBtn6.getText().toString().equalsIgnoreCase(hintLetter)) {
                upBtn6.setText("");
                return;
            } else if (upBtn7.getText().toString().equalsIgnoreCase(hintLetter)) {
                upBtn7.setText("");
                return;
            } else if (upBtn8.getText().toString().equalsIgnoreCase(hintLetter)) {
                upBtn8.setText("");
                return;
            } else if (upBtn9.getText().toString().equalsIgnoreCase(hintLetter)) {
                upBtn9.setText("");
                return;
            } else if (upBtn10.getText().toString().equalsIgnoreCase(hintLetter)) {
                upBtn10.setText("");
                return;
            } else if (upBtn11.getText().toString().equalsIgnoreCase(hintLetter)) {
                upBtn11.setText("");
                return;
            } else if (upBtn12.getText().toString().equalsIgnoreCase(hintLetter)) {
                upBtn12.setText("");
                return;
            } else if (upBtn13.getText().toString().equalsIgnoreCase(hintLetter)) {
                upBtn13.setText("");
                return;
            } else if (upBtn14.getText().toString().equalsIgnoreCase(hintLetter)) {
                upBtn14.setText("");
                return;
            }
        } else if (upkeyPos <= 2) {

            if (upBtn3.getText().toString().equalsIgnoreCase(hintLetter)) {
                upBtn3.setText("");
                return;
            } else if (upBtn4.getText().toString().equalsIgnoreCase(hintLetter)) {
                upBtn4.setText("");
                return;
            } else if (upBtn5.getText().toString().equalsIgnoreCase(hintLetter)) {
                upBtn5.setText("");
                return;
            } else if (upBtn6.getText().toString().equalsIgnoreCase(hintLetter)) {
                upBtn6.setText("");
                return;
            } else if (upBtn7.getText().toString().equalsIgnoreCase(hintLetter)) {
                upBtn7.setText("");
                return;
            } else if (upBtn8.getText().toString().equalsIgnoreCase(hintLetter)) {
                upBtn8.setText("");
                return;
            } else if (upBtn9.getText().toString().equalsIgnoreCase(hintLetter)) {
                upBtn9.setText("");
                return;
            } else if (upBtn10.getText().toString().equalsIgnoreCase(hintLetter)) {
                upBtn10.setText("");
                return;
            } else if (upBtn11.getText().toString().equalsIgnoreCase(hintLetter)) {
                upBtn11.setText("");
                return;
            } else if (upBtn12.getText().toString().equalsIgnoreCase(hintLetter)) {
                upBtn12.setText("");
                return;
            } else if (upBtn13.getText().toString().equalsIgnoreCase(hintLetter)) {
                upBtn13.setText("");
                return;
            } else if (upBtn14.getText().toString().equalsIgnoreCase(hintLetter)) {
                upBtn14.setText("");
                return;
            }

        } else if (upkeyPos <= 3) {

            if (upBtn4.getText().toString().equalsIgnoreCase(hintLetter)) {
                upBtn4.setText("");
                return;
            } else if (upBtn5.getText().toString().equalsIgnoreCase(hintLetter)) {
                upBtn5.setText("");
                return;
            } else if (upBtn6.getText().toString().equalsIgnoreCase(hintLetter)) {
                upBtn6.setText("");
                return;
            } else if (upBtn7.getText().toString().equalsIgnoreCase(hintLetter)) {
                upBtn7.setText("");
                return;
            } else if (upBtn8.getText().toString().equalsIgnoreCase(hintLetter)) {
                upBtn8.setText("");
                return;
            } else if (upBtn9.getText().toString().equalsIgnoreCase(hintLetter)) {
                upBtn9.setText("");
                return;
            } else if (upBtn10.getText().toString().equalsIgnoreCase(hintLetter)) {
                upBtn10.setText("");
                return;
            } else if (upBtn11.getText().toString().equalsIgnoreCase(hintLetter)) {
                upBtn11.setText("");
                return;
            } else if (upBtn12.getText().toString().equalsIgnoreCase(hintLetter)) {
                upBtn12.setText("");
                return;
            } else if (upBtn13.getText().toString().equalsIgnoreCase(hintLetter)) {
                upBtn13.setText("");
                return;
            } else if (upBtn14.getText().toString().equalsIgnoreCase(hintLetter)) {
                upBtn14.setText("");
                return;
            }

        } else if (upkeyPos <= 4) {
            if (upBtn5.getText().toString().equalsIgnoreCase(hintLetter)) {
                upBtn5.setText("");
                return;
            } else if (upBtn6.getText().toString().equalsIgnoreCase(hintLetter)) {
                upBtn6.setText("");
                return;
            } else if (upBtn7.getText().toString().equalsIgnoreCase(hintLetter)) {
                upBtn7.setText("");
                return;
            } else if (upBtn8.getText().toString().equalsIgnoreCase(hintLetter)) {
                upBtn8.setText("");
                return;
            } else if (upBtn9.getText().toString().equalsIgnoreCase(hintLetter)) {
                upBtn9.setText("");
                return;
            } else if (upBtn10.getText().toString().equalsIgnoreCase(hintLetter)) {
                upBtn10.setText("");
                return;
            } else if (upBtn11.getText().toString().equalsIgnoreCase(hintLetter)) {
                upBtn11.setText("");
                return;
            } else if (upBtn12.getText().toString().equalsIgnoreCase(hintLetter)) {
                upBtn12.setText("");
                return;
            } else if (upBtn13.getText().toString().equalsIgnoreCase(hintLetter)) {
                upBtn13.setText("");
                return;
            } else if (upBtn14.getText().toString().equalsIgnoreCase(hintLetter)) {
                upBtn14.setText("");
                return;
            }

        } else if (upkeyPos <= 5) {

            if (upBtn6.getText().toString().equalsIgnoreCase(hintLetter)) {
                upBtn6.setText("");
                return;
            } else if (upBtn7.getText().toString().equalsIgnoreCase(hintLetter)) {
                upBtn7.setText("");
                return;
            } else if (upBtn8.getText().toString().equalsIgnoreCase(hintLetter)) {
                upBtn8.setText("");
                return;
            } else if (upBtn9.getText().toString().equalsIgnoreCase(hintLetter)) {
                upBtn9.setText("");
                return;
            } else if (upBtn10.getText().toString().equalsIgnoreCase(hintLetter)) {
                upBtn10.setText("");
                return;
            } else if (upBtn11.getText().toString().equalsIgnoreCase(hintLetter)) {
                upBtn11.setText("");
                return;
            } else if (upBtn12.getText().toString().equalsIgnoreCase(hintLetter)) {
                upBtn12.setText("");
                return;
            } else if (upBtn13.getText().toString().equalsIgnoreCase(hintLetter)) {
                upBtn13.setText("");
                return;
            } else if (upBtn14.getText().toString().equalsIgnoreCase(hintLetter)) {
                upBtn14.setText("");
                return;
            }

        } else if (upkeyPos <= 6) {
            if (upBtn7.getText().toString().equalsIgnoreCase(hintLetter)) {
                upBtn7.setText("");
                return;
            } else if (upBtn8.getText().toString().equalsIgnoreCase(hintLetter)) {
                upBtn8.setText("");
                return;
            } else if (upBtn9.getText().toString().equalsIgnoreCase(hintLetter)) {
                upBtn9.setText("");
                return;
            } else if (upBtn10.getText().toString().equalsIgnoreCase(hintLetter)) {
                upBtn10.setText("");
                return;
            } else if (upBtn11.getText().toString().equalsIgnoreCase(hintLetter)) {
                upBtn11.setText("");
                return;
            } else if (upBtn12.getText().toString().equalsIgnoreCase(hintLetter)) {
                upBtn12.setText("");
                return;
            } else if (upBtn13.getText().toString().equalsIgnoreCase(hintLetter)) {
                upBtn13.setText("");
                return;
            } else if (upBtn14.getText().toString().equalsIgnoreCase(hintLetter)) {
                upBtn14.setText("");
                return;
            }

        } else if (upkeyPos <= 7) {
            if (upBtn8.getText().toString().equalsIgnoreCase(hintLetter)) {
                upBtn8.setText("");
                return;
            } else if (upBtn9.getText().toString().equalsIgnoreCase(hintLetter)) {
                upBtn9.setText("");
                return;
            } else if (upBtn10.getText().toString().equalsIgnoreCase(hintLetter)) {
                upBtn10.setText("");
                return;
            } else if (upBtn11.getText().toString().equalsIgnoreCase(hintLetter)) {
                upBtn11.setText("");
                return;
            } else if (upBtn12.getText().toString().equalsIgnoreCase(hintLetter)) {
                upBtn12.setText("");
                return;
            } else if (upBtn13.getText().toString().equalsIgnoreCase(hintLetter)) {
                upBtn13.setText("");
                return;
            } else if (upBtn14.getText().toString().equalsIgnoreCase(hintLetter)) {
                upBtn14.setText("");
                return;
            }

        } else if (upkeyPos <= 8) {
            if (upBtn9.getText().toString().equalsIgnoreCase(hintLetter)) {
                upBtn9.setText("");
                return;
            } else if (upBtn10.getText().toString().equalsIgnoreCase(hintLetter)) {
                upBtn10.setText("");
                return;
            } else if (upBtn11.getText().toString().equalsIgnoreCase(hintLetter)) {
                upBtn11.setText("");
                return;
            } else if (upBtn12.getText().toString().equalsIgnoreCase(hintLetter)) {
                upBtn12.setText("");
                return;
            } else if (upBtn13.getText().toString().equalsIgnoreCase(hintLetter)) {
                upBtn13.setText("");
                return;
            } else if (upBtn14.getText().toString().equalsIgnoreCase(hintLetter)) {
                upBtn14.setText("");
                return;
            }

        } else if (upkeyPos <= 9) {

            if (upBtn10.getText().toString().equalsIgnoreCase(hintLetter)) {
                upBtn10.setText("");
                return;
            } else if (upBtn11.getText().toString().equalsIgnoreCase(hintLetter)) {
                upBtn11.setText("");
                return;
            } else if (upBtn12.getText().toString().equalsIgnoreCase(hintLetter)) {
                upBtn12.setText("");
                return;
            } else if (upBtn13.getText().toString().equalsIgnoreCase(hintLetter)) {
                upBtn13.setText("");
                return;
            } else if (upBtn14.getText().toString().equalsIgnoreCase(hintLetter)) {
                upBtn14.setText("");
                return;
            }

        } else if (upkeyPos <= 10) {
            if (upBtn11.getText().toString().equalsIgnoreCase(hintLetter)) {
                upBtn11.setText("");
                return;
            } else if (upBtn12.getText().toString().equalsIgnoreCase(hintLetter)) {
                upBtn12.setText("");
                return;
            } else if (upBtn13.getText().toString().equalsIgnoreCase(hintLetter)) {
                upBtn13.setText("");
                return;
            } else if (upBtn14.getText().toString().equalsIgnoreCase(hintLetter)) {
                upBtn14.setText("");
                return;
            }

        } else if (upkeyPos <= 11) {
            if (upBtn12.getText().toString().equalsIgnoreCase(hintLetter)) {
                upBtn12.setText("");
                return;
            } else if (upBtn13.getText().toString().equalsIgnoreCase(hintLetter)) {
                upBtn13.setText("");
                return;
            } else if (upBtn14.getText().toString().equalsIgnoreCase(hintLetter)) {
                upBtn14.setText("");
                return;
            }

        } else if (upkeyPos <= 12) {
            if (upBtn13.getText().toString().equalsIgnoreCase(hintLetter)) {
                upBtn13.setText("");
                return;
            } else if (upBtn14.getText().toString().equalsIgnoreCase(hintLetter)) {
                upBtn14.setText("");
                return;
            }

        } else if (upkeyPos <= 13) {

            // Only slot 14 lies after 13.
            if (upBtn14.getText().toString().equalsIgnoreCase(hintLetter)) {
                upBtn14.setText("");
                return;
            }
        }
    }

    /**
     * Places a pool letter into the first empty slot among 1..logoLetterSize, hiding its pool
     * button and giving the slot its tag. If those slots are all full the pool button stays
     * visible and nothing moves; a size of 0 or above 14 places nothing. The win check below runs
     * either way.
     */
    private void setUpButtonLetter(int logoLetterSize, Button btn, String hintString, String KeyPositions, View view) {
        // Each size branch repeats the same first-empty search cut off at that size, so hidden
        // slots past the answer are never filled.
        if (logoLetterSize == 1) {
            // Emptiness is exact, with no trim, matching getDownHintLetterPos so both pick the
            // same slot.
            if (upBtn1.getText().toString().isEmpty()) {
                btn.setVisibility(View.INVISIBLE);
                upBtn1.setText(hintString);
                upBtn1.setTag(KeyPositions);
            }
        } else if (logoLetterSize == 2) {
            if (upBtn1.getText().toString().isEmpty()) {
                btn.setVisibility(View.INVISIBLE);
                upBtn1.setText(hintString);
                upBtn1.setTag(KeyPositions);
            } else if (upBtn2.getText().toString().isEmpty()) {
                btn.setVisibility(View.INVISIBLE);
                upBtn2.setText(hintString);
                upBtn2.setTag(KeyPositions);
            }
        } else if (logoLetterSize == 3) {
            if (upBtn1.getText().toString().isEmpty()) {
                btn.setVisibility(View.INVISIBLE);
                upBtn1.setText(hintString);
                upBtn1.setTag(KeyPositions);
            } else if (upBtn2.getText().toString().isEmpty()) {
                btn.setVisibility(View.INVISIBLE);
                upBtn2.setText(hintString);
                upBtn2.setTag(KeyPositions);
            } else if (upBtn3.getText().toString().isEmpty()) {
                btn.setVisibility(View.INVISIBLE);
                upBtn3.setText(hintString);
                upBtn3.setTag(KeyPositions);
            }
        } else if (logoLetterSize == 4) {
            if (upBtn1.getText().toString().isEmpty()) {
                btn.setVisibility(View.INVISIBLE);
                upBtn1.setText(hintString);
                upBtn1.setTag(KeyPositions);
            } else if (upBtn2.getText().toString().isEmpty()) {
                btn.setVisibility(View.INVISIBLE);
                upBtn2.setText(hintString);
                upBtn2.setTag(KeyPositions);
            } else if (upBtn3.getText().toString().isEmpty()) {
                btn.setVisibility(View.INVISIBLE);
                upBtn3.setText(hintString);
                upBtn3.setTag(KeyPositions);
            } else if (upBtn4.getText().toString().isEmpty()) {
                btn.setVisibility(View.INVISIBLE);
                upBtn4.setText(hintString);
                upBtn4.setTag(KeyPositions);
            }
        } else if (logoLetterSize == 5) {
            if (upBtn1.getText().toString().isEmpty()) {
                btn.setVisibility(View.INVISIBLE);
                upBtn1.setText(hintString);
                upBtn1.setTag(KeyPositions);
            } else if (upBtn2.getText().toString().isEmpty()) {
                btn.setVisibility(View.INVISIBLE);
                upBtn2.setText(hintString);
                upBtn2.setTag(KeyPositions);
            } else if (upBtn3.getText().toString().isEmpty()) {
                btn.setVisibility(View.INVISIBLE);
                upBtn3.setText(hintString);
                upBtn3.setTag(KeyPositions);
            } else if (upBtn4.getText().toString().isEmpty()) {
                btn.setVisibility(View.INVISIBLE);
                upBtn4.setText(hintString);
                upBtn4.setTag(KeyPositions);
            } else if (upBtn5.getText().toString().isEmpty()) {
                btn.setVisibility(View.INVISIBLE);
                upBtn5.setText(hintString);
                upBtn5.setTag(KeyPositions);
            }
        } else if (logoLetterSize == 6) {
            if (upBtn1.getText().toString().isEmpty()) {
                btn.setVisibility(View.INVISIBLE);
                upBtn1.setText(hintString);
                upBtn1.setTag(KeyPositions);
            } else if (upBtn2.getText().toString().isEmpty()) {
                btn.setVisibility(View.INVISIBLE);
                upBtn2.setText(hintString);
                upBtn2.setTag(KeyPositions);
            } else if (upBtn3.getText().toString().isEmpty()) {
                btn.setVisibility(View.INVISIBLE);
                upBtn3.setText(hintString);
                upBtn3.setTag(KeyPositions);
            } else if (upBtn4.getText().toString().isEmpty()) {
                btn.setVisibility(View.INVISIBLE);
                upBtn4.setText(hintString);
                upBtn4.setTag(KeyPositions);
            } else if (upBtn5.getText().toString().isEmpty()) {
                btn.setVisibility(View.INVISIBLE);
                upBtn5.setText(hintString);
                upBtn5.setTag(KeyPositions);
            } else if (upBtn6.getText().toString().isEmpty()) {
                btn.setVisibility(View.INVISIBLE);
                upBtn6.setText(hintString);
                upBtn6.setTag(KeyPositions);
            }
        } else if (logoLetterSize == 7) {
            if (upBtn1.getText().toString().isEmpty()) {
                btn.setVisibility(View.INVISIBLE);
                upBtn1.setText(hintString);
                upBtn1.setTag(KeyPositions);
            } else if (upBtn2.getText().toString().isEmpty()) {
                btn.setVisibility(View.INVISIBLE);
                upBtn2.setText(hintString);
                upBtn2.setTag(KeyPositions);
            } else if (upBtn3.getText().toString().isEmpty()) {
                btn.setVisibility(View.INVISIBLE);
                upBtn3.setText(hintString);
                upBtn3.setTag(KeyPositions);
            } else if (upBtn4.getText().toString().isEmpty()) {
                btn.setVisibility(View.INVISIBLE);
                upBtn4.setText(hintString);
                upBtn4.setTag(KeyPositions);
            } else if (upBtn5.getText().toString().isEmpty()) {
                btn.setVisibility(View.INVISIBLE);
                upBtn5.setText(hintString);
                upBtn5.setTag(KeyPositions);
            } else if (upBtn6.getText().toString().isEmpty()) {
                btn.setVisibility(View.INVISIBLE);
                upBtn6.setText(hintString);
                upBtn6.setTag(KeyPositions);
            } else if (upBtn7.getText().toString().isEmpty()) {
                btn.setVisibility(View.INVISIBLE);
                upBtn7.setText(hintString);
                upBtn7.setTag(KeyPositions);
            }
        } else if (logoLetterSize == 8) {
            if (upBtn1.getText().toString().isEmpty()) {
                btn.setVisibility(View.INVISIBLE);
                upBtn1.setText(hintString);
                upBtn1.setTag(KeyPositions);
            } else if (upBtn2.getText().toString().isEmpty()) {
                btn.setVisibility(View.INVISIBLE);
                upBtn2.setText(hintString);
                upBtn2.setTag(KeyPositions);
            } else if (upBtn3.getText().toString().isEmpty()) {
                btn.setVisibility(View.INVISIBLE);
                upBtn3.setText(hintString);
                upBtn3.setTag(KeyPositions);
            } else if (upBtn4.getText().toString().isEmpty()) {
                btn.setVisibility(View.INVISIBLE);
                upBtn4.setText(hintString);
                upBtn4.setTag(KeyPositions);
            } else if (upBtn5.getText().toString().isEmpty()) {
                btn.setVisibility(View.INVISIBLE);
                upBtn5.setText(hintString);
                upBtn5.setTag(KeyPositions);
            } else if (upBtn6.getText().toString().isEmpty()) {
                btn.setVisibility(View.INVISIBLE);
                upBtn6.setText(hintString);
                upBtn6.setTag(KeyPositions);
            } else if (upBtn7.getText().toString().isEmpty()) {
                btn.setVisibility(View.INVISIBLE);
                upBtn7.setText(hintString);
                upBtn7.setTag(KeyPositions);
            } else if (upBtn8.getText().toString().isEmpty()) {
                btn.setVisibility(View.INVISIBLE);
                upBtn8.setText(hintString);
                upBtn8.setTag(KeyPositions);
            }
        } else if (logoLetterSize == 9) {
            if (upBtn1.getText().toString().isEmpty()) {
                btn.setVisibility(View.INVISIBLE);
                upBtn1.setText(hintString);
                upBtn1.setTag(KeyPositions);
            } else if (upBtn2.getText().toString().isEmpty()) {
                btn.setVisibility(View.INVISIBLE);
                upBtn2.setText(hintString);
                upBtn2.setTag(KeyPositions);
            } else if (upBtn3.getText().toString().isEmpty()) {
                btn.setVisibility(View.INVISIBLE);
                upBtn3.setText(hintString);
                upBtn3.setTag(KeyPositions);
            } else if (upBtn4.getText().toString().isEmpty()) {
                btn.setVisibility(View.INVISIBLE);
                upBtn4.setText(hintString);
                upBtn4.setTag(KeyPositions);
            } else if (upBtn5.getText().toString().isEmpty()) {
                btn.setVisibility(View.INVISIBLE);
                upBtn5.setText(hintString);
                upBtn5.setTag(KeyPositions);
            } else if (upBtn6.getText().toString().isEmpty()) {
                btn.setVisibility(View.INVISIBLE);
                upBtn6.setText(hintString);
                upBtn6.setTag(KeyPositions);
            } else if (upBtn7.getText().toString().isEmpty()) {
                btn.setVisibility(View.INVISIBLE);
                upBtn7.setText(hintString);
                upBtn7.setTag(KeyPositions);
            } else if (upBtn8.getText().toString().isEmpty()) {
                btn.setVisibility(View.INVISIBLE);
                upBtn8.setText(hintString);
                upBtn8.setTag(KeyPositions);
            } else if (upBtn9.getText().toString().isEmpty()) {
                btn.setVisibility(View.INVISIBLE);
                upBtn9.setText(hintString);
                upBtn9.setTag(KeyPositions);
            }
        } else if (logoLetterSize == 10) {
            if (upBtn1.getText().toString().isEmpty()) {
                btn.setVisibility(View.INVISIBLE);
                upBtn1.setText(hintString);
                upBtn1.setTag(KeyPositions);
            } else if (upBtn2.getText().toString().isEmpty()) {
                btn.setVisibility(View.INVISIBLE);
                upBtn2.setText(hintString);
                upBtn2.setTag(KeyPositions);
            } else if (upBtn3.getText().toString().isEmpty()) {
                btn.setVisibility(View.INVISIBLE);
                upBtn3.setText(hintString);
                upBtn3.setTag(KeyPositions);
            } else if (upBtn4.getText().toString().isEmpty()) {
                btn.setVisibility(View.INVISIBLE);
                upBtn4.setText(hintString);
                upBtn4.setTag(KeyPositions);
            } else if (upBtn5.getText().toString().isEmpty()) {
                btn.setVisibility(View.INVISIBLE);
                upBtn5.setText(hintString);
                upBtn5.setTag(KeyPositions);
            } else if (upBtn6.getText().toString().isEmpty()) {
                btn.setVisibility(View.INVISIBLE);
                upBtn6.setText(hintString);
                upBtn6.setTag(KeyPositions);
            } else if (upBtn7.getText().toString().isEmpty()) {
                btn.setVisibility(View.INVISIBLE);
                upBtn7.setText(hintString);
                upBtn7.setTag(KeyPositions);
            } else if (upBtn8.getText().toString().isEmpty()) {
                btn.setVisibility(View.INVISIBLE);
                upBtn8.setText(hintString);
                upBtn8.setTag(KeyPositions);
            } else if (upBtn9.getText().toString().isEmpty()) {
                btn.setVisibility(View.INVISIBLE);
                upBtn9.setText(hintString);
                upBtn9.setTag(KeyPositions);
            } else if (upBtn10.getText().toString().isEmpty()) {
                btn.setVisibility(View.INVISIBLE);
                upBtn10.setText(hintString);
                upBtn10.setTag(KeyPositions);
            }
        } else if (logoLetterSize == 11) {
            if (upBtn1.getText().toString().isEmpty()) {
                btn.setVisibility(View.INVISIBLE);
                upBtn1.setText(hintString);
                upBtn1.setTag(KeyPositions);
            } else if (upBtn2.getText().toString().isEmpty()) {
                btn.setVisibility(View.INVISIBLE);
                upBtn2.setText(hintString);
                upBtn2.setTag(KeyPositions);
            } else if (upBtn3.getText().toString().isEmpty()) {
                btn.setVisibility(View.INVISIBLE);
                upBtn3.setText(hintString);
                upBtn3.setTag(KeyPositions);
            } else if (upBtn4.getText().toString().isEmpty()) {
                btn.setVisibility(View.INVISIBLE);
                upBtn4.setText(hintString);
                upBtn4.setTag(KeyPositions);
            } else if (upBtn5.getText().toString().isEmpty()) {
                btn.setVisibility(View.INVISIBLE);
                upBtn5.setText(hintString);
                upBtn5.setTag(KeyPositions);
            } else if (upBtn6.getText().toString().isEmpty()) {
                btn.setVisibility(View.INVISIBLE);
                upBtn6.setText(hintString);
                upBtn6.setTag(KeyPositions);
            } else if (upBtn7.getText().toString().isEmpty()) {
                btn.setVisibility(View.INVISIBLE);
                upBtn7.setText(hintString);
                upBtn7.setTag(KeyPositions);
            } else if (upBtn8.getText().toString().isEmpty()) {
                btn.setVisibility(View.INVISIBLE);
                upBtn8.setText(hintString);
                upBtn8.setTag(KeyPositions);
            } else if (upBtn9.getText().toString().isEmpty()) {
                btn.setVisibility(View.INVISIBLE);
                upBtn9.setText(hintString);
                upBtn9.setTag(KeyPositions);
            } else if (upBtn10.getText().toString().isEmpty()) {
                btn.setVisibility(View.INVISIBLE);
                upBtn10.setText(hintString);
                upBtn10.setTag(KeyPositions);
            } else if (upBtn11.getText().toString().isEmpty()) {
                btn.setVisibility(View.INVISIBLE);
                upBtn11.setText(hintString);
                upBtn11.setTag(KeyPositions);
            }
        } else if (logoLetterSize == 12) {
            if (upBtn1.getText().toString().isEmpty()) {
                btn.setVisibility(View.INVISIBLE);
                upBtn1.setText(hintString);
                upBtn1.setTag(KeyPositions);
            } else if (upBtn2.getText().toString().isEmpty()) {
                btn.setVisibility(View.INVISIBLE);
                upBtn2.setText(hintString);
                upBtn2.setTag(KeyPositions);
            } else if (upBtn3.getText().toString().isEmpty()) {
                btn.setVisibility(View.INVISIBLE);
                upBtn3.setText(hintString);
                upBtn3.setTag(KeyPositions);
            } else if (upBtn4.getText().toString().isEmpty()) {
                btn.setVisibility(View.INVISIBLE);
                upBtn4.setText(hintString);
                upBtn4.setTag(KeyPositions);
            } else if (upBtn5.getText().toString().isEmpty()) {
                btn.setVisibility(View.INVISIBLE);
                upBtn5.setText(hintString);
                upBtn5.setTag(KeyPositions);
            } else if (upBtn6.getText().toString().isEmpty()) {
                btn.setVisibility(View.INVISIBLE);
                upBtn6.setText(hintString);
                upBtn6.setTag(KeyPositions);
            } else if (upBtn7.getText().toString().isEmpty()) {
                btn.setVisibility(View.INVISIBLE);
                upBtn7.setText(hintString);
                upBtn7.setTag(KeyPositions);
            } else if (upBtn8.getText().toString().isEmpty()) {
                btn.setVisibility(View.INVISIBLE);
                upBtn8.setText(hintString);
                upBtn8.setTag(KeyPositions);
            } else if (upBtn9.getText().toString().isEmpty()) {
                btn.setVisibility(View.INVISIBLE);
                upBtn9.setText(hintString);
                upBtn9.setTag(KeyPositions);
            } else if (upBtn10.getText().toString().isEmpty()) {
                btn.setVisibility(View.INVISIBLE);
                upBtn10.setText(hintString);
                upBtn10.setTag(KeyPositions);
            } else if (upBtn11.getText().toString().isEmpty()) {
                btn.setVisibility(View.INVISIBLE);
                upBtn11.setText(hintString);
                upBtn11.setTag(KeyPositions);
            } else if (upBtn12.getText().toString().isEmpty()) {
                btn.setVisibility(View.INVISIBLE);
                upBtn12.setText(hintString);
                upBtn12.setTag(KeyPositions);
            }
        } else if (logoLetterSize == 13) {
            if (upBtn1.getText().toString().isEmpty()) {
                btn.setVisibility(View.INVISIBLE);
                upBtn1.setText(hintString);
                upBtn1.setTag(KeyPositions);
            } else if (upBtn2.getText().toString().isEmpty()) {
                btn.setVisibility(View.INVISIBLE);
                upBtn2.setText(hintString);
                upBtn2.setTag(KeyPositions);
            } else if (upBtn3.getText().toString().isEmpty()) {
                btn.setVisibility(View.INVISIBLE);
                upBtn3.setText(hintString);
                upBtn3.setTag(KeyPositions);
            } else if (upBtn4.getText().toString().isEmpty()) {
                btn.setVisibility(View.INVISIBLE);
                upBtn4.setText(hintString);
                upBtn4.setTag(KeyPositions);
            } else if (upBtn5.getText().toString().isEmpty()) {
                btn.setVisibility(View.INVISIBLE);
                upBtn5.setText(hintString);
                upBtn5.setTag(KeyPositions);
            } else if (upBtn6.getText().toString().isEmpty()) {
                btn.setVisibility(View.INVISIBLE);
                upBtn6.setText(hintString);
                upBtn6.setTag(KeyPositions);
            } else if (upBtn7.getText().toString().isEmpty()) {
                btn.setVisibility(View.INVISIBLE);
                upBtn7.setText(hintString);
                upBtn7.setTag(KeyPositions);
            } else if (upBtn8.getText().toString().isEmpty()) {
                btn.setVisibility(View.INVISIBLE);
                upBtn8.setText(hintString);
                upBtn8.setTag(KeyPositions);
            } else if (upBtn9.getText().toString().isEmpty()) {
                btn.setVisibility(View.INVISIBLE);
                upBtn9.setText(hintString);
                upBtn9.setTag(KeyPositions);
            } else if (upBtn10.getText().toString().isEmpty()) {
                btn.setVisibility(View.INVISIBLE);
                upBtn10.setText(hintString);
                upBtn10.setTag(KeyPositions);
            } else if (upBtn11.getText().toString().isEmpty()) {
                btn.setVisibility(View.INVISIBLE);
                upBtn11.setText(hintString);
                upBtn11.setTag(KeyPositions);
            } else if (upBtn12.getText().toString().isEmpty()) {
                btn.setVisibility(View.INVISIBLE);
                upBtn12.setText(hintString);
                upBtn12.setTag(KeyPositions);
            } else if (upBtn13.getText().toString().isEmpty()) {
                btn.setVisibility(View.INVISIBLE);
                upBtn13.setText(hintString);
                upBtn13.setTag(KeyPositions);
            }
        } else if (logoLetterSize == 14) {

            // A fourteen-letter word uses every slot; for APPLE the size-5 branch runs instead and
            // stops at upBtn5.
            if (upBtn1.getText().toString().isEmpty()) {
                btn.setVisibility(View.INVISIBLE);
                upBtn1.setText(hintString);
                upBtn1.setTag(KeyPositions);
            } else if (upBtn2.getText().toString().isEmpty()) {
                btn.setVisibility(View.INVISIBLE);
                upBtn2.setText(hintString);
                upBtn2.setTag(KeyPositions);
            } else if (upBtn3.getText().toString().isEmpty()) {
                btn.setVisibility(View.INVISIBLE);
                upBtn3.setText(hintString);
                upBtn3.setTag(KeyPositions);
            } else if (upBtn4.getText().toString().isEmpty()) {
                btn.setVisibility(View.INVISIBLE);
                upBtn4.setText(hintString);
                upBtn4.setTag(KeyPositions);
            } else if (upBtn5.getText().toString().isEmpty()) {
                btn.setVisibility(View.INVISIBLE);
                upBtn5.setText(hintString);
                upBtn5.setTag(KeyPositions);
            } else if (upBtn6.getText().toString().isEmpty()) {
                btn.setVisibility(View.INVISIBLE);
                upBtn6.setText(hintString);
                upBtn6.setTag(KeyPositions);
            } else if (upBtn7.getText().toString().isEmpty()) {
                btn.setVisibility(View.INVISIBLE);
                upBtn7.setText(hintString);
                upBtn7.setTag(KeyPositions);
            } else if (upBtn8.getText().toString().isEmpty()) {
                btn.setVisibility(View.INVISIBLE);
                upBtn8.setText(hintString);
                upBtn8.setTag(KeyPositions);
            } else if (upBtn9.getText().toString().isEmpty()) {
                btn.setVisibility(View.INVISIBLE);
                upBtn9.setText(hintString);
                upBtn9.setTag(KeyPositions);
            } else if (upBtn10.getText().toString().isEmpty()) {
                btn.setVisibility(View.INVISIBLE);
                upBtn10.setText(hintString);
                upBtn10.setTag(KeyPositions);
            } else if (upBtn11.getText().toString().isEmpty()) {
                btn.setVisibility(View.INVISIBLE);
                upBtn11.setText(hintString);
                upBtn11.setTag(KeyPositions);
            } else if (upBtn12.getText().toString().isEmpty()) {
                btn.setVisibility(View.INVISIBLE);
                upBtn12.setText(hintString);
                upBtn12.setTag(KeyPositions);
            } else if (upBtn13.getText().toString().isEmpty()) {
                btn.setVisibility(View.INVISIBLE);
                upBtn13.setText(hintString);
                upBtn13.setTag(KeyPositions);
            } else if (upBtn14.getText().toString().isEmpty()) {
                btn.setVisibility(View.INVISIBLE);
                upBtn14.setText(hintString);
                upBtn14.setTag(KeyPositions);
            }

        }

        // Same win-ad preload as after a hint reveal.
        winAdShow();
        // This runs even when nothing was placed, so tapping the pool with a full wrong board
        // repeats the toast and sound.
        if (checkUpButtonEmpty()) {
            // Compared ignoring case; concateLogoText joins all fourteen slots, and the empty
            // hidden ones add nothing.
            if (concateLogoText().equalsIgnoreCase(answerText)) {

                setWin();
            } else {
                // A full but incorrect board only gets the toast and wrong sound; slots stay
                // filled so letters can be taken back.
                Toast.makeText(PlayCategoryLogoGameActivity.this, getString(R.string.not_correct), Toast.LENGTH_SHORT).show();
                MediaPlayer clickSound = MediaPlayer.create(view.getContext(), R.raw.wrong);
                if (clickSound != null) {
                    clickSound.setOnCompletionListener(MediaPlayer::release);
                    clickSound.start();
                }
            }
        }

    }

    /**
     * Returns false as soon as one of the first n slots, n being the answer length, has empty
     * text, and true once all are filled. For n of 0 or above 14 no slot is checked and it returns
     * true.
     */
    private boolean checkUpButtonEmpty() {
        if (logoLetter.size() == 1) {
            if (upBtn1.getText().toString().isEmpty()) {
                return false;
            }

        } else if (logoLetter.size() == 2) {
            if (upBtn1.getText().toString().isEmpty()) {
                return false;
            } else if (upBtn2.getText().toString().isEmpty()) {
                return false;
            }

        } else if (logoLetter.size() == 3) {
            if (upBtn1.getText().toString().isEmpty()) {
                return false;
            } else if (upBtn2.getText().toString().isEmpty()) {
                return false;
            } else if (upBtn3.getText().toString().isEmpty()) {
                return false;
            }

        } else if (logoLetter.size() == 4) {
            if (upBtn1.getText().toString().isEmpty()) {
                return false;
            } else if (upBtn2.getText().toString().isEmpty()) {
                return false;
            } else if (upBtn3.getText().toString().isEmpty()) {
                return false;
            } else if (upBtn4.getText().toString().isEmpty()) {
                return false;
            }

        } else if (logoLetter.size() == 5) {
            if (upBtn1.getText().toString().isEmpty()) {
                return false;
            } else if (upBtn2.getText().toString().isEmpty()) {
                return false;
            } else if (upBtn3.getText().toString().isEmpty()) {
                return false;
            } else if (upBtn4.getText().toString().isEmpty()) {
                return false;
            } else if (upBtn5.getText().toString().isEmpty()) {
                return false;
            }

        } else if (logoLetter.size() == 6) {
            if (upBtn1.getText().toString().isEmpty()) {
                return false;
            } else if (upBtn2.getText().toString().isEmpty()) {
                return false;
            } else if (upBtn3.getText().toString().isEmpty()) {
                return false;
            } else if (upBtn4.getText().toString().isEmpty()) {
                return false;
            } else if (upBtn5.getText().toString().isEmpty()) {
                return false;
            } else if (upBtn6.getText().toString().isEmpty()) {
                return false;
            }

        } else if (logoLetter.size() == 7) {
            if (upBtn1.getText().toString().isEmpty()) {
                return false;
            } else if (upBtn2.getText().toString().isEmpty()) {
                return false;
            } else if (upBtn3.getText().toString().isEmpty()) {
                return false;
            } else if (upBtn4.getText().toString().isEmpty()) {
                return false;
            } else if (upBtn5.getText().toString().isEmpty()) {
                return false;
            } else if (upBtn6.getText().toString().isEmpty()) {
                return false;
            } else if (upBtn7.getText().toString().isEmpty()) {
                return false;
            }

        } else if (logoLetter.size() == 8) {
            if (upBtn1.getText().toString().isEmpty()) {
                return false;
            } else if (upBtn2.getText().toString().isEmpty()) {
                return false;
            } else if (upBtn3.getText().toString().isEmpty()) {
                return false;
            } else if (upBtn4.getText().toString().isEmpty()) {
                return false;
            } else if (upBtn5.getText().toString().isEmpty()) {
                return false;
            } else if (upBtn6.getText().toString().isEmpty()) {
                return false;
            } else if (upBtn7.getText().toString().isEmpty()) {
                return false;
            } else if (upBtn8.getText().toString().isEmpty()) {
                return false;
            }

        } else if (logoLetter.size() == 9) {
            if (upBtn1.getText().toString().isEmpty()) {
                return false;
            } else if (upBtn2.getText().toString().isEmpty()) {
                return false;
            } else if (upBtn3.getText().toString().isEmpty()) {
                return false;
            } else if (upBtn4.getText().toString().isEmpty()) {
                return false;
            } else if (upBtn5.getText().toString().isEmpty()) {
                return false;
            } else if (upBtn6.getText().toString().isEmpty()) {
                return false;
            } else if (upBtn7.getText().toString().isEmpty()) {
                return false;
            } else if (upBtn8.getText().toString().isEmpty()) {
                return false;
            } else if (upBtn9.getText().toString().isEmpty()) {
                return false;
            }

        } else if (logoLetter.size() == 10) {
            if (upBtn1.getText().toString().isEmpty()) {
                return false;
            } else if (upBtn2.getText().toString().isEmpty()) {
                return false;
            } else if (upBtn3.getText().toString().isEmpty()) {
                return false;
            } else if (upBtn4.getText().toString().isEmpty()) {
                return false;
            } else if (upBtn5.getText().toString().isEmpty()) {
                return false;
            } else if (upBtn6.getText().toString().isEmpty()) {
                return false;
            } else if (upBtn7.getText().toString().isEmpty()) {
                return false;
            } else if (upBtn8.getText().toString().isEmpty()) {
                return false;
            } else if (upBtn9.getText().toString().isEmpty()) {
                return false;
            } else if (upBtn10.getText().toString().isEmpty()) {
                return false;
            }

        } else if (logoLetter.size() == 11) {
            if (upBtn1.getText().toString().isEmpty()) {
                return false;
            } else if (upBtn2.getText().toString().isEmpty()) {
                return false;
            } else if (upBtn3.getText().toString().isEmpty()) {
                return false;
            } else if (upBtn4.getText().toString().isEmpty()) {
                return false;
            } else if (upBtn5.getText().toString().isEmpty()) {
                return false;
            } else if (upBtn6.getText().toString().isEmpty()) {
                return false;
            } else if (upBtn7.getText().toString().isEmpty()) {
                return false;
            } else if (upBtn8.getText().toString().isEmpty()) {
                return false;
            } else if (upBtn9.getText().toString().isEmpty()) {
                return false;
            } else if (upBtn10.getText().toString().isEmpty()) {
                return false;
            } else if (upBtn11.getText().toString().isEmpty()) {
                return false;
            }

        } else if (logoLetter.size() == 12) {
            if (upBtn1.getText().toString().isEmpty()) {
                return false;
            } else if (upBtn2.getText().toString().isEmpty()) {
                return false;
            } else if (upBtn3.getText().toString().isEmpty()) {
                return false;
            } else if (upBtn4.getText().toString().isEmpty()) {
                return false;
            } else if (upBtn5.getText().toString().isEmpty()) {
                return false;
            } else if (upBtn6.getText().toString().isEmpty()) {
                return false;
            } else if (upBtn7.getText().toString().isEmpty()) {
                return false;
            } else if (upBtn8.getText().toString().isEmpty()) {
                return false;
            } else if (upBtn9.getText().toString().isEmpty()) {
                return false;
            } else if (upBtn10.getText().toString().isEmpty()) {
                return false;
            } else if (upBtn11.getText().toString().isEmpty()) {
                return false;
            } else if (upBtn12.getText().toString().isEmpty()) {
                return false;
            }

        } else if (logoLetter.size() == 13) {
            if (upBtn1.getText().toString().isEmpty()) {
                return false;
            } else if (upBtn2.getText().toString().isEmpty()) {
                return false;
            } else if (upBtn3.getText().toString().isEmpty()) {
                return false;
            } else if (upBtn4.getText().toString().isEmpty()) {
                return false;
            } else if (upBtn5.getText().toString().isEmpty()) {
                return false;
            } else if (upBtn6.getText().toString().isEmpty()) {
                return false;
            } else if (upBtn7.getText().toString().isEmpty()) {
                return false;
            } else if (upBtn8.getText().toString().isEmpty()) {
                return false;
            } else if (upBtn9.getText().toString().isEmpty()) {
                return false;
            } else if (upBtn10.getText().toString().isEmpty()) {
                return false;
            } else if (upBtn11.getText().toString().isEmpty()) {
                return false;
            } else if (upBtn12.getText().toString().isEmpty()) {
                return false;
            } else if (upBtn13.getText().toString().isEmpty()) {
                return false;
            }

        } else if (logoLetter.size() == 14) {
            if (upBtn1.getText().toString().isEmpty()) {
                return false;
            } else if (upBtn2.getText().toString().isEmpty()) {
                return false;
            } else if (upBtn3.getText().toString().isEmpty()) {
                return false;
            } else if (upBtn4.getText().toString().isEmpty()) {
                return false;
            } else if (upBtn5.getText().toString().isEmpty()) {
                return false;
            } else if (upBtn6.getText().toString().isEmpty()) {
                return false;
            } else if (upBtn7.getText().toString().isEmpty()) {
                return false;
            } else if (upBtn8.getText().toString().isEmpty()) {
                return false;
            } else if (upBtn9.getText().toString().isEmpty()) {
                return false;
            } else if (upBtn10.getText().toString().isEmpty()) {
                return false;
            } else if (upBtn11.getText().toString().isEmpty()) {
                return false;
            } else if (upBtn12.getText().toString().isEmpty()) {
                return false;
            } else if (upBtn13.getText().toString().isEmpty()) {
                return false;
            } else if (upBtn14.getText().toString().isEmpty()) {
                return false;
            }

        }
        // Reached when no tested slot is empty; for APPLE with slots 1 to 5 filled it returns true
        // whatever the letters are.
        return true;
    }

    /**
     * Joins the trimmed text of all fourteen slots in order; empty hidden slots add nothing, so
     * APPLE filled as A, P, P, L, E returns "APPLE".
     */
    private String concateLogoText() {
        String logoString = "";
        logoString = logoString + upBtn1.getText().toString().trim();
        logoString = logoString + upBtn2.getText().toString().trim();
        logoString = logoString + upBtn3.getText().toString().trim();
        logoString = logoString + upBtn4.getText().toString().trim();
        logoString = logoString + upBtn5.getText().toString().trim();
        logoString = logoString + upBtn6.getText().toString().trim();
        logoString = logoString + upBtn7.getText().toString().trim();
        logoString = logoString + upBtn8.getText().toString().trim();
        logoString = logoString + upBtn9.getText().toString().trim();
        logoString = logoString + upBtn10.getText().toString().trim();
        logoString = logoString + upBtn11.getText().toString().trim();
        logoString = logoString + upBtn12.getText().toString().trim();
        logoString = logoString + upBtn13.getText().toString().trim();
        logoString = logoString + upBtn14.getText().toString().trim();

        return logoString;
    }


}
