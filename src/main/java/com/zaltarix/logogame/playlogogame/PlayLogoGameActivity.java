/*
 * Runs one logo-guessing puzzle. The answer arrives as a comma-separated letter list inside a JSON
 * extra, fills up to 14 answer slots, and is mixed with random filler letters across 14 pool
 * buttons. Tapping a pool button moves its letter into the first empty slot, and tapping a slot
 * sends the letter back. Each filled slot carries its pool button's tag, so the right button can
 * reappear. Alongside the buttons, answerHintAl and hintText record which positions are settled
 * and which letters a hint may still reveal. Hints spend a counter kept in shared preferences; at
 * zero, a shown interstitial resets it. Once every word slot is full, the joined text is compared
 * with the answer, and a match saves the puzzle and opens a win dialog that leads back to
 * LogoActivity.
 */
package com.zaltarix.logogame.playlogogame;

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
import android.view.Window;
import android.view.WindowManager;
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
import com.zaltarix.logogame.logo.LogoActivity;
import com.zaltarix.logogame.mbo.HintBean;
import com.zaltarix.logogame.play.Bounce;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import java.util.Random;

import org.json.JSONObject;

public class PlayLogoGameActivity extends AppCompatActivity {
    private TextView toolbar_text;
    private ImageView logoimg;
    /**
     * Answer slots for letter positions 1 to 14, of which only the first word-length ones are made
     * visible. A filled slot carries, as its tag, the tag of the pool button its letter came from,
     * and that tag is how the letter finds its way back. hintCount is not a slot; it is the label
     * showing the stored hint counter.
     */
    private Button upBtn1, upBtn2, upBtn3, upBtn4, upBtn5, upBtn6, upBtn7, upBtn8, upBtn9, upBtn10, upBtn11, upBtn12,
            upBtn13, upBtn14, hintCount;

    /**
     * Pool buttons holding the shuffled answer letters plus random fillers. A used pool button is
     * made INVISIBLE rather than removed, so setDowndButtonhint can make it VISIBLE again by
     * matching its tag with a slot's tag.
     */
    private Button downBtn1, downBtn2, downBtn3, downBtn4, downBtn5, downBtn6, downBtn7, downBtn8, downBtn9, downBtn10, downBtn11,
            downBtn12, downBtn13, downBtn14;

    /**
     * Tapping imghint spends a hint, and showProgress disables it while an ad is loading.
     * llimghint is the container that gets the pulse animation.
     */
    private ImageView imghint;
    private LinearLayout llimghint;

    /**
     * Raw JSON of the puzzle from the LogoDataStr extra. It is parsed in onCreate for the letters
     * and image, and parsed again in setWin for the stored record and the win dialog.
     */
    private String logoData = "";
    /**
     * List position received as LogoPos; it is only handed back to LogoActivity when the screen is
     * left after a win.
     */
    private int recyclerPos = 0;
    /**
     * Passed through unchanged: read from the LogoLevelData extra and sent back under the same
     * key.
     */
    private String logoLevelData = "";
    /**
     * Shown in the toolbar, passed to the database call on a win, and sent back to LogoActivity.
     */
    private String levelDesc = "";
    /**
     * One bean per answer letter with its 1-based slot position. The check flag marks a position
     * whose correct letter is settled, either typed into its own slot or revealed by a hint.
     * Unchecked beans are what hints draw from and what the stray-letter sweep in setHintLetter
     * examines.
     */
    private ArrayList<HintBean> answerHintAl = new ArrayList<>();
    /**
     * The answer letters joined with no separator; for example A,P,P,L,E gives APPLE. It is
     * compared, ignoring case, with concateLogoText once every word slot is full.
     */
    private String answerText = "";
    /**
     * Letter to position. For a repeated letter the later put wins, so in A,P,P,L,E the key P maps
     * to 3, not 2.
     */
    private HashMap<String, Integer> hintHashMap = new HashMap<>();

    /**
     * Letters of the still-unchecked beans. getHintString draws the revealed letter from this
     * string, and an empty value makes a hint tap return without spending anything.
     */
    private String hintText = "";
    /**
     * Comma list of every answer letter followed by the filler letters. It has 14 items when the
     * word has at most 14 letter characters, and it is split and shuffled onto the pool buttons.
     */
    private String DownRandomText = "";

    /**
     * The split answer letters. Its size is the word length that setUpButtonLetter and
     * checkUpButtonEmpty use to decide how many slots count.
     */
    private ArrayList<String> logoLetter = new ArrayList<>();
    private ArrayList<String> logoRandomLetter = new ArrayList<>();

    /**
     * Both ad fields are static, so they outlive this activity instance. If a preloaded
     * mInterstitialWinAd is still unshown when the next puzzle opens, winAdShow does not load
     * another.
     */
    private static InterstitialAd mInterstitialAd;
    private static InterstitialAd mInterstitialWinAd;

    /**
     * Replaced by a new dialog on each showProgress call; hideProgress dismisses whichever dialog
     * is held here.
     */
    private ProgressDialog progressDialog = null;

    /**
     * Builds one puzzle from the intent extras in a fixed order: counter label, answer state and
     * slots, slot listeners, pool letters and pool listeners, then Back and the hint button.
     * Nothing is read from savedInstanceState beyond passing it to super. A recreated screen
     * therefore rebuilds the board from the extras, with new random fillers and a new shuffle.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_logo_game_new);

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
        hintCount = findViewById(R.id.hintCount);

        // The counter is clamped at 0 for display only, so a negative stored value shows as 0
        // without being rewritten.
        int hintCnt = 0;
        // The counter lives in the PrefName file under HintCount and is shared with the hint tap
        // and the ad callbacks. A missing key reads as 0.
        SharedPreferences prefs = getSharedPreferences("PrefName", MODE_PRIVATE);
        hintCnt = prefs.getInt("HintCount", 0);
        if (hintCnt < 0) {
            hintCnt = 0;
        }
        hintCount.setText("" + hintCnt);

        String hintTxt = "";

        // Without extras every puzzle field stays empty and no slot is made visible.
        // logoDownButtonTextList below still runs, with an empty word.
        if (getIntent().getExtras() != null) {
            // Each read has its own default, so a missing key gives 0 or an empty string rather
            // than an error.
            recyclerPos = getIntent().getExtras().getInt("LogoPos", 0);
            logoData = getIntent().getExtras().getString("LogoDataStr", "");
            logoLevelData = getIntent().getExtras().getString("LogoLevelData", "");
            levelDesc = getIntent().getExtras().getString("LevelDesc", "");

            // A parsing error is caught and printed. The slots then stay as they were and
            // answerText stays empty, while the rest of onCreate continues.
            if (!TextUtils.isEmpty(logoData)) {
                try {
                    JSONObject jsonObject = new JSONObject(logoData);
                    // LogoWord holds the letters separated by commas, for example A,P,P,L,E. The
                    // same string feeds both the slots here and the pool below.
                    hintTxt = jsonObject.optString("LogoWord");
                    String imageUrl = jsonObject.optString("imageUrl");
                    // Glide loads the image asynchronously and shows the placeholder drawable
                    // while the load is pending.
                    Glide.with(this).load(imageUrl).placeholder(R.drawable.place_portrait).into(logoimg);
                    // Builds answerText, hintText, logoLetter, hintHashMap and answerHintAl, and
                    // makes one slot visible per letter.
                    logoUpButtonTextList(hintTxt);

                } catch (Throwable tx) {
                    tx.printStackTrace();
                }
            }
        }
        // An empty LevelDesc leaves the toolbar text blank.
        toolbar_text.setText(levelDesc);

        // The slot listeners read the pool button fields only when a slot is tapped, and by then
        // the lookups below have already run.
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

        // The pool buttons must be looked up before logoDownButtonTextList, which writes their
        // text.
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
        // Any error while filling the pool is printed, and the pool buttons keep whatever text
        // they had been given by then.
        try {
            logoDownButtonTextList(hintTxt);
        } catch (Throwable t) {
            t.printStackTrace();
        }
        // Every pool button gets the same handler, which puts its letter into the first empty word
        // slot.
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

        // Back plays a 150 ms press effect, plays a sound when the effect starts, and closes the
        // screen when it ends.
        final Button button3 = findViewById(R.id.back);
        button3.setOnClickListener(new View.OnClickListener() {
            public void onClick(final View v) {
                Animation animation = AnimationUtils.loadAnimation(PlayLogoGameActivity.this, R.anim.bck);
                animation.setDuration(150);
                v.startAnimation(animation);
                animation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        // Each tap creates its own player and releases it on completion.
                        // MediaPlayer.create can return null, and then no sound plays.
                        MediaPlayer mediaPlayer = MediaPlayer.create(PlayLogoGameActivity.this, R.raw.back_button);
                        if (mediaPlayer != null) {
                            mediaPlayer.setOnCompletionListener(MediaPlayer::release);
                            mediaPlayer.start();
                        }
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // finish is called from onAnimationEnd, so the screen closes only after
                        // the 150 ms effect.
                        finish();
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
            }
        });

        // The pulse is started once here on the hint container and is not stopped anywhere in this
        // class.
        Animation pulse = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.heatbeat);
        llimghint.startAnimation(pulse);

        // Hint tap: same press effect and sound as Back. The hint logic itself runs only when the
        // animation ends.
        imghint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation animation = AnimationUtils.loadAnimation(PlayLogoGameActivity.this, R.anim.bck);
                animation.setDuration(150);
                v.startAnimation(animation);
                animation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        MediaPlayer mediaPlayer = MediaPlayer.create(PlayLogoGameActivity.this, R.raw.back_button);
                        if (mediaPlayer != null) {
                            mediaPlayer.setOnCompletionListener(MediaPlayer::release);
                            mediaPlayer.start();
                        }
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // No unsettled letters are left to reveal, so nothing happens and no hint
                        // is spent.
                        if (TextUtils.isEmpty(hintText)) {
                            return;
                        }
                        SharedPreferences prefs = getSharedPreferences("PrefName", MODE_PRIVATE);
                        // The counter is read fresh on every tap, because the ad impression
                        // callback may have rewritten it since the last tap.
                        int hintCnt = prefs.getInt("HintCount", 0);

                        if (hintCnt < 0) {
                            hintCnt = 0;
                        }
                        // The label is refreshed before the decision, so it shows 0 even when the
                        // stored value was negative.
                        hintCount.setText("" + hintCnt);
                        // With no hints left, an interstitial is loaded and shown, and its
                        // impression callback stores 2 hints. A value clamped up from below 0 also
                        // takes this path.
                        if (hintCnt == 0) {
                            interstitialAdShow();
                        } else {
                            // The counter is decremented before the hint is applied. apply writes
                            // to disk asynchronously, but SharedPreferences updates its in-memory
                            // copy at once, so the read below already sees the new value. Example:
                            // with 3 stored, the tap stores 2 and the label shows 2.
                            SharedPreferences.Editor editor = prefs.edit();
                            editor.putInt("HintCount", (hintCnt - 1));
                            editor.apply();

                            // Reveals one random unsettled letter into its slot. This may complete
                            // the word and open the win dialog.
                            getHintString(hintText);
                            // Read back so the label matches the stored value after the decrement.
                            hintCnt = prefs.getInt("HintCount", 0);
                            if (hintCnt < 0) {
                                hintCnt = 0;
                            }
                            hintCount.setText("" + hintCnt);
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
     * Entry point used by the hint button when the counter is zero; it passes this activity as the
     * host for loading and showing.
     */
    private void interstitialAdShow() {
        Activity activity = this;
        interstitialAdShow(activity);
    }

    /**
     * Preloads the win ad only when none is held. It is called after every letter placement, so
     * the first successful load is kept until it is shown or fails to show.
     */
    private void winAdShow() {
        if (mInterstitialWinAd == null) {
            Activity activity = this;
            winAdShow(activity);
        }
    }

