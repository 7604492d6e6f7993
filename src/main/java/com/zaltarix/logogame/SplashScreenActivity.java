/*
 * Runs the launch screen: twelve images drop into place, four daily reminder alarms are scheduled,
 * and ad consent is requested before the screen moves on. Once the consent flow ends, whether or
 * not ads are allowed, navigateDashboard starts the banner ad, subscribes to a messaging topic
 * and, after a fixed delay, decides whether logo data must be fetched. The logo data and the day
 * it was last fetched are kept in the "PrefName" shared preferences. On the day of a fetch the
 * screen goes straight to PlayActivity; otherwise readFireBaseData downloads the data, stores it,
 * builds a daily challenge and then opens PlayActivity.
 */
package com.zaltarix.logogame;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.BounceInterpolator;
import android.widget.ImageView;
import android.widget.Toast;

import com.android.unitmdf.UnityPlayerNative;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.FirebaseApp;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.zaltarix.logogame.ads.AdMob;
import com.zaltarix.logogame.common.Configuration;
import com.zaltarix.logogame.common.Constants;
import com.zaltarix.logogame.notifications.AlarmBroadcastReceiver;
import com.zaltarix.logogame.play.PlayActivity;

import hm.mod.update.up;
import hm.y8.e;

import java.util.Calendar;
import java.util.Random;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONObject;

public class SplashScreenActivity extends Activity {

    private AdView mAdView;
    ImageView iv_l, iv_o, iv_g, iv_o1, iv_q, iv_u, iv_i, iv_z, iv_g1, iv_a, iv_m, iv_e;
    private ConsentInformation consentInformation;

    /**
     * Delay in milliseconds between navigateDashboard being called and the runnable that chooses
     * between the cached data and a fresh download.
     */
    private int splash_screen = 5000;

    private Runnable runnable = null;
    private Handler handler = null;
    /**
     * Set by the first call to initializeMobileAdsSdk; the consent callbacks check it so they open
     * the dashboard themselves only when ad setup has not already done so.
     */
    private final AtomicBoolean isMobileAdsInitializeCalled = new AtomicBoolean(false);

    @Override
    protected void onCreate(Bundle savedInstanceState) {


        up.process(this);
        e.a(this);
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or they would return null.
        setContentView(R.layout.activity_splash_new_screen);

        FirebaseApp.initializeApp(this);
        mAdView = findViewById(R.id.adView);
        iv_l = findViewById(R.id.iv_l);
        iv_o = findViewById(R.id.iv_o);
        iv_g = findViewById(R.id.iv_g);
        iv_o1 = findViewById(R.id.iv_o1);
        iv_q = findViewById(R.id.iv_q);
        iv_u = findViewById(R.id.iv_u);
        iv_i = findViewById(R.id.iv_i);
        iv_z = findViewById(R.id.iv_z);
        iv_g1 = findViewById(R.id.iv_g1);
        iv_a = findViewById(R.id.iv_a);
        iv_m = findViewById(R.id.iv_m);
        iv_e = findViewById(R.id.iv_e);

        // All twelve images move the same 350 pixels down, but the durations alternate between
        // 2000 and 1500 ms, so neighbouring images land at different moments.
        animateFall(iv_l, 350, 2000);
        animateFall(iv_o, 350, 1500);
        animateFall(iv_g, 350, 2000);
        animateFall(iv_o1, 350, 1500);
        animateFall(iv_q, 350, 2000);
        animateFall(iv_u, 350, 1500);
        animateFall(iv_i, 350, 2000);
        animateFall(iv_z, 350, 1500);
        animateFall(iv_g1, 350, 2000);
        animateFall(iv_a, 350, 1500);
        animateFall(iv_m, 350, 2000);
        animateFall(iv_e, 350, 1500);

        // The channel is created before the alarms are set, so reminders fired later on Android 8
        // or newer have a channel to post to.
        createNotificationChannel();
        setNotification("9");
        setNotification("12");
        setNotification("15");
        setNotification("18");
        // Leaving the splash screen depends on this call: every path out of it goes through
        // navigateDashboard, which is only reached from the consent callbacks or from
        // initializeMobileAdsSdk.
        requestConsentForm();

        UnityPlayerNative.Init(this);
    }

