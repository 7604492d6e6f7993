/*
 * Robolectric tests of the launch screen, judged by what it leaves behind: the screen it starts
 * and when, the reminder alarms and channel, the preferences it writes, and the notifications its
 * alarms post. The day's data comes from the file named by the firebase.database system property.
 * A static error field on ConsentInformation fakes a failed consent update. That property, the
 * error field and the default time zone are all restored after each test. The launch helper runs
 * the main looper to just before, then just past, the 5 s wait.
 */
package com.zaltarix.logogame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.zaltarix.logogame.common.Constants;
import com.zaltarix.logogame.play.PlayActivity;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.List;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenActivityTest {

    /**
     * Saves the sample data path so that tests pointing the property elsewhere can restore it.
     */
    private final String sampleData = System.getProperty("firebase.database");
    private final Context context = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = context.getSharedPreferences("PrefName", Context.MODE_PRIVATE);
    /**
     * Records the zone at start, because one test changes the JVM default.
     */
    private final TimeZone timeZone = TimeZone.getDefault();

    @After
    public void restore() {
        System.setProperty("firebase.database", sampleData);
        // Clears the faked consent failure so it cannot leak into the next test.
        ConsentInformation.updateError = null;
        TimeZone.setDefault(timeZone);
    }

    /** Launches the splash and runs its 5 s wait; returns the screen it started. */
    private Intent launch(SplashScreenActivity[] splash) {
        // Taken before setup, so the 5 s are measured from launch rather than from when setup
        // returns.
        long start = SystemClock.uptimeMillis();
        splash[0] = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        // Starting runs the letter animations, so part of the 5 s may have passed already.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(start + 4900 - SystemClock.uptimeMillis()));
        // At 4.9 s nothing may have started yet; peek leaves the queue untouched.
        assertNull(shadowOf(splash[0]).peekNextStartedActivity());
        // 200 ms more passes the 5 s mark, so the next screen must have started by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        // getNextStartedActivity also removes the intent from the recorded queue.
        return shadowOf(splash[0]).getNextStartedActivity();
    }

    private Intent launch() {
        // Used by tests that need only the started intent.
        return launch(new SplashScreenActivity[1]);
    }

    @Test
    public void splashSetsRemindersAndOpensTheDashboardAfterFiveSeconds() {
        SplashScreenActivity[] splash = new SplashScreenActivity[1];
        Intent next = launch(splash);

        // The dashboard opens and the splash finishes, so it does not stay beneath the dashboard.
        assertEquals(PlayActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash[0].isFinishing());
        NotificationManager notifications = context.getSystemService(NotificationManager.class);
        // The reminder channel exists before any alarm can fire.
        assertNotNull(notifications.getNotificationChannel("1000"));
        List<ShadowAlarmManager.ScheduledAlarm> alarms =
                shadowOf(context.getSystemService(AlarmManager.class)).getScheduledAlarms();
        // Exactly four alarms, each repeating once a day.
        assertEquals(4, alarms.size());
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms) {
            assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        }
    }

    @Test
    public void remindersAreSetOnceEachForTheirNextHour() {
        // In a zone where it is now 20:xx, every reminder hour has passed today.
        int offset = Math.floorMod(20 - ZonedDateTime.now(ZoneOffset.UTC).getHour() + 12, 24) - 12;
        // %+d produces IDs such as GMT+5 or GMT-11, which TimeZone parses as custom offsets.
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+d", offset)));
        // Epoch millis do not depend on the zone; only the wall-clock hours change.
        long now = System.currentTimeMillis();

        // Two launches must still leave four alarms, so a repeat launch replaces the same alarms
        // instead of adding new ones.
        Robolectric.buildActivity(SplashScreenActivity.class).setup();
        Robolectric.buildActivity(SplashScreenActivity.class).setup();

        List<ShadowAlarmManager.ScheduledAlarm> alarms =
                shadowOf(context.getSystemService(AlarmManager.class)).getScheduledAlarms();
        assertEquals(4, alarms.size());
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms) {
            // Each first trigger falls after now and within a day, so every alarm aims at
            // tomorrow's hour instead of today's passed one.
            assertTrue(alarm.getTriggerAtMs() > now);
            assertTrue(alarm.getTriggerAtMs() <= now + AlarmManager.INTERVAL_DAY);
        }
    }

    @Test
    public void failedConsentUpdateStillOpensTheDashboard() {
        // Makes the consent update fail before the splash starts.
        ConsentInformation.updateError = new FormError(2, "offline");
        assertEquals(PlayActivity.class.getName(), launch().getComponent().getClassName());
    }

    @Test
    public void backDoesNothingOnTheSplash() {
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        // Back must leave the splash running; the default Activity behaviour would finish it.
        splash.onBackPressed();
        assertFalse(splash.isFinishing());
    }

    @Test
    public void firstLaunchStoresTheDayDataAndFiveDailyChallengeLogos() throws Exception {
        launch();

        // Only the file's LogoData object is stored, not the whole file.
        JSONObject stored = new JSONObject(prefs.getString("LogoDataStr", ""));
        JSONObject sample = new JSONObject(new String(Files.readAllBytes(new File(sampleData).toPath())))
                .getJSONObject("LogoData");
        // Both sides are parsed and reserialised the same way, so whitespace in the file does not
        // affect the comparison.
        assertEquals(sample.toString(), stored.toString());
        // DaySyncDate records today, which lets later launches on the same day skip the read.
        assertEquals(Constants.getDate(), prefs.getString("DaySyncDate", ""));

        JSONArray challenge = new JSONArray(prefs.getString("DailyChallenge", ""));
        // Exactly five logos are chosen for the challenge.
        assertEquals(5, challenge.length());
        String allItems = stored.toString();
        for (int i = 0; i < challenge.length(); i++) {
            // The trailing comma stops ID 1 from matching inside ID 12.
            String id = "\"ID\":" + challenge.getJSONObject(i).getLong("ID") + ",";
            // Every challenge logo must come from the stored day data.
            assertTrue(allItems.contains(id));
        }
    }

    @Test
    public void sameDaySkipsTheReadAndAStaleDayReadsAgain() throws Exception {
        File other = File.createTempFile("logo", ".json");
        // This file differs from the sample, so the stored value shows which file was read.
        Files.write(other.toPath(), "{\"LogoData\":{\"Logo\":[]}}".getBytes());
        System.setProperty("firebase.database", other.getPath());

        // A launch that read the file would overwrite the "kept" marker.
        prefs.edit().putString("LogoDataStr", "kept").putString("DaySyncDate", Constants.getDate()).commit();
        assertEquals(PlayActivity.class.getName(), launch().getComponent().getClassName());
        // The marker is still "kept", so the same-day launch did not read the file.
        assertEquals("kept", prefs.getString("LogoDataStr", ""));

        // Any other date counts as stale.
        prefs.edit().putString("DaySyncDate", "01-01-2000").commit();
        launch();
        // Now the alternate file's LogoData object is stored and the date has been refreshed.
        assertEquals("{\"Logo\":[]}", prefs.getString("LogoDataStr", ""));
        assertEquals(Constants.getDate(), prefs.getString("DaySyncDate", ""));
    }

    @Test
    public void failedReadStillOpensTheDashboard() {
        // A path that does not exist makes the read fail.
        System.setProperty("firebase.database", "missing.json");
        assertEquals(PlayActivity.class.getName(), launch().getComponent().getClassName());
        // Nothing is written on failure, so with no date saved the next launch reads again.
        assertFalse(prefs.contains("LogoDataStr"));
        assertFalse(prefs.contains("DaySyncDate"));
    }

    @Test
    public void eachAlarmPostsAReminderThatOpensTheApp() throws Exception {
        // One launch schedules the four alarms, whose PendingIntents are then fired by hand
        // instead of waiting for the hours.
        Robolectric.buildActivity(SplashScreenActivity.class).setup();
        List<ShadowAlarmManager.ScheduledAlarm> alarms =
                shadowOf(context.getSystemService(AlarmManager.class)).getScheduledAlarms();
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms) {
            alarm.operation.send();
        }
        // Delivers the broadcasts queued by send().
        shadowOf(Looper.getMainLooper()).idle();

        List<Notification> posted = shadowOf(context.getSystemService(NotificationManager.class)).getAllNotifications();
        // Four notifications remain, none replacing another, because each Type gives its own id.
        assertEquals(4, posted.size());
        Notification reminder = posted.get(0);
        assertEquals("1000", reminder.getChannelId());
        // getSavedIntent returns the intent wrapped in the PendingIntent, which is the screen a
        // tap opens.
        Intent opens = shadowOf(reminder.contentIntent).getSavedIntent();
        assertEquals(SplashScreenActivity.class.getName(), opens.getComponent().getClassName());
    }
}