    /**
     * Loads an interstitial into the static win field without showing it; the next button of the
     * win dialog shows it if present. A failed load clears the field, so the next placement tries
     * again. It also calls hideProgress, which re-enables the hint button.
     */
    public void winAdShow(final Activity activity) {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(activity, activity.getString(R.string.admob_interstitial_id), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                // Only stores the ad; nothing is shown here.
                mInterstitialWinAd = interstitialAd;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // Leaving the field null makes the next winAdShow call start another load.
                mInterstitialWinAd = null;
                hideProgress();
            }
        });
    }

    /**
     * Work is posted with runOnUiThread so that ad callbacks can also call this. Disabling the
     * hint button keeps a second hint-ad request from starting while the dialog is up.
     */
    private void showProgress() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                imghint.setEnabled(false);
                // A new dialog is created on every call and stored in progressDialog, replacing
                // the reference to any earlier one.
                progressDialog = new ProgressDialog(PlayLogoGameActivity.this, R.style.TransparentProgressDialog);
                progressDialog.setMessage("Loading. Please wait...");
                progressDialog.setCancelable(false); // disable dismiss by tapping outside of the dialog
                progressDialog.show();
            }
        });

    }

    /**
     * Re-enables the hint button even when no dialog was ever shown, as on a failed win-ad load.
     */
    private void hideProgress() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The hint button is enabled again first, whichever load outcome called this.
                imghint.setEnabled(true);
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
            }
        });
    }

    /**
     * Covers the screen with the progress dialog, then loads an interstitial and shows it as soon
     * as it arrives. A failed load only removes the dialog and grants no hints.
     */
    public void interstitialAdShow(final Activity activity) {
        showProgress();
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(activity, activity.getString(R.string.admob_interstitial_id), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                // The ad is shown at once rather than kept for later, unlike the win ad.
                mInterstitialAd = interstitialAd;
                hideProgress();
                if (mInterstitialAd != null) {
                    mInterstitialAd.show(activity);
                    // The content callback is attached right after show. A recorded impression
                    // stores the counter, and dismissal refreshes the label from storage.
                    mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Called when fullscreen content is dismissed.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Re-reads the counter so the label shows the value written by
                                    // the impression callback, clamped at 0.
                                    SharedPreferences prefs = getSharedPreferences("PrefName",
                                            MODE_PRIVATE);
                                    int hintCnt = prefs.getInt("HintCount", 0);

                                    if (hintCnt < 0) {

                                        hintCnt = 0;
                                    }
                                    hintCount.setText("" + hintCnt);
                                }
                            });

                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            // Called when fullscreen content failed to show.
                            mInterstitialAd = null;
                        }

                        @Override
                        public void onAdImpression() {
                            // Called when an impression is recorded for an ad.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    SharedPreferences prefs = getSharedPreferences("PrefName",
                                            MODE_PRIVATE);
                                    SharedPreferences.Editor editor = prefs.edit();
                                    // Stores exactly 2, not 2 more than before. This path starts
                                    // only when the counter read as 0 or less.
                                    editor.putInt("HintCount", 0 + 2);
                                    editor.apply();
                                }
                            });
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            // Called when fullscreen content is shown.
                        }

                        @Override
                        public void onAdClicked() {
                            // Called when a click is recorded for an ad.
                        }
                    });
                }
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // No ad means no hints are granted. The label is left as it was, showing 0.
                mInterstitialAd = null;
                hideProgress();
            }
        });
    }

    /**
     * Splits the comma list. For each letter at 1-based position p, it appends the letter to
     * answerText and hintText, records it in logoLetter, hintHashMap and answerHintAl, and shows
     * slot p. Example: A,P,P,L,E shows slots 1 to 5 and builds the beans (A,1), (P,2), (P,3),
     * (L,4), (E,5). An empty word still splits into one empty item, so slot 1 is shown and
     * logoLetter has size 1.
     */
    private void logoUpButtonTextList(String logoTxt) {
        String[] logoTxtArr = logoTxt.split(",");
        for (int p = 1; p <= logoTxtArr.length; p++) {
            answerText = answerText + logoTxtArr[p - 1];
            hintText = hintText + logoTxtArr[p - 1];
            logoLetter.add(logoTxtArr[p - 1]);
            hintHashMap.put(logoTxtArr[p - 1], p);
            HintBean hintBean = new HintBean();
            hintBean.setHintLetter(logoTxtArr[p - 1]);
            hintBean.setHintPosition(p);
            answerHintAl.add(hintBean);
            // Only slots up to the word length are made visible here. Letters past the 14th are
            // recorded but get no slot.
            if (p == 1) {
                upBtn1.setVisibility(View.VISIBLE);
            } else if (p == 2) {
                upBtn2.setVisibility(View.VISIBLE);
            } else if (p == 3) {
                upBtn3.setVisibility(View.VISIBLE);
            } else if (p == 4) {
                upBtn4.setVisibility(View.VISIBLE);
            } else if (p == 5) {
                upBtn5.setVisibility(View.VISIBLE);
            } else if (p == 6) {
                upBtn6.setVisibility(View.VISIBLE);
            } else if (p == 7) {
                upBtn7.setVisibility(View.VISIBLE);
            } else if (p == 8) {
                upBtn8.setVisibility(View.VISIBLE);
            } else if (p == 9) {
                upBtn9.setVisibility(View.VISIBLE);
            } else if (p == 10) {
                upBtn10.setVisibility(View.VISIBLE);
            } else if (p == 11) {
                upBtn11.setVisibility(View.VISIBLE);
            } else if (p == 12) {
                upBtn12.setVisibility(View.VISIBLE);
            } else if (p == 13) {
                upBtn13.setVisibility(View.VISIBLE);
            } else if (p == 14) {
                upBtn14.setVisibility(View.VISIBLE);
            }

        }
    }

    /**
     * Called on a pool tap before the letter is placed, with pos set to the first empty slot. If
     * the answer letter at that position equals the tapped letter, ignoring case, that bean is
     * checked and stored under the pool button's tag, so removing the letter later can undo it.
     * Example: answer APPLE, slot 1 empty, tap A: bean 1 is checked and hintText becomes PPLE.
     * Tapping X next leaves PPLE.
     */
    private void setDownTextList(int pos, String letter, String tag) {
        boolean isFound = false;
        ArrayList<HintBean> hintLetterAl = new ArrayList<>();
        String remainingTxt = "";
        for (int p = 0; p < answerHintAl.size(); p++) {
            HintBean hintBean = answerHintAl.get(p);
            if (!hintBean.isHintCheck()) {
                if (hintBean.getHintPosition() == pos) {
                    if (hintBean.getHintLetter().equalsIgnoreCase(letter)) {
                        // Positions in answerHintAl are unique, so at most one bean is checked per
                        // call.
                        if (!isFound) {
                            isFound = true;
                            hintBean.setHintCheck(true);
                            pos = hintBean.getHintPosition();
                            hintBeanHashMap.put(tag, hintBean);
                        } else {
                            remainingTxt = remainingTxt + hintBean.getHintLetter();
                            hintLetterAl.add(hintBean);
                        }
                    } else {
                        remainingTxt = remainingTxt + hintBean.getHintLetter();
                        hintLetterAl.add(hintBean);
                    }
                } else {
                    remainingTxt = remainingTxt + hintBean.getHintLetter();
                    hintLetterAl.add(hintBean);
                }
            }
        }
        // Checked beans are left out, so hintText shrinks only when a correct letter lands in its
        // own slot. When no word slot is empty, pos matches no bean and hintText is only rebuilt.
        hintText = remainingTxt;
    }


    /**
     * Maps a pool button's tag to the bean its letter settled, so setUpTextList can uncheck that
     * position when the letter is sent back. Only correct placements are entered here.
     */
    HashMap<String, HintBean> hintBeanHashMap = new HashMap<>();
    /**
     * Last position found by getUpHintLetterPos on a slot tap. setUpTextList receives it but works
     * from the tag instead.
     */
    int posHintLetter = 0;

    /**
     * Undoes setDownTextList for a slot that is being emptied. If the slot's tag settled a bean,
     * that position is unchecked again and its letter is appended to hintText, so a hint can
     * reveal it again. A wrongly placed letter was never entered, so removing it leaves hintText
     * unchanged. The caller must pass the tag before clearing it from the slot.
     */
    private void setUpTextList(int pos, String letter, String tag) {
        if (hintBeanHashMap.containsKey(tag)) {
            for (HintBean hintBean : answerHintAl) {
                // Matching by position rather than letter unchecks only the emptied slot's own
                // bean, even when the letter repeats, as with the two P of APPLE.
                if (hintBean.getHintPosition() == hintBeanHashMap.get(tag).getHintPosition()) {
                    hintBean.setHintCheck(false);
                }
            }
            try {
                hintBeanHashMap.remove(tag);
            } catch (Throwable t) {
                t.printStackTrace();
            }
            // Appending puts the letter at the end, so hintText no longer follows answer order.
            // getHintString draws from it at random, so the order does not change what can be
            // revealed.
            hintText = hintText + letter;
        }
    }

    /**
     * Reveals one random unsettled letter; hintTx must be non-empty, which the hint tap checks.
     * The first unchecked bean with that letter, ignoring case, is checked and gives the slot, and
     * setHintLetter writes the letter there. hintText is rebuilt from the beans left unchecked
     * only after setHintLetter returns. Example: hintTx PPLE with nextFloat 0.6 gives index
     * (int)(0.6 × 4) = 2, the letter L, bean 4, and slot 4, leaving PPE.
     */
    private void getHintString(String hintTx) {
        boolean isFound = false;
        StringBuilder sb = new StringBuilder();
        Random r = new Random();
        // The loop body runs once: one character is appended and the length reaches 1. nextFloat
        // is below 1, so the index stays below the length.
        while (sb.length() < 1) {
            sb.append(hintTx.charAt((int) (r.nextFloat() * hintTx.length())));
        }
        String hintString = sb.toString();

        int pos = 0;
        ArrayList<HintBean> hintLetterAl = new ArrayList<>();
        String remainingTxt = "";
        for (int p = 0; p < answerHintAl.size(); p++) {
            HintBean hintBean = answerHintAl.get(p);
            // For a repeated letter, the first unchecked bean in list order, which is the lowest
            // position, is the one revealed. With both P of APPLE unchecked, slot 2 gets the P.
            if (!hintBean.isHintCheck()) {
                if (hintBean.getHintLetter().equalsIgnoreCase(hintString)) {
                    if (!isFound) {
                        isFound = true;
                        hintBean.setHintCheck(true);
                        pos = hintBean.getHintPosition();
                    } else {
                        remainingTxt = remainingTxt + hintBean.getHintLetter();
                        hintLetterAl.add(hintBean);
                    }
                } else {
                    remainingTxt = remainingTxt + hintBean.getHintLetter();
                    hintLetterAl.add(hintBean);
                }
            }
        }
        // If no unchecked bean matched, pos stays 0 and no slot is written.
        setHintLetter(answerHintAl, pos, hintString);
        hintText = remainingTxt;
    }

    /**
     * Reports whether any currently visible pool button shows the given text, ignoring case but
     * not trimming. Hidden pool buttons, whose letters sit in slots, do not count. Example: with
     * visible pool buttons K and P, P gives true and A gives false.
     */
    private boolean checkDownLetterHint(String hintHText) {
        ArrayList<String> shownLetters = new ArrayList<>();
        if (downBtn1.getVisibility() == View.VISIBLE) {
            shownLetters.add(downBtn1.getText().toString());
        }
        if (downBtn2.getVisibility() == View.VISIBLE) {
            shownLetters.add(downBtn2.getText().toString());
        }
        if (downBtn3.getVisibility() == View.VISIBLE) {
            shownLetters.add(downBtn3.getText().toString());
        }
        if (downBtn4.getVisibility() == View.VISIBLE) {
            shownLetters.add(downBtn4.getText().toString());
        }
        if (downBtn5.getVisibility() == View.VISIBLE) {
            shownLetters.add(downBtn5.getText().toString());
        }
        if (downBtn6.getVisibility() == View.VISIBLE) {
            shownLetters.add(downBtn6.getText().toString());
        }
        if (downBtn7.getVisibility() == View.VISIBLE) {
            shownLetters.add(downBtn7.getText().toString());
        }
        if (downBtn8.getVisibility() == View.VISIBLE) {
            shownLetters.add(downBtn8.getText().toString());
        }
        if (downBtn9.getVisibility() == View.VISIBLE) {
            shownLetters.add(downBtn9.getText().toString());
        }
        if (downBtn10.getVisibility() == View.VISIBLE) {
            shownLetters.add(downBtn10.getText().toString());
        }
        if (downBtn11.getVisibility() == View.VISIBLE) {
            shownLetters.add(downBtn11.getText().toString());
        }
        if (downBtn12.getVisibility() == View.VISIBLE) {
            shownLetters.add(downBtn12.getText().toString());
        }
        if (downBtn13.getVisibility() == View.VISIBLE) {
            shownLetters.add(downBtn13.getText().toString());
        }
        if (downBtn14.getVisibility() == View.VISIBLE) {
            shownLetters.add(downBtn14.getText().toString());
        }
        // The first match returns at once; an empty list returns false.
        for (String letter : shownLetters) {
            if (hintHText.equalsIgnoreCase(letter)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sends the letter in slot hintPos back to its pool button only if it shows hintLetter, trimmed
     * and ignoring case. Returns whether it did. Positions outside 1 to 14 return false.
     */
    private boolean clearUpButtonText(int hintPos, String hintLetter) {
        // setDowndButtonhint does the clearing by tag, so a slot whose tag matches no pool button
        // keeps its text even though true is returned.
        if (hintPos == 1 && upBtn1.getText().toString().trim().equalsIgnoreCase(hintLetter)) {
            setDowndButtonhint(upBtn1);
            return true;
        } else if (hintPos == 2 && upBtn2.getText().toString().trim().equalsIgnoreCase(hintLetter)) {
            setDowndButtonhint(upBtn2);
            return true;
        } else if (hintPos == 3 && upBtn3.getText().toString().trim().equalsIgnoreCase(hintLetter)) {
            setDowndButtonhint(upBtn3);
            return true;
        } else if (hintPos == 4 && upBtn4.getText().toString().trim().equalsIgnoreCase(hintLetter)) {
            setDowndButtonhint(upBtn4);
            return true;
        } else if (hintPos == 5 && upBtn5.getText().toString().trim().equalsIgnoreCase(hintLetter)) {
            setDowndButtonhint(upBtn5);
            return true;
        } else if (hintPos == 6 && upBtn6.getText().toString().trim().equalsIgnoreCase(hintLetter)) {
            setDowndButtonhint(upBtn6);
            return true;
        } else if (hintPos == 7 && upBtn7.getText().toString().trim().equalsIgnoreCase(hintLetter)) {
            setDowndButtonhint(upBtn7);
            return true;
        } else if (hintPos == 8 && upBtn8.getText().toString().trim().equalsIgnoreCase(hintLetter)) {
            setDowndButtonhint(upBtn8);
            return true;
        } else if (hintPos == 9 && upBtn9.getText().toString().trim().equalsIgnoreCase(hintLetter)) {
            setDowndButtonhint(upBtn9);
            return true;
        } else if (hintPos == 10 && upBtn10.getText().toString().trim().equalsIgnoreCase(hintLetter)) {
            setDowndButtonhint(upBtn10);
            return true;
        } else if (hintPos == 11 && upBtn11.getText().toString().trim().equalsIgnoreCase(hintLetter)) {
            setDowndButtonhint(upBtn11);
            return true;
        } else if (hintPos == 12 && upBtn12.getText().toString().trim().equalsIgnoreCase(hintLetter)) {
            setDowndButtonhint(upBtn12);
            return true;
        } else if (hintPos == 13 && upBtn13.getText().toString().trim().equalsIgnoreCase(hintLetter)) {
            setDowndButtonhint(upBtn13);
            return true;
        } else if (hintPos == 14 && upBtn14.getText().toString().trim().equalsIgnoreCase(hintLetter)) {
            setDowndButtonhint(upBtn14);
            return true;
        }
        return false;
    }

    /**
     * Trimmed text of slot 1 to 14. Any other position gives an empty string, including the 0 that
     * getHintString can pass on through setHintLetter.
     */
    private String getUpButtonText(int hintLetterPos) {
        if (hintLetterPos == 1) {
            return upBtn1.getText().toString().trim();
        } else if (hintLetterPos == 2) {
            return upBtn2.getText().toString().trim();
        } else if (hintLetterPos == 3) {
            return upBtn3.getText().toString().trim();
        } else if (hintLetterPos == 4) {
            return upBtn4.getText().toString().trim();
        } else if (hintLetterPos == 5) {
            return upBtn5.getText().toString().trim();
        } else if (hintLetterPos == 6) {
            return upBtn6.getText().toString().trim();
        } else if (hintLetterPos == 7) {
            return upBtn7.getText().toString().trim();
        } else if (hintLetterPos == 8) {
            return upBtn8.getText().toString().trim();
        } else if (hintLetterPos == 9) {
            return upBtn9.getText().toString().trim();
        } else if (hintLetterPos == 10) {
            return upBtn10.getText().toString().trim();
        } else if (hintLetterPos == 11) {
            return upBtn11.getText().toString().trim();
        } else if (hintLetterPos == 12) {
            return upBtn12.getText().toString().trim();
        } else if (hintLetterPos == 13) {
            return upBtn13.getText().toString().trim();
        } else if (hintLetterPos == 14) {
            return upBtn14.getText().toString().trim();
        }
        return "";
    }

    /**
     * Places a revealed letter at slot pos. First, the first shown pool button with the letter is
     * hidden and hands its tag to the slot if the slot is empty. Then any letter already in that
     * slot is returned to the pool. The letter is written and the slot is locked. Another copy of
     * the letter in an unsettled slot goes back to the pool, and the word is checked. If no pool
     * button shows the letter, none is hidden and the slot is still filled.
     */
    private void setHintLetter(ArrayList<HintBean> tmpAnsAL, int pos, String hintLetter) {
        // Slots show the revealed letter in upper case. The comparisons below ignore case, so
        // lower-case data still matches.
        hintLetter = hintLetter.toUpperCase();
        // Only the first visible pool button with the letter is used. The tag copy must happen
        // before the slot text is written below, because setUpButtonTagHint copies into an empty
        // slot only.
        if (downBtn1.getVisibility() == View.VISIBLE && downBtn1.getText().toString().trim().equalsIgnoreCase(hintLetter)) {
            setUpButtonTagHint(downBtn1, pos);
            downBtn1.setVisibility(View.INVISIBLE);
        } else if (downBtn2.getVisibility() == View.VISIBLE && downBtn2.getText().toString().trim().equalsIgnoreCase(hintLetter)) {
            setUpButtonTagHint(downBtn2, pos);
            downBtn2.setVisibility(View.INVISIBLE);
        } else if (downBtn3.getVisibility() == View.VISIBLE && downBtn3.getText().toString().trim().equalsIgnoreCase(hintLetter)) {
            setUpButtonTagHint(downBtn3, pos);
            downBtn3.setVisibility(View.INVISIBLE);
        } else if (downBtn4.getVisibility() == View.VISIBLE && downBtn4.getText().toString().trim().equalsIgnoreCase(hintLetter)) {
            setUpButtonTagHint(downBtn4, pos);
            downBtn4.setVisibility(View.INVISIBLE);
        } else if (downBtn5.getVisibility() == View.VISIBLE && downBtn5.getText().toString().trim().equalsIgnoreCase(hintLetter)) {
            setUpButtonTagHint(downBtn5, pos);
            downBtn5.setVisibility(View.INVISIBLE);
        } else if (downBtn6.getVisibility() == View.VISIBLE && downBtn6.getText().toString().trim().equalsIgnoreCase(hintLetter)) {
            setUpButtonTagHint(downBtn6, pos);
            downBtn6.setVisibility(View.INVISIBLE);
        } else if (downBtn7.getVisibility() == View.VISIBLE && downBtn7.getText().toString().trim().equalsIgnoreCase(hintLetter)) {
            setUpButtonTagHint(downBtn7, pos);
            downBtn7.setVisibility(View.INVISIBLE);
        } else if (downBtn8.getVisibility() == View.VISIBLE && downBtn8.getText().toString().trim().equalsIgnoreCase(hintLetter)) {
            setUpButtonTagHint(downBtn8, pos);
            downBtn8.setVisibility(View.INVISIBLE);
        } else if (downBtn9.getVisibility() == View.VISIBLE && downBtn9.getText().toString().trim().equalsIgnoreCase(hintLetter)) {
            setUpButtonTagHint(downBtn9, pos);
            downBtn9.setVisibility(View.INVISIBLE);
        } else if (downBtn10.getVisibility() == View.VISIBLE && downBtn10.getText().toString().trim().equalsIgnoreCase(hintLetter)) {
            setUpButtonTagHint(downBtn10, pos);
            downBtn10.setVisibility(View.INVISIBLE);
        } else if (downBtn11.getVisibility() == View.VISIBLE && downBtn11.getText().toString().trim().equalsIgnoreCase(hintLetter)) {
            setUpButtonTagHint(downBtn11, pos);
            downBtn11.setVisibility(View.INVISIBLE);
        } else if (downBtn12.getVisibility() == View.VISIBLE && downBtn12.getText().toString().trim().equalsIgnoreCase(hintLetter)) {
            setUpButtonTagHint(downBtn12, pos);
            downBtn12.setVisibility(View.INVISIBLE);
        } else if (downBtn13.getVisibility() == View.VISIBLE && downBtn13.getText().toString().trim().equalsIgnoreCase(hintLetter)) {
            setUpButtonTagHint(downBtn13, pos);
            downBtn13.setVisibility(View.INVISIBLE);
        } else if (downBtn14.getVisibility() == View.VISIBLE && downBtn14.getText().toString().trim().equalsIgnoreCase(hintLetter)) {
            setUpButtonTagHint(downBtn14, pos);
            downBtn14.setVisibility(View.INVISIBLE);
        }

        // Each branch follows the same steps. A slot that already holds a letter still carries its
        // old pool button's tag, so setDowndButtonhint shows that button again before the hint
        // overwrites the text.
        if (pos == 1) {
            if (!TextUtils.isEmpty(upBtn1.getText().toString().trim())) {
                setDowndButtonhint(upBtn1);
            }
            upBtn1.setText(hintLetter);
            // Removing the listener locks the revealed letter: tapping the slot no longer sends it
            // back, and the hint background marks it.
            upBtn1.setOnClickListener(null);
            upBtn1.setBackground(getResources().getDrawable(R.drawable.hint_letter_background));
        }
        if (pos == 2) {
            if (!TextUtils.isEmpty(upBtn2.getText().toString().trim())) {
                setDowndButtonhint(upBtn2);
            }

            upBtn2.setText(hintLetter);
            upBtn2.setOnClickListener(null);
            upBtn2.setBackground(getResources().getDrawable(R.drawable.hint_letter_background));
        }
        if (pos == 3) {
            if (!TextUtils.isEmpty(upBtn3.getText().toString().trim())) {
                setDowndButtonhint(upBtn3);
            }

            upBtn3.setText(hintLetter);
            upBtn3.setOnClickListener(null);
            upBtn3.setBackground(getResources().getDrawable(R.drawable.hint_letter_background));
        }
        if (pos == 4) {
            if (!TextUtils.isEmpty(upBtn4.getText().toString().trim())) {
                setDowndButtonhint(upBtn4);
            }

            upBtn4.setText(hintLetter);
            upBtn4.setOnClickListener(null);
            upBtn4.setBackground(getResources().getDrawable(R.drawable.hint_letter_background));
        }
        if (pos == 5) {
            if (!TextUtils.isEmpty(upBtn5.getText().toString().trim())) {
                setDowndButtonhint(upBtn5);
            }

            upBtn5.setText(hintLetter);
            upBtn5.setOnClickListener(null);
            upBtn5.setBackground(getResources().getDrawable(R.drawable.hint_letter_background));
        }
        if (pos == 6) {
            if (!TextUtils.isEmpty(upBtn6.getText().toString().trim())) {
                setDowndButtonhint(upBtn6);
            }

            upBtn6.setText(hintLetter);
            upBtn6.setOnClickListener(null);
            upBtn6.setBackground(getResources().getDrawable(R.drawable.hint_letter_background));
        }
        if (pos == 7) {
            if (!TextUtils.isEmpty(upBtn7.getText().toString().trim())) {
                setDowndButtonhint(upBtn7);
            }

            upBtn7.setText(hintLetter);
            upBtn7.setOnClickListener(null);
            upBtn7.setBackground(getResources().getDrawable(R.drawable.hint_letter_background));
        }
        if (pos == 8) {
            if (!TextUtils.isEmpty(upBtn8.getText().toString().trim())) {
                setDowndButtonhint(upBtn8);
            }

            upBtn8.setText(hintLetter);
            upBtn8.setOnClickListener(null);
            upBtn8.setBackground(getResources().getDrawable(R.drawable.hint_letter_background));
        }
        if (pos == 9) {
            if (!TextUtils.isEmpty(upBtn9.getText().toString().trim())) {
                setDowndButtonhint(upBtn9);
            }

            upBtn9.setText(hintLetter);
            upBtn9.setOnClickListener(null);
            upBtn9.setBackground(getResources().getDrawable(R.drawable.hint_letter_background));
        }
        if (pos == 10) {
            if (!TextUtils.isEmpty(upBtn10.getText().toString().trim())) {
                setDowndButtonhint(upBtn10);
            }

            upBtn10.setText(hintLetter);
            upBtn10.setOnClickListener(null);
            upBtn10.setBackground(getResources().getDrawable(R.drawable.hint_letter_background));
        }
        if (pos == 11) {
            if (!TextUtils.isEmpty(upBtn11.getText().toString().trim())) {
                setDowndButtonhint(upBtn11);
            }

            upBtn11.setText(hintLetter);
            upBtn11.setOnClickListener(null);
            upBtn11.setBackground(getResources().getDrawable(R.drawable.hint_letter_background));
        }
        if (pos == 12) {
            if (!TextUtils.isEmpty(upBtn12.getText().toString().trim())) {
                setDowndButtonhint(upBtn12);
            }

            upBtn12.setText(hintLetter);
            upBtn12.setOnClickListener(null);
            upBtn12.setBackground(getResources().getDrawable(R.drawable.hint_letter_background));
        }
        if (pos == 13) {
            if (!TextUtils.isEmpty(upBtn13.getText().toString().trim())) {
                setDowndButtonhint(upBtn13);
            }

            upBtn13.setText(hintLetter);
            upBtn13.setOnClickListener(null);
            upBtn13.setBackground(getResources().getDrawable(R.drawable.hint_letter_background));
        }
        if (pos == 14) {
            if (!TextUtils.isEmpty(upBtn14.getText().toString().trim())) {
                setDowndButtonhint(upBtn14);
            }

            upBtn14.setText(hintLetter);
            upBtn14.setOnClickListener(null);
            upBtn14.setBackground(getResources().getDrawable(R.drawable.hint_letter_background));
        }
        // Walks the unchecked positions in list order and clears the first slot that shows the
        // revealed letter. At most one slot is cleared, and its letter goes back to its pool
        // button.
        String hintLetterStr = getUpButtonText(pos);
        // Only unchecked positions are candidates, so locked hint letters and correctly typed
        // letters are never swept.
        ArrayList<Integer> hintpos = new ArrayList<>();
        for (HintBean hintBean : tmpAnsAL) {
            if (!hintBean.isHintCheck()) {
                hintpos.add(hintBean.getHintPosition());
            }
        }

        // Example: answer APPLE with A typed into slot 1 and P typed wrongly into slot 4, then a
        // hint reveals P at slot 2. Positions 3, 4 and 5 are unchecked. Slot 3 is empty and does
        // not match, while slot 4 shows P, so it is cleared and its pool button reappears, ready
        // for slot 3.
        for (int p : hintpos) {
            if (clearUpButtonText(p, hintLetterStr)) {
                break;
            }
        }
        // Starts a win-ad load if none is held; nothing here waits for it.
        winAdShow();
        // The joined text is compared only once every word slot holds text. A full but wrong board
        // shows the toast and plays the wrong sound, and every letter stays in place.
        if (checkUpButtonEmpty()) {
            if (concateLogoText().equalsIgnoreCase(answerText)) {
                // Clearing hintText makes a later hint tap return early without spending a hint.
                hintText = "";
                setWin();
            } else {
                Toast.makeText(this, getString(R.string.not_correct), Toast.LENGTH_SHORT).show();
                MediaPlayer mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.wrong);
                if (mediaPlayer != null) {
                    mediaPlayer.setOnCompletionListener(MediaPlayer::release);
                    mediaPlayer.start();
                }
            }
        }
    }

    /**
     * Gives slot pos the tag of the pool button a hint letter comes from, but only while the slot
     * is empty. A filled slot keeps its old tag, so setHintLetter can first return the old letter
     * to its own pool button. Positions outside 1 to 14 are ignored.
     */
    private void setUpButtonTagHint(Button downHButton, int pos) {
        if (pos == 1) {
            if (TextUtils.isEmpty(upBtn1.getText().toString().trim())) {
                upBtn1.setTag(downHButton.getTag());
            }
        } else if (pos == 2) {
            if (TextUtils.isEmpty(upBtn2.getText().toString().trim())) {
                upBtn2.setTag(downHButton.getTag());
            }
        } else if (pos == 3) {
            if (TextUtils.isEmpty(upBtn3.getText().toString().trim())) {
                upBtn3.setTag(downHButton.getTag());
            }
        } else if (pos == 4) {
            if (TextUtils.isEmpty(upBtn4.getText().toString().trim())) {
                upBtn4.setTag(downHButton.getTag());
            }
        } else if (pos == 5) {
            if (TextUtils.isEmpty(upBtn5.getText().toString().trim())) {
                upBtn5.setTag(downHButton.getTag());
            }
        } else if (pos == 6) {
            if (TextUtils.isEmpty(upBtn6.getText().toString().trim())) {
                upBtn6.setTag(downHButton.getTag());
            }
        } else if (pos == 7) {
            if (TextUtils.isEmpty(upBtn7.getText().toString().trim())) {
                upBtn7.setTag(downHButton.getTag());
            }
        } else if (pos == 8) {
            if (TextUtils.isEmpty(upBtn8.getText().toString().trim())) {
                upBtn8.setTag(downHButton.getTag());
            }
        } else if (pos == 9) {
            if (TextUtils.isEmpty(upBtn9.getText().toString().trim())) {
                upBtn9.setTag(downHButton.getTag());
            }
        } else if (pos == 10) {
            if (TextUtils.isEmpty(upBtn10.getText().toString().trim())) {
                upBtn10.setTag(downHButton.getTag());
            }
        } else if (pos == 11) {
            if (TextUtils.isEmpty(upBtn11.getText().toString().trim())) {
                upBtn11.setTag(downHButton.getTag());
            }
        } else if (pos == 12) {
            if (TextUtils.isEmpty(upBtn12.getText().toString().trim())) {
                upBtn12.setTag(downHButton.getTag());
            }
        } else if (pos == 13) {
            if (TextUtils.isEmpty(upBtn13.getText().toString().trim())) {
                upBtn13.setTag(downHButton.getTag());
            }
        } else if (pos == 14) {
            if (TextUtils.isEmpty(upBtn14.getText().toString().trim())) {
                upBtn14.setTag(downHButton.getTag());
            }
        }
    }

    /**
     * Fills the 14 pool buttons with every answer letter plus random upper-case fillers, shuffled.
     * Example: A,P,P,L,E has 5 letter characters, so 9 fillers are added. Fillers may repeat
     * answer letters. A word with more than 14 characters gets no fillers, and only the first 14
     * shuffled items are shown.
     */
    private void logoDownButtonTextList(String logoTxt) {
        DownRandomText = logoTxt;
        // Characters are counted after removing commas, which gives the right count when each item
        // is one character.
        int fillerCount = 14 - logoTxt.replaceAll(",", "").length();
        String DownRandomTextStr = "";
        for (int i = 0; i < fillerCount; i++) {
            // nextInt(26) added to 'a' gives a letter from a to z, which is then upper-cased. A
            // new Random is created for each filler.
            char c = (char) (new Random().nextInt(26) + 'a');
            DownRandomTextStr = DownRandomTextStr + String.valueOf(c).toUpperCase() + " ";
            DownRandomText = DownRandomText + "," + String.valueOf(c).toUpperCase();
        }

        // Splitting the comma list gives one item per answer letter or filler.
        String hintTxt[] = DownRandomText.split(",");
        // If shuffling throws, the items stay in their unshuffled order, answer letters first and
        // fillers after.
        try {
            hintTxt = jumbleString(hintTxt);
        } catch (Throwable t) {
            t.printStackTrace();
        }

        // Item p goes to pool button p, so with exactly 14 items every pool button gets text.
        for (int p = 1; p <= hintTxt.length; p++) {

            if (p == 1) {
                downBtn1.setText(hintTxt[p - 1]);
            } else if (p == 2) {
                downBtn2.setText(hintTxt[p - 1]);
            } else if (p == 3) {
                downBtn3.setText(hintTxt[p - 1]);
            } else if (p == 4) {
                downBtn4.setText(hintTxt[p - 1]);
            } else if (p == 5) {
                downBtn5.setText(hintTxt[p - 1]);
            } else if (p == 6) {
                downBtn6.setText(hintTxt[p - 1]);
            } else if (p == 7) {
                downBtn7.setText(hintTxt[p - 1]);
            } else if (p == 8) {
                downBtn8.setText(hintTxt[p - 1]);
            } else if (p == 9) {
                downBtn9.setText(hintTxt[p - 1]);
            } else if (p == 10) {
                downBtn10.setText(hintTxt[p - 1]);
            } else if (p == 11) {
                downBtn11.setText(hintTxt[p - 1]);
            } else if (p == 12) {
                downBtn12.setText(hintTxt[p - 1]);
            } else if (p == 13) {
                downBtn13.setText(hintTxt[p - 1]);
            } else if (p == 14) {
                downBtn14.setText(hintTxt[p - 1]);
            }
        }
    }

    /**
     * Returns a random permutation of the array. Each position draws indices until it finds one
     * not used yet, so the last of 14 picks succeeds with chance 1/14 per draw and takes 14 draws
     * on average. An empty array makes nextInt(0) throw IllegalArgumentException, which the caller
     * catches.
     */
    private static String[] jumbleString(String[] letterCode) {
        String temp[] = new String[letterCode.length];
        int elementsUsed[] = new int[letterCode.length];

        Random rand = new Random();
        // The first pick needs no check, since nothing has been chosen yet.
        elementsUsed[0] = rand.nextInt(letterCode.length);
        temp[0] = letterCode[elementsUsed[0]];
        for (int i = 1; i < letterCode.length; i++) {
            int value = rand.nextInt(letterCode.length);
            while (checkIfChosen(elementsUsed, value, i)) {
                value = rand.nextInt(letterCode.length);
            }
            elementsUsed[i] = value;
            temp[i] = letterCode[value];
        }
        return temp;
    }

    /**
     * Scans only the first length entries. Later entries still hold the default 0 and would
     * otherwise make index 0 look taken.
     */
    private static boolean checkIfChosen(int array[], int value, int length) {
        for (int i = 0; i < length; i++) {
            if (array[i] == value) {
                // If true, means that value is already present in the array.
                return true;
            }
        }
        return false;
    }

    /**
     * Ends the puzzle. It locks the hint button and the slots, plays the win sound, passes the
     * puzzle to SqliteLogoDB, and opens a non-cancelable dialog. That dialog's next button leads
     * to LogoActivity, showing the preloaded win ad first when one is held.
     */
    public void setWin() {
        // The hint button and all 14 slots stop taking taps once the word is solved.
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

        // The win sound uses the application context and releases its player when done; a null
        // player means no sound.
        MediaPlayer mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.correct);
        if (mediaPlayer != null) {
            mediaPlayer.setOnCompletionListener(MediaPlayer::release);
            mediaPlayer.start();
        }

        // The record combines JSON fields with levelDesc. A missing or non-numeric ID makes
        // parseInt throw before createLogoData is called, and the catch only prints it.
        SqliteLogoDB sqliteLogoDB = new SqliteLogoDB(this);
        if (!TextUtils.isEmpty(logoData)) {
            try {
                JSONObject jsonObject = new JSONObject(logoData);
                sqliteLogoDB.createLogoData(Integer.parseInt(jsonObject.optString("ID")),
                        jsonObject.optString("Ans"),
                        jsonObject.optString("LogoEnable"),
                        jsonObject.optString("LogoWord"),
                        jsonObject.optString("Type"),
                        levelDesc,
                        jsonObject.optString("imageUrl"),
                        "10");

            } catch (Throwable tx) {
                tx.printStackTrace();
            }
        }

        // Cancelable false: the dialog can be left only through its next button, which also
        // finishes this activity.
        final Dialog dialog = new Dialog(this, R.style.BottomSheetDialog);
        Window window = dialog.getWindow();
        dialog.setCancelable(false);

        dialog.setContentView(R.layout.layout_winning_alter);
        // requireNonNull fails fast if the dialog has no window, before the window is sized to
        // wrap its content.
        Objects.requireNonNull(window).setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);

        // The dialog is shown before its views are filled. They are found through the dialog, not
        // the activity.
        dialog.show();

        ImageView iv_logo = dialog.findViewById(R.id.iv_logo);
        TextView btn_next = dialog.findViewById(R.id.btn_next);

        // The word is read again from logoData. If parsing fails it stays empty, and the dialog
        // shows no name and searches with an empty word.
        String finalHintWord = "";
        if (!TextUtils.isEmpty(logoData)) {
            try {
                JSONObject jsonObject = new JSONObject(logoData);
                finalHintWord = jsonObject.optString("LogoWord");
                String imageUrl = jsonObject.optString("imageUrl");
                Glide.with(this).load(imageUrl).placeholder(R.drawable.place_portrait).into(iv_logo);
            } catch (Throwable tx) {
                tx.printStackTrace();
            }
        }

        TextView tv_logo_name = dialog.findViewById(R.id.tv_logo_name);
        final String finalHintWord1 = finalHintWord;
        dialog.findViewById(R.id.ll_learn_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Commas are removed so the search uses the joined word, for example APPLE from
                // A,P,P,L,E.
                Uri uri = Uri.parse("https://www.google.com/search?q=Learn more about " + finalHintWord1.replaceAll(",", ""));
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        });
        tv_logo_name.setText(finalHintWord.replaceAll(",", ""));


        // The next button runs a 300 ms bounce, plays a sound as it starts, and decides where to
        // go only when it ends.
        btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Animation buttonEffect = AnimationUtils.loadAnimation(
                                PlayLogoGameActivity.this, R.anim.btn);
                        buttonEffect.setDuration(300);
                        final Bounce interpolator = new Bounce(0.5, 20);
                        buttonEffect.setInterpolator(interpolator);
                        v.startAnimation(buttonEffect);
                        buttonEffect.setAnimationListener(new Animation.AnimationListener() {

                            @Override
                            public void onAnimationStart(Animation animation) {
                                // The slide sound starts with the bounce and releases its player
                                // when done.
                                MediaPlayer mediaPlayer = MediaPlayer.create(PlayLogoGameActivity.this, R.raw.slide);
                                if (mediaPlayer != null) {
                                    mediaPlayer.setOnCompletionListener(MediaPlayer::release);
                                    mediaPlayer.start();
                                }
                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                // The navigation decision is posted to the UI thread after the
                                // bounce ends.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // A held win ad gets its callback before show. Both
                                        // dismissal and failure clear the static field and
                                        // navigate, so the user leaves either way and the next
                                        // puzzle loads a fresh ad.
                                        if (mInterstitialWinAd != null) {
                                            mInterstitialWinAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                                @Override
                                                public void onAdDismissedFullScreenContent() {
                                                    // Called when fullscreen content is dismissed.
                                                    // A shown ad is spent, so the next puzzle loads a new one.
                                                    mInterstitialWinAd = null;
                                                    runOnUiThread(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            Intent logoIntent = new Intent(PlayLogoGameActivity.this, LogoActivity.class);
                                                            // CLEAR_TOP returns to an existing LogoActivity in
                                                            // the task by removing the screens above it. The
                                                            // extras carry the same LogoPos, LogoLevelData and
                                                            // LevelDesc values this screen received, but not the
                                                            // puzzle JSON.
                                                            logoIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                                            logoIntent.putExtra("LogoPos", recyclerPos);
                                                            logoIntent.putExtra("LogoLevelData", logoLevelData);
                                                            logoIntent.putExtra("LevelDesc", levelDesc);
                                                            startActivity(logoIntent);
                                                            // finish closes this puzzle and dismiss removes the
                                                            // dialog, after the next screen has been started.
                                                            finish();
                                                            dialog.dismiss();
                                                        }
                                                    });
                                                }

                                                @Override
                                                public void onAdFailedToShowFullScreenContent(AdError adError) {
                                                    // Called when fullscreen content failed to show.
                                                    mInterstitialWinAd = null;
                                                    runOnUiThread(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            Intent logoIntent = new Intent(PlayLogoGameActivity.this, LogoActivity.class);
                                                            logoIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                                            logoIntent.putExtra("LogoPos", recyclerPos);
                                                            logoIntent.putExtra("LogoLevelData", logoLevelData);
                                                            logoIntent.putExtra("LevelDesc", levelDesc);
                                                            startActivity(logoIntent);
                                                            finish();
                                                            dialog.dismiss();
                                                        }
                                                    });

                                                }

                                                @Override
                                                public void onAdImpression() {
                                                    // Called when an impression is recorded for an ad.

                                                }

                                                @Override
                                                public void onAdShowedFullScreenContent() {
                                                    // Called when fullscreen content is shown.
                                                }

                                                @Override
                                                public void onAdClicked() {
                                                    // Called when a click is recorded for an ad.
                                                }
                                            });
                                            mInterstitialWinAd.show(PlayLogoGameActivity.this);
                                        } else {
                                            // With no ad held, the same navigation runs at once.
                                            Intent logoIntent = new Intent(PlayLogoGameActivity.this, LogoActivity.class);
                                            logoIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                            logoIntent.putExtra("LogoPos", recyclerPos);
                                            logoIntent.putExtra("LogoLevelData", logoLevelData);
                                            logoIntent.putExtra("LevelDesc", levelDesc);
                                            startActivity(logoIntent);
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
     * Returns a slot's letter to the pool. The first pool button whose tag equals the slot's tag,
     * trimmed and ignoring case, is made visible, and the slot's text and tag are cleared. If no
     * tag matches, the slot keeps its letter. The slot and every pool button it is compared with
     * need non-null tags, because getTag().toString() is called on them.
     */
    private void setDowndButtonhint(Button upHButton) {
        if (upHButton.getTag().toString().trim().equalsIgnoreCase(downBtn1.getTag().toString().trim())) {
            downBtn1.setVisibility(View.VISIBLE);
            upHButton.setText("");
            upHButton.setTag("");
        } else if (upHButton.getTag().toString().trim().equalsIgnoreCase(downBtn2.getTag().toString().trim())) {
            downBtn2.setVisibility(View.VISIBLE);
            upHButton.setText("");
            upHButton.setTag("");
        } else if (upHButton.getTag().toString().trim().equalsIgnoreCase(downBtn3.getTag().toString().trim())) {
            downBtn3.setVisibility(View.VISIBLE);
            upHButton.setText("");
            upHButton.setTag("");
        } else if (upHButton.getTag().toString().trim().equalsIgnoreCase(downBtn4.getTag().toString().trim())) {
            downBtn4.setVisibility(View.VISIBLE);
            upHButton.setText("");
            upHButton.setTag("");
        } else if (upHButton.getTag().toString().trim().equalsIgnoreCase(downBtn5.getTag().toString().trim())) {
            downBtn5.setVisibility(View.VISIBLE);
            upHButton.setText("");
            upHButton.setTag("");
        } else if (upHButton.getTag().toString().trim().equalsIgnoreCase(downBtn6.getTag().toString().trim())) {
            downBtn6.setVisibility(View.VISIBLE);
            upHButton.setText("");
            upHButton.setTag("");
        } else if (upHButton.getTag().toString().trim().equalsIgnoreCase(downBtn7.getTag().toString().trim())) {
            downBtn7.setVisibility(View.VISIBLE);
            upHButton.setText("");
            upHButton.setTag("");
        } else if (upHButton.getTag().toString().trim().equalsIgnoreCase(downBtn8.getTag().toString().trim())) {
            downBtn8.setVisibility(View.VISIBLE);
            upHButton.setText("");
            upHButton.setTag("");
        } else if (upHButton.getTag().toString().trim().equalsIgnoreCase(downBtn9.getTag().toString().trim())) {
            downBtn9.setVisibility(View.VISIBLE);
            upHButton.setText("");
            upHButton.setTag("");
        } else if (upHButton.getTag().toString().trim().equalsIgnoreCase(downBtn10.getTag().toString().trim())) {
            downBtn10.setVisibility(View.VISIBLE);
            upHButton.setText("");
            upHButton.setTag("");
        } else if (upHButton.getTag().toString().trim().equalsIgnoreCase(downBtn11.getTag().toString().trim())) {
            downBtn11.setVisibility(View.VISIBLE);
            upHButton.setText("");
            upHButton.setTag("");
        } else if (upHButton.getTag().toString().trim().equalsIgnoreCase(downBtn12.getTag().toString().trim())) {
            downBtn12.setVisibility(View.VISIBLE);
            upHButton.setText("");
            upHButton.setTag("");
        } else if (upHButton.getTag().toString().trim().equalsIgnoreCase(downBtn13.getTag().toString().trim())) {
            downBtn13.setVisibility(View.VISIBLE);
            upHButton.setText("");
            upHButton.setTag("");
        } else if (upHButton.getTag().toString().trim().equalsIgnoreCase(downBtn14.getTag().toString().trim())) {
            downBtn14.setVisibility(View.VISIBLE);
            upHButton.setText("");
            upHButton.setTag("");
        }
    }

    /**
     * Slot tap. It finds the pool button whose tag the slot carries, lets setUpTextList undo a
     * settled position while the tag is still on the slot, then shows that pool button and empties
     * the slot. A slot whose tag matches no pool button does not change.
     */
    private void setUpbuttonOnclickListener(Button upHButton) {
        upHButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getUpHintLetterPos returns the first slot with the same text, which for a
                // repeated letter can be an earlier slot: tapping the P in slot 3 of APPLE gives
                // 2.
                int pos = getUpHintLetterPos(upHButton);
                posHintLetter = pos;
                if (upHButton.getTag().toString().trim().equalsIgnoreCase(downBtn1.getTag().toString().trim())) {
                    // Order matters here and in every branch: setUpTextList reads the slot's tag,
                    // so it runs before setTag clears it.
                    setUpTextList(posHintLetter, upHButton.getText().toString(), upHButton.getTag().toString());
                    downBtn1.setVisibility(View.VISIBLE);

                    upHButton.setText("");
                    upHButton.setTag("");

                } else if (upHButton.getTag().toString().trim().equalsIgnoreCase(downBtn2.getTag().toString().trim())) {
                    setUpTextList(posHintLetter, upHButton.getText().toString(), upHButton.getTag().toString());

                    downBtn2.setVisibility(View.VISIBLE);

                    upHButton.setText("");
                    upHButton.setTag("");

                } else if (upHButton.getTag().toString().trim().equalsIgnoreCase(downBtn3.getTag().toString().trim())) {

                    setUpTextList(posHintLetter, upHButton.getText().toString(), upHButton.getTag().toString());

                    downBtn3.setVisibility(View.VISIBLE);

                    upHButton.setText("");
                    upHButton.setTag("");

                } else if (upHButton.getTag().toString().trim().equalsIgnoreCase(downBtn4.getTag().toString().trim())) {

                    setUpTextList(posHintLetter, upHButton.getText().toString(), upHButton.getTag().toString());

                    downBtn4.setVisibility(View.VISIBLE);

                    upHButton.setText("");
                    upHButton.setTag("");
                } else if (upHButton.getTag().toString().trim().equalsIgnoreCase(downBtn5.getTag().toString().trim())) {

                    setUpTextList(posHintLetter, upHButton.getText().toString(), upHButton.getTag().toString());

                    downBtn5.setVisibility(View.VISIBLE);

                    upHButton.setText("");
                    upHButton.setTag("");
                } else if (upHButton.getTag().toString().trim().equalsIgnoreCase(downBtn6.getTag().toString().trim())) {
                    setUpTextList(posHintLetter, upHButton.getText().toString(), upHButton.getTag().toString());
                    downBtn6.setVisibility(View.VISIBLE);

                    upHButton.setText("");
                    upHButton.setTag("");
                } else if (upHButton.getTag().toString().trim().equalsIgnoreCase(downBtn7.getTag().toString().trim())) {

                    setUpTextList(posHintLetter, upHButton.getText().toString(), upHButton.getTag().toString());

                    downBtn7.setVisibility(View.VISIBLE);

                    upHButton.setText("");
                    upHButton.setTag("");
                } else if (upHButton.getTag().toString().trim().equalsIgnoreCase(downBtn8.getTag().toString().trim())) {

                    setUpTextList(posHintLetter, upHButton.getText().toString(), upHButton.getTag().toString());

                    downBtn8.setVisibility(View.VISIBLE);

                    upHButton.setText("");
                    upHButton.setTag("");
                } else if (upHButton.getTag().toString().trim().equalsIgnoreCase(downBtn9.getTag().toString().trim())) {
                    setUpTextList(posHintLetter, upHButton.getText().toString(), upHButton.getTag().toString());
                    downBtn9.setVisibility(View.VISIBLE);

                    upHButton.setText("");
                    upHButton.setTag("");
                } else if (upHButton.getTag().toString().trim().equalsIgnoreCase(downBtn10.getTag().toString().trim())) {
                    setUpTextList(posHintLetter, upHButton.getText().toString(), upHButton.getTag().toString());
                    downBtn10.setVisibility(View.VISIBLE);

                    upHButton.setText("");
                    upHButton.setTag("");
                } else if (upHButton.getTag().toString().trim().equalsIgnoreCase(downBtn11.getTag().toString().trim())) {
                    setUpTextList(posHintLetter, upHButton.getText().toString(), upHButton.getTag().toString());
                    downBtn11.setVisibility(View.VISIBLE);

                    upHButton.setText("");
                    upHButton.setTag("");
                } else if (upHButton.getTag().toString().trim().equalsIgnoreCase(downBtn12.getTag().toString().trim())) {
                    setUpTextList(posHintLetter, upHButton.getText().toString(), upHButton.getTag().toString());
                    downBtn12.setVisibility(View.VISIBLE);

                    upHButton.setText("");
                    upHButton.setTag("");
                } else if (upHButton.getTag().toString().trim().equalsIgnoreCase(downBtn13.getTag().toString().trim())) {
                    setUpTextList(posHintLetter, upHButton.getText().toString(), upHButton.getTag().toString());
                    downBtn13.setVisibility(View.VISIBLE);

                    upHButton.setText("");
                    upHButton.setTag("");
                } else if (upHButton.getTag().toString().trim().equalsIgnoreCase(downBtn14.getTag().toString().trim())) {
                    setUpTextList(posHintLetter, upHButton.getText().toString(), upHButton.getTag().toString());
                    downBtn14.setVisibility(View.VISIBLE);

                    upHButton.setText("");
                    upHButton.setTag("");
                }
            }
        });
    }

    /**
     * Pool tap. setDownTextList first does the bookkeeping for the first empty slot, then
     * setUpButtonLetter places the letter in that same slot, since both take the lowest empty one
     * within the word. v is the tapped pool button itself, so both calls see the same tag.
     */
    private void setDownbuttonOnclickListener(Button downHButton) {
        downHButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = getDownHintLetterPos();
                setDownTextList(pos, downHButton.getText().toString(), downHButton.getTag().toString());
                setUpButtonLetter(logoLetter.size(), downHButton, downHButton.getText().toString(), v.getTag().toString(), v);
            }
        });
    }

    /**
     * First empty slot from 1 to 14, or 0 when all 14 hold text. The text is not trimmed, so a
     * slot holding only spaces counts as filled. With a 5-letter word and slots 1 to 5 full, slot
     * 6 is returned, which matches no bean.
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
        return 0;
    }

    /**
     * Position of the first slot whose text equals the given slot's text, ignoring case. Each
     * button passed in from onCreate is itself one of the 14 slots, so the result is at most its
     * own index.
     */
    private int getUpHintLetterPos(Button upHButton) {
        if (upBtn1.getText().toString().equalsIgnoreCase(upHButton.getText().toString())) {
            return 1;
        } else if (upBtn2.getText().toString().equalsIgnoreCase(upHButton.getText().toString())) {
            return 2;
        } else if (upBtn3.getText().toString().equalsIgnoreCase(upHButton.getText().toString())) {
            return 3;
        } else if (upBtn4.getText().toString().equalsIgnoreCase(upHButton.getText().toString())) {
            return 4;
        } else if (upBtn5.getText().toString().equalsIgnoreCase(upHButton.getText().toString())) {
            return 5;
        } else if (upBtn6.getText().toString().equalsIgnoreCase(upHButton.getText().toString())) {
            return 6;
        } else if (upBtn7.getText().toString().equalsIgnoreCase(upHButton.getText().toString())) {
            return 7;
        } else if (upBtn8.getText().toString().equalsIgnoreCase(upHButton.getText().toString())) {
            return 8;
        } else if (upBtn9.getText().toString().equalsIgnoreCase(upHButton.getText().toString())) {
            return 9;
        } else if (upBtn10.getText().toString().equalsIgnoreCase(upHButton.getText().toString())) {
            return 10;
        } else if (upBtn11.getText().toString().equalsIgnoreCase(upHButton.getText().toString())) {
            return 11;
        } else if (upBtn12.getText().toString().equalsIgnoreCase(upHButton.getText().toString())) {
            return 12;
        } else if (upBtn13.getText().toString().equalsIgnoreCase(upHButton.getText().toString())) {
            return 13;
        } else if (upBtn14.getText().toString().equalsIgnoreCase(upHButton.getText().toString())) {
            return 14;
        }
        return 0;
    }

    /**
     * Empties the text of the first slot, counting from 1, that shows hint, ignoring case; p is
     * not read. Only the text is cleared: the tag stays and no pool button is shown again.
     */
    private void setHintSameLetter(int p, String hint) {
        if (upBtn1.getText().toString().equalsIgnoreCase(hint)) {
            upBtn1.setText("");
        } else if (upBtn2.getText().toString().equalsIgnoreCase(hint)) {
            upBtn2.setText("");
        } else if (upBtn3.getText().toString().equalsIgnoreCase(hint)) {
            upBtn3.setText("");
        } else if (upBtn4.getText().toString().equalsIgnoreCase(hint)) {
            upBtn4.setText("");
        } else if (upBtn5.getText().toString().equalsIgnoreCase(hint)) {
            upBtn5.setText("");
        } else if (upBtn6.getText().toString().equalsIgnoreCase(hint)) {
            upBtn6.setText("");
        } else if (upBtn7.getText().toString().equalsIgnoreCase(hint)) {
            upBtn7.setText("");
        } else if (upBtn8.getText().toString().equalsIgnoreCase(hint)) {
            upBtn8.setText("");
        } else if (upBtn9.getText().toString().equalsIgnoreCase(hint)) {
            upBtn9.setText("");
        } else if (upBtn10.getText().toString().equalsIgnoreCase(hint)) {
            upBtn10.setText("");
        } else if (upBtn11.getText().toString().equalsIgnoreCase(hint)) {
            upBtn11.setText("");
        } else if (upBtn12.getText().toString().equalsIgnoreCase(hint)) {
            upBtn12.setText("");
        } else if (upBtn13.getText().toString().equalsIgnoreCase(hint)) {
            upBtn13.setText("");
        } else if (upBtn14.getText().toString().equalsIgnoreCase(hint)) {
            upBtn14.setText("");
        }
    }

    /**
     * Like setHintSameLetter, but it searches only the slots after p. A p of 1 or less starts at
     * slot 2, a p of 5 starts at slot 6, and a p of 13 checks slot 14 only; 14 or more clears
     * nothing. Tags and pool buttons are left untouched.
     */
    private void setHintSameLetter1(int p, String hint) {
        if (p <= 1) {
            if (upBtn2.getText().toString().equalsIgnoreCase(hint)) {
                upBtn2.setText("");
            } else if (upBtn3.getText().toString().equalsIgnoreCase(hint)) {
                upBtn3.setText("");
            } else if (upBtn4.getText().toString().equalsIgnoreCase(hint)) {
                upBtn4.setText("");
            } else if (upBtn5.getText().toString().equalsIgnoreCase(hint)) {
                upBtn5.setText("");
            } else if (upBtn6.getText().toString().equalsIgnoreCase(hint)) {
                upBtn6.setText("");
            } else if (upBtn7.getText().toString().equalsIgnoreCase(hint)) {
                upBtn7.setText("");
            } else if (upBtn8.getText().toString().equalsIgnoreCase(hint)) {
                upBtn8.setText("");
            } else if (upBtn9.getText().toString().equalsIgnoreCase(hint)) {
                upBtn9.setText("");
            } else if (upBtn10.getText().toString().equalsIgnoreCase(hint)) {
                upBtn10.setText("");
            } else if (upBtn11.getText().toString().equalsIgnoreCase(hint)) {
                upBtn11.setText("");
            } else if (upBtn12.getText().toString().equalsIgnoreCase(hint)) {
                upBtn12.setText("");
            } else if (upBtn13.getText().toString().equalsIgnoreCase(hint)) {
                upBtn13.setText("");
            } else if (upBtn14.getText().toString().equalsIgnoreCase(hint)) {
                upBtn14.setText("");
            }
        } else if (p <= 2) {
            if (upBtn3.getText().toString().equalsIgnoreCase(hint)) {
                upBtn3.setText("");
            } else if (upBtn4.getText().toString().equalsIgnoreCase(hint)) {
                upBtn4.setText("");
            } else if (upBtn5.getText().toString().equalsIgnoreCase(hint)) {
                upBtn5.setText("");
            } else if (upBtn6.getText().toString().equalsIgnoreCase(hint)) {
                upBtn6.setText("");
            } else if (upBtn7.getText().toString().equalsIgnoreCase(hint)) {
                upBtn7.setText("");
            } else if (upBtn8.getText().toString().equalsIgnoreCase(hint)) {
                upBtn8.setText("");
            } else if (upBtn9.getText().toString().equalsIgnoreCase(hint)) {
                upBtn9.setText("");
            } else if (upBtn10.getText().toString().equalsIgnoreCase(hint)) {
                upBtn10.setText("");
            } else if (upBtn11.getText().toString().equalsIgnoreCase(hint)) {
                upBtn11.setText("");
            } else if (upBtn12.getText().toString().equalsIgnoreCase(hint)) {
                upBtn12.setText("");
            } else if (upBtn13.getText().toString().equalsIgnoreCase(hint)) {
                upBtn13.setText("");
            } else if (upBtn14.getText().toString().equalsIgnoreCase(hint)) {
                upBtn14.setText("");
            }
        } else if (p <= 3) {
            if (upBtn4.getText().toString().equalsIgnoreCase(hint)) {
                upBtn4.setText("");
            } else if (upBtn5.getText().toString().equalsIgnoreCase(hint)) {
                upBtn5.setText("");
            } else if (upBtn6.getText().toString().equalsIgnoreCase(hint)) {
                upBtn6.setText("");
            } else if (upBtn7.getText().toString().equalsIgnoreCase(hint)) {
                upBtn7.setText("");
            } else if (upBtn8.getText().toString().equalsIgnoreCase(hint)) {
                upBtn8.setText("");
            } else if (upBtn9.getText().toString().equalsIgnoreCase(hint)) {
                upBtn9.setText("");
            } else if (upBtn10.getText().toString().equalsIgnoreCase(hint)) {
                upBtn10.setText("");
            } else if (upBtn11.getText().toString().equalsIgnoreCase(hint)) {
                upBtn11.setText("");
            } else if (upBtn12.getText().toString().equalsIgnoreCase(hint)) {
                upBtn12.setText("");
            } else if (upBtn13.getText().toString().equalsIgnoreCase(hint)) {
                upBtn13.setText("");
            } else if (upBtn14.getText().toString().equalsIgnoreCase(hint)) {
                upBtn14.setText("");
            }
        } else if (p <= 4) {
            if (upBtn5.getText().toString().equalsIgnoreCase(hint)) {
                upBtn5.setText("");
            } else if (upBtn6.getText().toString().equalsIgnoreCase(hint)) {
                upBtn6.setText("");
            } else if (upBtn7.getText().toString().equalsIgnoreCase(hint)) {
                upBtn7.setText("");
            } else if (upBtn8.getText().toString().equalsIgnoreCase(hint)) {
                upBtn8.setText("");
            } else if (upBtn9.getText().toString().equalsIgnoreCase(hint)) {
                upBtn9.setText("");
            } else if (upBtn10.getText().toString().equalsIgnoreCase(hint)) {
                upBtn10.setText("");
            } else if (upBtn11.getText().toString().equalsIgnoreCase(hint)) {
                upBtn11.setText("");
            } else if (upBtn12.getText().toString().equalsIgnoreCase(hint)) {
                upBtn12.setText("");
            } else if (upBtn13.getText().toString().equalsIgnoreCase(hint)) {
                upBtn13.setText("");
            } else if (upBtn14.getText().toString().equalsIgnoreCase(hint)) {
                upBtn14.setText("");
            }
        } else if (p <= 5) {
            if (upBtn6.getText().toString().equalsIgnoreCase(hint)) {
                upBtn6.setText("");
            } else if (upBtn7.getText().toString().equalsIgnoreCase(hint)) {
                upBtn7.setText("");
            } else if (upBtn8.getText().toString().equalsIgnoreCase(hint)) {
                upBtn8.setText("");
            } else if (upBtn9.getText().toString().equalsIgnoreCase(hint)) {
                upBtn9.setText("");
            } else if (upBtn10.getText().toString().equalsIgnoreCase(hint)) {
                upBtn10.setText("");
            } else if (upBtn11.getText().toString().equalsIgnoreCase(hint)) {
                upBtn11.setText("");
            } else if (upBtn12.getText().toString().equalsIgnoreCase(hint)) {
                upBtn12.setText("");
            } else if (upBtn13.getText().toString().equalsIgnoreCase(hint)) {
                upBtn13.setText("");
            } else if (upBtn14.getText().toString().equalsIgnoreCase(hint)) {
                upBtn14.setText("");
            }
        } else if (p <= 6) {
            if (upBtn7.getText().toString().equalsIgnoreCase(hint)) {
                upBtn7.setText("");
            } else if (upBtn8.getText().toString().equalsIgnoreCase(hint)) {
                upBtn8.setText("");
            } else if (upBtn9.getText().toString().equalsIgnoreCase(hint)) {
                upBtn9.setText("");
            } else if (upBtn10.getText().toString().equalsIgnoreCase(hint)) {
                upBtn10.setText("");
            } else if (upBtn11.getText().toString().equalsIgnoreCase(hint)) {
                upBtn11.setText("");
            } else if (upBtn12.getText().toString().equalsIgnoreCase(hint)) {
                upBtn12.setText("");
            } else if (upBtn13.getText().toString().equalsIgnoreCase(hint)) {
                upBtn13.setText("");
            } else if (upBtn14.getText().toString().equalsIgnoreCase(hint)) {
                upBtn14.setText("");
            }
        } else if (p <= 7) {
            if (upBtn8.getText().toString().equalsIgnoreCase(hint)) {
                upBtn8.setText("");
            } else if (upBtn9.getText().toString().equalsIgnoreCase(hint)) {
                upBtn9.setText("");
            } else if (upBtn10.getText().toString().equalsIgnoreCase(hint)) {
                upBtn10.setText("");
            } else if (upBtn11.getText().toString().equalsIgnoreCase(hint)) {
                upBtn11.setText("");
            } else if (upBtn12.getText().toString().equalsIgnoreCase(hint)) {
                upBtn12.setText("");
            } else if (upBtn13.getText().toString().equalsIgnoreCase(hint)) {
                upBtn13.setText("");
            } else if (upBtn14.getText().toString().equalsIgnoreCase(hint)) {
                upBtn14.setText("");
            }
        } else if (p <= 8) {
            if (upBtn9.getText().toString().equalsIgnoreCase(hint)) {
                upBtn9.setText("");
            } else if (upBtn10.getText().toString().equalsIgnoreCase(hint)) {
                upBtn10.setText("");
            } else if (upBtn11.getText().toString().equalsIgnoreCase(hint)) {
                upBtn11.setText("");
            } else if (upBtn12.getText().toString().equalsIgnoreCase(hint)) {
                upBtn12.setText("");
            } else if (upBtn13.getText().toString().equalsIgnoreCase(hint)) {
                upBtn13.setText("");
            } else if (upBtn14.getText().toString().equalsIgnoreCase(hint)) {
                upBtn14.setText("");
            }
        } else if (p <= 9) {
            if (upBtn10.getText().toString().equalsIgnoreCase(hint)) {
                upBtn10.setText("");
            } else if (upBtn11.getText().toString().equalsIgnoreCase(hint)) {
                upBtn11.setText("");
            } else if (upBtn12.getText().toString().equalsIgnoreCase(hint)) {
                upBtn12.setText("");
            } else if (upBtn13.getText().toString().equalsIgnoreCase(hint)) {
                upBtn13.setText("");
            } else if (upBtn14.getText().toString().equalsIgnoreCase(hint)) {
                upBtn14.setText("");
            }
        } else if (p <= 10) {
            if (upBtn11.getText().toString().equalsIgnoreCase(hint)) {
                upBtn11.setText("");
            } else if (upBtn12.getText().toString().equalsIgnoreCase(hint)) {
                upBtn12.setText("");
            } else if (upBtn13.getText().toString().equalsIgnoreCase(hint)) {
                upBtn13.setText("");
            } else if (upBtn14.getText().toString().equalsIgnoreCase(hint)) {
                upBtn14.setText("");
            }
        } else if (p <= 11) {
            if (upBtn12.getText().toString().equalsIgnoreCase(hint)) {
                upBtn12.setText("");
            } else if (upBtn13.getText().toString().equalsIgnoreCase(hint)) {
                upBtn13.setText("");
            } else if (upBtn14.getText().toString().equalsIgnoreCase(hint)) {
                upBtn14.setText("");
            }
        } else if (p <= 12) {
            if (upBtn13.getText().toString().equalsIgnoreCase(hint)) {
                upBtn13.setText("");
            } else if (upBtn14.getText().toString().equalsIgnoreCase(hint)) {
                upBtn14.setText("");
            }
        } else if (p <= 13) {
            if (upBtn14.getText().toString().equalsIgnoreCase(hint)) {
                upBtn14.setText("");
            }
        }
    }

    /**
     * Puts the tapped letter into the first empty slot among the first size slots, copies the pool
     * button's tag onto that slot, and hides the pool button. If those slots are full, or size is
     * outside 1 to 14, nothing moves and the pool button stays visible. Emptiness is tested on the
     * untrimmed text. Example: size 5 with slots 1 and 2 filled puts the letter in slot 3.
     */
    private void setUpButtonLetter(int size, Button downHButton, String hint, String tag, View v) {
        if (size == 1) {
            if (upBtn1.getText().toString().isEmpty()) {
                downHButton.setVisibility(View.INVISIBLE);
                upBtn1.setText(hint);
                upBtn1.setTag(tag);
            }
        } else if (size == 2) {
            if (upBtn1.getText().toString().isEmpty()) {
                downHButton.setVisibility(View.INVISIBLE);
                upBtn1.setText(hint);
                upBtn1.setTag(tag);
            } else if (upBtn2.getText().toString().isEmpty()) {
                downHButton.setVisibility(View.INVISIBLE);
                upBtn2.setText(hint);
                upBtn2.setTag(tag);
            }
        } else if (size == 3) {
            if (upBtn1.getText().toString().isEmpty()) {
                downHButton.setVisibility(View.INVISIBLE);
                upBtn1.setText(hint);
                upBtn1.setTag(tag);
            } else if (upBtn2.getText().toString().isEmpty()) {
                downHButton.setVisibility(View.INVISIBLE);
                upBtn2.setText(hint);
                upBtn2.setTag(tag);
            } else if (upBtn3.getText().toString().isEmpty()) {
                downHButton.setVisibility(View.INVISIBLE);
                upBtn3.setText(hint);
                upBtn3.setTag(tag);
            }
        } else if (size == 4) {
            if (upBtn1.getText().toString().isEmpty()) {
                downHButton.setVisibility(View.INVISIBLE);
                upBtn1.setText(hint);
                upBtn1.setTag(tag);
            } else if (upBtn2.getText().toString().isEmpty()) {
                downHButton.setVisibility(View.INVISIBLE);
                upBtn2.setText(hint);
                upBtn2.setTag(tag);
            } else if (upBtn3.getText().toString().isEmpty()) {
                downHButton.setVisibility(View.INVISIBLE);
                upBtn3.setText(hint);
                upBtn3.setTag(tag);
            } else if (upBtn4.getText().toString().isEmpty()) {
                downHButton.setVisibility(View.INVISIBLE);
                upBtn4.setText(hint);
                upBtn4.setTag(tag);
            }
        } else if (size == 5) {
            if (upBtn1.getText().toString().isEmpty()) {
                downHButton.setVisibility(View.INVISIBLE);
                upBtn1.setText(hint);
                upBtn1.setTag(tag);
            } else if (upBtn2.getText().toString().isEmpty()) {
                downHButton.setVisibility(View.INVISIBLE);
                upBtn2.setText(hint);
                upBtn2.setTag(tag);
            } else if (upBtn3.getText().toString().isEmpty()) {
                downHButton.setVisibility(View.INVISIBLE);
                upBtn3.setText(hint);
                upBtn3.setTag(tag);
            } else if (upBtn4.getText().toString().isEmpty()) {
                downHButton.setVisibility(View.INVISIBLE);
                upBtn4.setText(hint);
                upBtn4.setTag(tag);
            } else if (upBtn5.getText().toString().isEmpty()) {
                downHButton.setVisibility(View.INVISIBLE);
                upBtn5.setText(hint);
                upBtn5.setTag(tag);
            }
        } else if (size == 6) {
            if (upBtn1.getText().toString().isEmpty()) {
                downHButton.setVisibility(View.INVISIBLE);
                upBtn1.setText(hint);
                upBtn1.setTag(tag);
            } else if (upBtn2.getText().toString().isEmpty()) {
                downHButton.setVisibility(View.INVISIBLE);
                upBtn2.setText(hint);
                upBtn2.setTag(tag);
            } else if (upBtn3.getText().toString().isEmpty()) {
                downHButton.setVisibility(View.INVISIBLE);
                upBtn3.setText(hint);
                upBtn3.setTag(tag);
            } else if (upBtn4.getText().toString().isEmpty()) {
                downHButton.setVisibility(View.INVISIBLE);
                upBtn4.setText(hint);
                upBtn4.setTag(tag);
            } else if (upBtn5.getText().toString().isEmpty()) {
                downHButton.setVisibility(View.INVISIBLE);
                upBtn5.setText(hint);
                upBtn5.setTag(tag);
            } else if (upBtn6.getText().toString().isEmpty()) {
                downHButton.setVisibility(View.INVISIBLE);
                upBtn6.setText(hint);
                upBtn6.setTag(tag);
            }
        } else if (size == 7) {
            if (upBtn1.getText().toString().isEmpty()) {
                downHButton.setVisibility(View.INVISIBLE);
                upBtn1.setText(hint);
                upBtn1.setTag(tag);
            } else if (upBtn2.getText().toString().isEmpty()) {
                downHButton.setVisibility(View.INVISIBLE);
                upBtn2.setText(hint);
                upBtn2.setTag(tag);
            } else if (upBtn3.getText().toString().isEmpty()) {
                downHButton.setVisibility(View.INVISIBLE);
                upBtn3.setText(hint);
                upBtn3.setTag(tag);
            } else if (upBtn4.getText().toString().isEmpty()) {
                downHButton.setVisibility(View.INVISIBLE);
                upBtn4.setText(hint);
                upBtn4.setTag(tag);
            } else if (upBtn5.getText().toString().isEmpty()) {
                downHButton.setVisibility(View.INVISIBLE);
                upBtn5.setText(hint);
                upBtn5.setTag(tag);
            } else if (upBtn6.getText().toString().isEmpty()) {
                downHButton.setVisibility(View.INVISIBLE);
                upBtn6.setText(hint);
                upBtn6.setTag(tag);
            } else if (upBtn7.getText().toString().isEmpty()) {
                downHButton.setVisibility(View.INVISIBLE);
                upBtn7.setText(hint);
                upBtn7.setTag(tag);
            }
        } else if (size == 8) {
            if (upBtn1.getText().toString().isEmpty()) {
                downHButton.setVisibility(View.INVISIBLE);
                upBtn1.setText(hint);
                upBtn1.setTag(tag);
            } else if (upBtn2.getText().toString().isEmpty()) {
                downHButton.setVisibility(View.INVISIBLE);
                upBtn2.setText(hint);
                upBtn2.setTag(tag);
            } else if (upBtn3.getText().toString().isEmpty()) {
                downHButton.setVisibility(View.INVISIBLE);
                upBtn3.setText(hint);
                upBtn3.setTag(tag);
            } else if (upBtn4.getText().toString().isEmpty()) {
                downHButton.setVisibility(View.INVISIBLE);
                upBtn4.setText(hint);
                upBtn4.setTag(tag);
            } else if (upBtn5.getText().toString().isEmpty()) {
                downHButton.setVisibility(View.INVISIBLE);
                upBtn5.setText(hint);
                upBtn5.setTag(tag);
            } else if (upBtn6.getText().toString().isEmpty()) {
                downHButton.setVisibility(View.INVISIBLE);
                upBtn6.setText(hint);
                upBtn6.setTag(tag);
            } else if (upBtn7.getText().toString().isEmpty()) {
                downHButton.setVisibility(View.INVISIBLE);
                upBtn7.setText(hint);
                upBtn7.setTag(tag);
            } else if (upBtn8.getText().toString().isEmpty()) {
                downHButton.setVisibility(View.INVISIBLE);
                upBtn8.setText(hint);
                upBtn8.setTag(tag);
            }
        } else if (size == 9) {
            if (upBtn1.getText().toString().isEmpty()) {
                downHButton.setVisibility(View.INVISIBLE);
                upBtn1.setText(hint);
                upBtn1.setTag(tag);
            } else if (upBtn2.getText().toString().isEmpty()) {
                downHButton.setVisibility(View.INVISIBLE);
                upBtn2.setText(hint);
                upBtn2.setTag(tag);
            } else if (upBtn3.getText().toString().isEmpty()) {
                downHButton.setVisibility(View.INVISIBLE);
                upBtn3.setText(hint);
                upBtn3.setTag(tag);
            } else if (upBtn4.getText().toString().isEmpty()) {
                downHButton.setVisibility(View.INVISIBLE);
                upBtn4.setText(hint);
                upBtn4.setTag(tag);
            } else if (upBtn5.getText().toString().isEmpty()) {
                downHButton.setVisibility(View.INVISIBLE);
                upBtn5.setText(hint);
                upBtn5.setTag(tag);
            } else if (upBtn6.getText().toString().isEmpty()) {
                downHButton.setVisibility(View.INVISIBLE);
                upBtn6.setText(hint);
                upBtn6.setTag(tag);
            } else if (upBtn7.getText().toString().isEmpty()) {
                downHButton.setVisibility(View.INVISIBLE);
                upBtn7.setText(hint);
                upBtn7.setTag(tag);
            } else if (upBtn8.getText().toString().isEmpty()) {
                downHButton.setVisibility(View.INVISIBLE);
                upBtn8.setText(hint);
                upBtn8.setTag(tag);
            } else if (upBtn9.getText().toString().isEmpty()) {
                downHButton.setVisibility(View.INVISIBLE);
                upBtn9.setText(hint);
                upBtn9.setTag(tag);
            }
        } else if (size == 10) {
            if (upBtn1.getText().toString().isEmpty()) {
                downHButton.setVisibility(View.INVISIBLE);
                upBtn1.setText(hint);
                upBtn1.setTag(tag);
            } else if (upBtn2.getText().toString().isEmpty()) {
                downHButton.setVisibility(View.INVISIBLE);
                upBtn2.setText(hint);
                upBtn2.setTag(tag);
            } else if (upBtn3.getText().toString().isEmpty()) {
                downHButton.setVisibility(View.INVISIBLE);
                upBtn3.setText(hint);
                upBtn3.setTag(tag);
            } else if (upBtn4.getText().toString().isEmpty()) {
                downHButton.setVisibility(View.INVISIBLE);
                upBtn4.setText(hint);
                upBtn4.setTag(tag);
            } else if (upBtn5.getText().toString().isEmpty()) {
                downHButton.setVisibility(View.INVISIBLE);
                upBtn5.setText(hint);
                upBtn5.setTag(tag);
            } else if (upBtn6.getText().toString().isEmpty()) {
                downHButton.setVisibility(View.INVISIBLE);
                upBtn6.setText(hint);
                upBtn6.setTag(tag);
            } else if (upBtn7.getText().toString().isEmpty()) {
                downHButton.setVisibility(View.INVISIBLE);
                upBtn7.setText(hint);
                upBtn7.setTag(tag);
            } else if (upBtn8.getText().toString().isEmpty()) {
                downHButton.setVisibility(View.INVISIBLE);
                upBtn8.setText(hint);
                upBtn8.setTag(tag);
            } else if (upBtn9.getText().toString().isEmpty()) {
                downHButton.setVisibility(View.INVISIBLE);
                upBtn9.setText(hint);
                upBtn9.setTag(tag);
            } else if (upBtn10.getText().toString().isEmpty()) {
                downHButton.setVisibility(View.INVISIBLE);
                upBtn10.setText(hint);
                upBtn10.setTag(tag);
            }
        } else if (size == 11) {
            if (upBtn1.getText().toString().isEmpty()) {
                downHButton.setVisibility(View.INVISIBLE);
                upBtn1.setText(hint);
                upBtn1.setTag(tag);
            } else if (upBtn2.getText().toString().isEmpty()) {
                downHButton.setVisibility(View.INVISIBLE);
                upBtn2.setText(hint);
                upBtn2.setTag(tag);
            } else if (upBtn3.getText().toString().isEmpty()) {
                downHButton.setVisibility(View.INVISIBLE);
                upBtn3.setText(hint);
                upBtn3.setTag(tag);
            } else if (upBtn4.getText().toString().isEmpty()) {
                downHButton.setVisibility(View.INVISIBLE);
                upBtn4.setText(hint);
                upBtn4.setTag(tag);
            } else if (upBtn5.getText().toString().isEmpty()) {
                downHButton.setVisibility(View.INVISIBLE);
                upBtn5.setText(hint);
                upBtn5.setTag(tag);
            } else if (upBtn6.getText().toString().isEmpty()) {
                downHButton.setVisibility(View.INVISIBLE);
                upBtn6.setText(hint);
                upBtn6.setTag(tag);
            } else if (upBtn7.getText().toString().isEmpty()) {
                downHButton.setVisibility(View.INVISIBLE);
                upBtn7.setText(hint);
                upBtn7.setTag(tag);
            } else if (upBtn8.getText().toString().isEmpty()) {
                downHButton.setVisibility(View.INVISIBLE);
                upBtn8.setText(hint);
                upBtn8.setTag(tag);
            } else if (upBtn9.getText().toString().isEmpty()) {
                downHButton.setVisibility(View.INVISIBLE);
                upBtn9.setText(hint);
                upBtn9.setTag(tag);
            } else if (upBtn10.getText().toString().isEmpty()) {
                downHButton.setVisibility(View.INVISIBLE);
                upBtn10.setText(hint);
                upBtn10.setTag(tag);
            } else if (upBtn11.getText().toString().isEmpty()) {
                downHButton.setVisibility(View.INVISIBLE);
                upBtn11.setText(hint);
                upBtn11.setTag(tag);
            }
        } else if (size == 12) {
            if (upBtn1.getText().toString().isEmpty()) {
                downHButton.setVisibility(View.INVISIBLE);
                upBtn1.setText(hint);
                upBtn1.setTag(tag);
            } else if (upBtn2.getText().toString().isEmpty()) {
                downHButton.setVisibility(View.INVISIBLE);
                upBtn2.setText(hint);
                upBtn2.setTag(tag);
            } else if (upBtn3.getText().toString().isEmpty()) {
                downHButton.setVisibility(View.INVISIBLE);
                upBtn3.setText(hint);
                upBtn3.setTag(tag);
            } else if (upBtn4.getText().toString().isEmpty()) {
                downHButton.setVisibility(View.INVISIBLE);
                upBtn4.setText(hint);
                upBtn4.setTag(tag);
            } else if (upBtn5.getText().toString().isEmpty()) {
                downHButton.setVisibility(View.INVISIBLE);
                upBtn5.setText(hint);
                upBtn5.setTag(tag);
            } else if (upBtn6.getText().toString().isEmpty()) {
                downHButton.setVisibility(View.INVISIBLE);
                upBtn6.setText(hint);
                upBtn6.setTag(tag);
            } else if (upBtn7.getText().toString().isEmpty()) {
                downHButton.setVisibility(View.INVISIBLE);
                upBtn7.setText(hint);
                upBtn7.setTag(tag);
            } else if (upBtn8.getText().toString().isEmpty()) {
                downHButton.setVisibility(View.INVISIBLE);
                upBtn8.setText(hint);
                upBtn8.setTag(tag);
            } else if (upBtn9.getText().toString().isEmpty()) {
                downHButton.setVisibility(View.INVISIBLE);
                upBtn9.setText(hint);
                upBtn9.setTag(tag);
            } else if (upBtn10.getText().toString().isEmpty()) {
                downHButton.setVisibility(View.INVISIBLE);
                upBtn10.setText(hint);
                upBtn10.setTag(tag);
            } else if (upBtn11.getText().toString().isEmpty()) {
                downHButton.setVisibility(View.INVISIBLE);
                upBtn11.setText(hint);
                upBtn11.setTag(tag);
            } else if (upBtn12.getText().toString().isEmpty()) {
                downHButton.setVisibility(View.INVISIBLE);
                upBtn12.setText(hint);
                upBtn12.setTag(tag);
            }
        } else if (size == 13) {
            if (upBtn1.getText().toString().isEmpty()) {
                downHButton.setVisibility(View.INVISIBLE);
                upBtn1.setText(hint);
                upBtn1.setTag(tag);
            } else if (upBtn2.getText().toString().isEmpty()) {
                downHButton.setVisibility(View.INVISIBLE);
                upBtn2.setText(hint);
                upBtn2.setTag(tag);
            } else if (upBtn3.getText().toString().isEmpty()) {
                downHButton.setVisibility(View.INVISIBLE);
                upBtn3.setText(hint);
                upBtn3.setTag(tag);
            } else if (upBtn4.getText().toString().isEmpty()) {
                downHButton.setVisibility(View.INVISIBLE);
                upBtn4.setText(hint);
                upBtn4.setTag(tag);
            } else if (upBtn5.getText().toString().isEmpty()) {
                downHButton.setVisibility(View.INVISIBLE);
                upBtn5.setText(hint);
                upBtn5.setTag(tag);
            } else if (upBtn6.getText().toString().isEmpty()) {
                downHButton.setVisibility(View.INVISIBLE);
                upBtn6.setText(hint);
                upBtn6.setTag(tag);
            } else if (upBtn7.getText().toString().isEmpty()) {
                downHButton.setVisibility(View.INVISIBLE);
                upBtn7.setText(hint);
                upBtn7.setTag(tag);
            } else if (upBtn8.getText().toString().isEmpty()) {
                downHButton.setVisibility(View.INVISIBLE);
                upBtn8.setText(hint);
                upBtn8.setTag(tag);
            } else if (upBtn9.getText().toString().isEmpty()) {
                downHButton.setVisibility(View.INVISIBLE);
                upBtn9.setText(hint);
                upBtn9.setTag(tag);
            } else if (upBtn10.getText().toString().isEmpty()) {
                downHButton.setVisibility(View.INVISIBLE);
                upBtn10.setText(hint);
                upBtn10.setTag(tag);
            } else if (upBtn11.getText().toString().isEmpty()) {
                downHButton.setVisibility(View.INVISIBLE);
                upBtn11.setText(hint);
                upBtn11.setTag(tag);
            } else if (upBtn12.getText().toString().isEmpty()) {
                downHButton.setVisibility(View.INVISIBLE);
                upBtn12.setText(hint);
                upBtn12.setTag(tag);
            } else if (upBtn13.getText().toString().isEmpty()) {
                downHButton.setVisibility(View.INVISIBLE);
                upBtn13.setText(hint);
                upBtn13.setTag(tag);
            }
        } else if (size == 14) {
            if (upBtn1.getText().toString().isEmpty()) {
                downHButton.setVisibility(View.INVISIBLE);
                upBtn1.setText(hint);
                upBtn1.setTag(tag);
            } else if (upBtn2.getText().toString().isEmpty()) {
                downHButton.setVisibility(View.INVISIBLE);
                upBtn2.setText(hint);
                upBtn2.setTag(tag);
            } else if (upBtn3.getText().toString().isEmpty()) {
                downHButton.setVisibility(View.INVISIBLE);
                upBtn3.setText(hint);
                upBtn3.setTag(tag);
            } else if (upBtn4.getText().toString().isEmpty()) {
                downHButton.setVisibility(View.INVISIBLE);
                upBtn4.setText(hint);
                upBtn4.setTag(tag);
            } else if (upBtn5.getText().toString().isEmpty()) {
                downHButton.setVisibility(View.INVISIBLE);
                upBtn5.setText(hint);
                upBtn5.setTag(tag);
            } else if (upBtn6.getText().toString().isEmpty()) {
                downHButton.setVisibility(View.INVISIBLE);
                upBtn6.setText(hint);
                upBtn6.setTag(tag);
            } else if (upBtn7.getText().toString().isEmpty()) {
                downHButton.setVisibility(View.INVISIBLE);
                upBtn7.setText(hint);
                upBtn7.setTag(tag);
            } else if (upBtn8.getText().toString().isEmpty()) {
                downHButton.setVisibility(View.INVISIBLE);
                upBtn8.setText(hint);
                upBtn8.setTag(tag);
            } else if (upBtn9.getText().toString().isEmpty()) {
                downHButton.setVisibility(View.INVISIBLE);
                upBtn9.setText(hint);
                upBtn9.setTag(tag);
            } else if (upBtn10.getText().toString().isEmpty()) {
                downHButton.setVisibility(View.INVISIBLE);
                upBtn10.setText(hint);
                upBtn10.setTag(tag);
            } else if (upBtn11.getText().toString().isEmpty()) {
                downHButton.setVisibility(View.INVISIBLE);
                upBtn11.setText(hint);
                upBtn11.setTag(tag);
            } else if (upBtn12.getText().toString().isEmpty()) {
                downHButton.setVisibility(View.INVISIBLE);
                upBtn12.setText(hint);
                upBtn12.setTag(tag);
            } else if (upBtn13.getText().toString().isEmpty()) {
                downHButton.setVisibility(View.INVISIBLE);
                upBtn13.setText(hint);
                upBtn13.setTag(tag);
            } else if (upBtn14.getText().toString().isEmpty()) {
                downHButton.setVisibility(View.INVISIBLE);
                upBtn14.setText(hint);
                upBtn14.setTag(tag);
            }
        }
        // The checks run even when nothing was placed, so tapping the pool on a full, wrong board
        // repeats the toast and the wrong sound.
        winAdShow();
        if (checkUpButtonEmpty()) {
            if (concateLogoText().equalsIgnoreCase(answerText)) {
                setWin();
            } else {
                Toast.makeText(this, getString(R.string.not_correct), Toast.LENGTH_SHORT).show();
                // The sound uses the tapped view's context. create may return null, and then only
                // the toast appears.
                MediaPlayer mediaPlayer = MediaPlayer.create(v.getContext(), R.raw.wrong);
                if (mediaPlayer != null) {
                    mediaPlayer.setOnCompletionListener(MediaPlayer::release);
                    mediaPlayer.start();
                }
            }
        }
    }

    /**
     * True when slots 1 to logoLetter.size() all hold text, untrimmed, meaning the board is ready
     * to judge. Slots beyond the word are not examined. Any size outside 1 to 14, including 0,
     * returns true without checking any slot.
     */
    private boolean checkUpButtonEmpty() {
        if (logoLetter.size() == 1) {
            if (upBtn1.getText().toString().isEmpty()) {
                return false;
            }
        } else if (logoLetter.size() == 2) {
            if (upBtn1.getText().toString().isEmpty()) {
                return false;
            }
            if (upBtn2.getText().toString().isEmpty()) {
                return false;
            }
        } else if (logoLetter.size() == 3) {
            if (upBtn1.getText().toString().isEmpty()) {
                return false;
            }
            if (upBtn2.getText().toString().isEmpty()) {
                return false;
            }
            if (upBtn3.getText().toString().isEmpty()) {
                return false;
            }
        } else if (logoLetter.size() == 4) {
            if (upBtn1.getText().toString().isEmpty()) {
                return false;
            }
            if (upBtn2.getText().toString().isEmpty()) {
                return false;
            }
            if (upBtn3.getText().toString().isEmpty()) {
                return false;
            }
            if (upBtn4.getText().toString().isEmpty()) {
                return false;
            }
        } else if (logoLetter.size() == 5) {
            if (upBtn1.getText().toString().isEmpty()) {
                return false;
            }
            if (upBtn2.getText().toString().isEmpty()) {
                return false;
            }
            if (upBtn3.getText().toString().isEmpty()) {
                return false;
            }
            if (upBtn4.getText().toString().isEmpty()) {
                return false;
            }
            if (upBtn5.getText().toString().isEmpty()) {
                return false;
            }
        } else if (logoLetter.size() == 6) {
            if (upBtn1.getText().toString().isEmpty()) {
                return false;
            }
            if (upBtn2.getText().toString().isEmpty()) {
                return false;
            }
            if (upBtn3.getText().toString().isEmpty()) {
                return false;
            }
            if (upBtn4.getText().toString().isEmpty()) {
                return false;
            }
            if (upBtn5.getText().toString().isEmpty()) {
                return false;
            }
            if (upBtn6.getText().toString().isEmpty()) {
                return false;
            }
        } else if (logoLetter.size() == 7) {
            if (upBtn1.getText().toString().isEmpty()) {
                return false;
            }
            if (upBtn2.getText().toString().isEmpty()) {
                return false;
            }
            if (upBtn3.getText().toString().isEmpty()) {
                return false;
            }
            if (upBtn4.getText().toString().isEmpty()) {
                return false;
            }
            if (upBtn5.getText().toString().isEmpty()) {
                return false;
            }
            if (upBtn6.getText().toString().isEmpty()) {
                return false;
            }
            if (upBtn7.getText().toString().isEmpty()) {
                return false;
            }
        } else if (logoLetter.size() == 8) {
            if (upBtn1.getText().toString().isEmpty()) {
                return false;
            }
            if (upBtn2.getText().toString().isEmpty()) {
                return false;
            }
            if (upBtn3.getText().toString().isEmpty()) {
                return false;
            }
            if (upBtn4.getText().toString().isEmpty()) {
                return false;
            }
            if (upBtn5.getText().toString().isEmpty()) {
                return false;
            }
            if (upBtn6.getText().toString().isEmpty()) {
                return false;
            }
            if (upBtn7.getText().toString().isEmpty()) {
                return false;
            }
            if (upBtn8.getText().toString().isEmpty()) {
                return false;
            }
        } else if (logoLetter.size() == 9) {
            if (upBtn1.getText().toString().isEmpty()) {
                return false;
            }
            if (upBtn2.getText().toString().isEmpty()) {
                return false;
            }
            if (upBtn3.getText().toString().isEmpty()) {
                return false;
            }
            if (upBtn4.getText().toString().isEmpty()) {
                return false;
            }
            if (upBtn5.getText().toString().isEmpty()) {
                return false;
            }
            if (upBtn6.getText().toString().isEmpty()) {
                return false;
            }
            if (upBtn7.getText().toString().isEmpty()) {
                return false;
            }
            if (upBtn8.getText().toString().isEmpty()) {
                return false;
            }
            if (upBtn9.getText().toString().isEmpty()) {
                return false;
            }
        } else if (logoLetter.size() == 10) {
            if (upBtn1.getText().toString().isEmpty()) {
                return false;
            }
            if (upBtn2.getText().toString().isEmpty()) {
                return false;
            }
            if (upBtn3.getText().toString().isEmpty()) {
                return false;
            }
            if (upBtn4.getText().toString().isEmpty()) {
                return false;
            }
            if (upBtn5.getText().toString().isEmpty()) {
                return false;
            }
            if (upBtn6.getText().toString().isEmpty()) {
                return false;
            }
            if (upBtn7.getText().toString().isEmpty()) {
                return false;
            }
            if (upBtn8.getText().toString().isEmpty()) {
                return false;
            }
            if (upBtn9.getText().toString().isEmpty()) {
                return false;
            }
            if (upBtn10.getText().toString().isEmpty()) {
                return false;
            }
        } else if (logoLetter.size() == 11) {
            if (upBtn1.getText().toString().isEmpty()) {
                return false;
            }
            if (upBtn2.getText().toString().isEmpty()) {
                return false;
            }
            if (upBtn3.getText().toString().isEmpty()) {
                return false;
            }
            if (upBtn4.getText().toString().isEmpty()) {
                return false;
            }
            if (upBtn5.getText().toString().isEmpty()) {
                return false;
            }
            if (upBtn6.getText().toString().isEmpty()) {
                return false;
            }
            if (upBtn7.getText().toString().isEmpty()) {
                return false;
            }
            if (upBtn8.getText().toString().isEmpty()) {
                return false;
            }
            if (upBtn9.getText().toString().isEmpty()) {
                return false;
            }
            if (upBtn10.getText().toString().isEmpty()) {
                return false;
            }
            if (upBtn11.getText().toString().isEmpty()) {
                return false;
            }
        } else if (logoLetter.size() == 12) {
            if (upBtn1.getText().toString().isEmpty()) {
                return false;
            }
            if (upBtn2.getText().toString().isEmpty()) {
                return false;
            }
            if (upBtn3.getText().toString().isEmpty()) {
                return false;
            }
            if (upBtn4.getText().toString().isEmpty()) {
                return false;
            }
            if (upBtn5.getText().toString().isEmpty()) {
                return false;
            }
            if (upBtn6.getText().toString().isEmpty()) {
                return false;
            }
            if (upBtn7.getText().toString().isEmpty()) {
                return false;
            }
            if (upBtn8.getText().toString().isEmpty()) {
                return false;
            }
            if (upBtn9.getText().toString().isEmpty()) {
                return false;
            }
            if (upBtn10.getText().toString().isEmpty()) {
                return false;
            }
            if (upBtn11.getText().toString().isEmpty()) {
                return false;
            }
            if (upBtn12.getText().toString().isEmpty()) {
                return false;
            }
        } else if (logoLetter.size() == 13) {
            if (upBtn1.getText().toString().isEmpty()) {
                return false;
            }
            if (upBtn2.getText().toString().isEmpty()) {
                return false;
            }
            if (upBtn3.getText().toString().isEmpty()) {
                return false;
            }
            if (upBtn4.getText().toString().isEmpty()) {
                return false;
            }
            if (upBtn5.getText().toString().isEmpty()) {
                return false;
            }
            if (upBtn6.getText().toString().isEmpty()) {
                return false;
            }
            if (upBtn7.getText().toString().isEmpty()) {
                return false;
            }
            if (upBtn8.getText().toString().isEmpty()) {
                return false;
            }
            if (upBtn9.getText().toString().isEmpty()) {
                return false;
            }
            if (upBtn10.getText().toString().isEmpty()) {
                return false;
            }
            if (upBtn11.getText().toString().isEmpty()) {
                return false;
            }
            if (upBtn12.getText().toString().isEmpty()) {
                return false;
            }
            if (upBtn13.getText().toString().isEmpty()) {
                return false;
            }
        } else if (logoLetter.size() == 14) {
            if (upBtn1.getText().toString().isEmpty()) {
                return false;
            }
            if (upBtn2.getText().toString().isEmpty()) {
                return false;
            }
            if (upBtn3.getText().toString().isEmpty()) {
                return false;
            }
            if (upBtn4.getText().toString().isEmpty()) {
                return false;
            }
            if (upBtn5.getText().toString().isEmpty()) {
                return false;
            }
            if (upBtn6.getText().toString().isEmpty()) {
                return false;
            }
            if (upBtn7.getText().toString().isEmpty()) {
                return false;
            }
            if (upBtn8.getText().toString().isEmpty()) {
                return false;
            }
            if (upBtn9.getText().toString().isEmpty()) {
                return false;
            }
            if (upBtn10.getText().toString().isEmpty()) {
                return false;
            }
            if (upBtn11.getText().toString().isEmpty()) {
                return false;
            }
            if (upBtn12.getText().toString().isEmpty()) {
                return false;
            }
            if (upBtn13.getText().toString().isEmpty()) {
                return false;
            }
            if (upBtn14.getText().toString().isEmpty()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Joins the trimmed text of all 14 slots. Slots past the word receive no letters from the
     * placement methods, so A, P, P, L, E in slots 1 to 5 yield APPLE for the ignore-case
     * comparison with answerText.
     */
    private String concateLogoText() {
        String logoTxt = "";
        logoTxt = logoTxt + upBtn1.getText().toString().trim();
        logoTxt = logoTxt + upBtn2.getText().toString().trim();
        logoTxt = logoTxt + upBtn3.getText().toString().trim();
        logoTxt = logoTxt + upBtn4.getText().toString().trim();
        logoTxt = logoTxt + upBtn5.getText().toString().trim();
        logoTxt = logoTxt + upBtn6.getText().toString().trim();
        logoTxt = logoTxt + upBtn7.getText().toString().trim();
        logoTxt = logoTxt + upBtn8.getText().toString().trim();
        logoTxt = logoTxt + upBtn9.getText().toString().trim();
        logoTxt = logoTxt + upBtn10.getText().toString().trim();
        logoTxt = logoTxt + upBtn11.getText().toString().trim();
        logoTxt = logoTxt + upBtn12.getText().toString().trim();
        logoTxt = logoTxt + upBtn13.getText().toString().trim();
        logoTxt = logoTxt + upBtn14.getText().toString().trim();

        return logoTxt;
    }

}