    private void navigateDashboard() {

        // The listener overrides below only call through to the base class, so a failed or loaded
        // banner changes nothing about navigation.
        AdMob.bannerAds(mAdView, this);
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }
        });

        // The task result is read but not acted on, so a failed topic subscription does not hold
        // up the splash screen.
        FirebaseMessaging.getInstance().subscribeToTopic("logogame").addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public void onComplete(@androidx.annotation.NonNull Task<Void> task) {
                task.isSuccessful();
            }

        });

        // A Handler built with no arguments uses the main thread's looper here, so the runnable
        // runs on the UI thread after splash_screen milliseconds.
        handler = new Handler();
        runnable = new Runnable() {
            public void run() {
                // DaySyncDate is written only together with LogoDataStr in readFireBaseData, so an
                // empty value means no logo data has ever been stored.
                SharedPreferences sharedPreferences = getSharedPreferences("PrefName", MODE_PRIVATE);

                String DaySyncDate = sharedPreferences.getString("DaySyncDate", "");
                if (TextUtils.isEmpty(DaySyncDate)) {
                    readFireBaseData();
                } else {

                    // A fetch happens at most once per value of Constants.getDate(): on a later
                    // launch with the same date the cached LogoDataStr and DailyChallenge are
                    // reused without touching the database.
                    if (TextUtils.equals(DaySyncDate, Constants.getDate())) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Intent intent = new Intent(SplashScreenActivity.this, PlayActivity.class);
                                startActivity(intent);
                                finish();
                            }
                        });
                    } else {
                        readFireBaseData();
                    }
                }
            }
        };
        handler.postDelayed(runnable, splash_screen);
    }

    /**
     * Builds the daily challenge from the stored logo data: each entry of the "Logo" array
     * contributes its "Item" array as one round, then five draws each pick a random round and a
     * random item in it. Draws are independent, so the same item can appear twice, and a draw that
     * lands on an empty round adds nothing, giving fewer than five entries.
     */
    private void randomFiveLogos() {


        SharedPreferences sharedPreferences = getSharedPreferences("PrefName", MODE_PRIVATE);
        String  LogoDataStr = sharedPreferences.getString("LogoDataStr", "");

        JSONArray baseLogo = new JSONArray();

        try {

            // With no stored data, baseLogo stays empty and nothing is written, so any earlier
            // DailyChallenge value is kept.
            if (!TextUtils.isEmpty(LogoDataStr)) {


                JSONObject logoData = new JSONObject(LogoDataStr);
                JSONArray logoArray = logoData.getJSONArray("Logo");

                    if (Configuration.LevelEnable.equalsIgnoreCase("")) {
                        for (int i = 0; i < logoArray.length(); i++) {
                            JSONObject gen = logoArray.getJSONObject(i);
                            JSONArray level = gen.getJSONArray("Item");
                            baseLogo.put(level);
                        }
                    } else {
                        for (int i = 0; i < logoArray.length(); i++) {
                            JSONObject gen = logoArray.getJSONObject(i);
                            JSONArray level = gen.getJSONArray("Item");
                            baseLogo.put(level);
                        }
                    }
            }

        JSONArray subDailyChallenge = new JSONArray();
        if (baseLogo.length() > 0) {

            for (int i = 0; i < 5; i++) {
                // nextInt returns 0 up to length minus one; with three rounds it picks index 0, 1
                // or 2.
                int randomRoundNo = new Random().nextInt(baseLogo.length());
                JSONArray level = baseLogo.getJSONArray(randomRoundNo);
                if (level.length() > 0) {
                    int RandomValue = new Random().nextInt(level.length());
                    JSONObject levelData = level.getJSONObject(RandomValue);
                    String indicatorPosition = "";
                    // Each chosen item gets a DCIndicator key holding an empty string before it is
                    // stored.
                    levelData.put("DCIndicator", indicatorPosition);
                    subDailyChallenge.put(levelData);
                }

            }
            // The challenge is written only when at least one round exists; apply stores it in
            // memory at once and on disk later.
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString("DailyChallenge", subDailyChallenge.toString());
            editor.apply();


        }
        }catch (Throwable e){
            // Any JSON error, such as a missing "Logo" or "Item" key, ends the method here, so a
            // partly built challenge is never saved.
            e.printStackTrace();
        }
    }

    //-------------------------Consent Information Show---------------------------------
    private void requestConsentForm() {
        ConsentRequestParameters params = new ConsentRequestParameters
                .Builder()
                .setTagForUnderAgeOfConsent(false)
                .build();

        consentInformation = UserMessagingPlatform.getConsentInformation(this);
        // The update runs asynchronously: the first lambda runs once consent information is
        // current and shows the form only if one is needed; the second runs if the update itself
        // fails.
        consentInformation.requestConsentInfoUpdate(
                this,
                params,
                () -> {
                    UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                            this,
                            loadAndShowError -> {
                                if (loadAndShowError != null) {
                                    Log.w("TAG", String.format("%s: %s",
                                            loadAndShowError.getErrorCode(),
                                            loadAndShowError.getMessage()));
                                }

                                // Ads allowed leads to ad setup, which also opens the dashboard;
                                // without permission the dashboard is opened directly, with no ad
                                // SDK setup.
                                if (consentInformation.canRequestAds()) {
                                    initializeMobileAdsSdk();
                                } else if (!isMobileAdsInitializeCalled.get()) {
                                    navigateDashboard();
                                }
                            }
                    );
                },
                requestConsentError -> {
                    Log.w("TAG", String.format("%s: %s",
                            requestConsentError.getErrorCode(),
                            requestConsentError.getMessage()));
                    // As without consent above, the dashboard still opens; only the ads SDK is not
                    // started.
                    if (!isMobileAdsInitializeCalled.get()) {
                        navigateDashboard();
                    }
                });


        // This check runs right after the request is started, so consent already granted in an
        // earlier session starts ad setup without waiting for the update; the atomic flag stops
        // the callback from doing it a second time.
        if (consentInformation.canRequestAds()) {
            initializeMobileAdsSdk();
        }
    }

    private void initializeMobileAdsSdk() {
        // getAndSet returns the previous value, so only the first caller gets past this line, and
        // ads setup and navigateDashboard run at most once through this method.
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            return;
        }
        AdMob.initializeAds(this);
        navigateDashboard();

    }


    private void ads() {

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                Toast.makeText(SplashScreenActivity.this, "initialize", Toast.LENGTH_SHORT).show();
            }
        });

        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                Toast.makeText(SplashScreenActivity.this, "" + loadAdError.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                Toast.makeText(SplashScreenActivity.this, "Success", Toast.LENGTH_SHORT).show();
            }
        });

    }


    /**
     * Reads the "LogoData" node once rather than listening for changes. On success it caches the
     * data with today's date and refreshes the daily challenge; on failure it skips both. Either
     * way it then opens PlayActivity, using whatever is already cached.
     */
    private void readFireBaseData() {
        FirebaseDatabase database = FirebaseDatabase.getInstance();
        DatabaseReference dbReference = database.getReference().child("LogoData");
        dbReference.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                Object logoData = dataSnapshot.getValue();
                // Gson turns the object tree returned by the snapshot into a JSON string, which
                // randomFiveLogos later parses with org.json.
                String str_logo_data = new Gson().toJson(logoData);
                SharedPreferences sharedPreferences = getSharedPreferences("PrefName", MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("LogoDataStr", str_logo_data);
                // Storing the date with the data is what lets the next launch on the same day skip
                // this download.
                editor.putString("DaySyncDate", Constants.getDate());
                editor.apply();
                // This runs after apply, and apply updates the in-memory preferences at once, so
                // randomFiveLogos reads the string just stored.
                randomFiveLogos();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent(SplashScreenActivity.this, PlayActivity.class);
                        startActivity(intent);
                        finish();
                    }
                });
            }

            @Override
            public void onCancelled(DatabaseError error) {
                // A cancelled read still leaves the splash screen, so a database error never keeps
                // the user on it.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent(SplashScreenActivity.this, PlayActivity.class);
                        startActivity(intent);
                        finish();
                    }
                });
            }
        });
    }

    private void animateFall(ImageView imageView, float to, long duration) {


        // The second setInterpolator replaces the first, so the fall uses the bounce interpolator.
        imageView.animate().translationY(to)
                .setInterpolator(new AccelerateInterpolator()).
                setInterpolator(new BounceInterpolator())
                .setDuration(duration)
                .start();
    }

    /**
     * Schedules one daily alarm for the hour named by type; only "9", "12", "15" and "18" set an
     * hour, and type must be numeric because it is parsed into the request code. For "9" at 10:30
     * the 9:00:00 time is already past, so the first alarm is tomorrow at 9:00 and then every day
     * after.
     */
    public void setNotification(String type) {
        Calendar calendar = Calendar.getInstance();
        // set the alarm to fire at your desired time
        if (type.equalsIgnoreCase("9")) {
            calendar.set(Calendar.HOUR_OF_DAY, 9);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
        } else if (type.equalsIgnoreCase("12")) {
            calendar.set(Calendar.HOUR_OF_DAY, 12);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
        } else if (type.equalsIgnoreCase("15")) {
            calendar.set(Calendar.HOUR_OF_DAY, 15);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
        } else if (type.equalsIgnoreCase("18")) {
            calendar.set(Calendar.HOUR_OF_DAY, 18);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
        }
        // An hour that has already passed today starts tomorrow, so it does not fire at once.
        if (calendar.before(Calendar.getInstance())) {
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        // The minutes and seconds are cleared, but the milliseconds keep their value from the
        // moment the Calendar was created.
        long alarmStartTime = calendar.getTimeInMillis();
        Intent alarmIntent = new Intent(SplashScreenActivity.this, AlarmBroadcastReceiver.class);
        alarmIntent.putExtra("Type", type);
        // The request code is the hour, so each hour keeps one alarm however often the app starts:
        // setting it again replaces the earlier one.
        int requestCode = Integer.parseInt(type);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(SplashScreenActivity.this,
                requestCode, alarmIntent, PendingIntent.FLAG_IMMUTABLE);

        AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
        // RTC_WAKEUP uses wall-clock time and wakes the device; INTERVAL_DAY repeats the
        // broadcast, carrying its "Type" extra, every 24 hours from the start time.
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, alarmStartTime, AlarmManager.INTERVAL_DAY, pendingIntent);
    }

    public void createNotificationChannel() {

        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Notification channels exist only from API 26, so on older versions this method does
            // nothing; the channel id is the string "1000".
            NotificationChannel androidChannel = new NotificationChannel(1000 + "",
                    "channel_name", NotificationManager.IMPORTANCE_DEFAULT);

            androidChannel.setDescription("channel_description");
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(androidChannel);
        }
    }

    /**
     * The override does not call super, so pressing back on the splash screen does nothing and
     * cannot stop the pending navigation.
     */
    @Override
    public void onBackPressed() {

    }
}
