/*
 * Turns one alarm broadcast into one notification. The alarm's Type extra, a number string,
 * becomes both the notification id and the PendingIntent request code. A missing or non-numeric
 * Type makes parseInt throw before anything is posted.
 */
package com.zaltarix.logogame.notifications;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

import com.zaltarix.logogame.R;
import com.zaltarix.logogame.SplashScreenActivity;

/**
 * Posts the daily reminder of one alarm on channel "1000"; tapping it opens the app.
 */
public class AlarmBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Each hour ("Type") gets its own notification id, so the four reminders stand side by side.
        int notificationId = Integer.parseInt(intent.getStringExtra("Type"));
        Intent openIntent = new Intent(context, SplashScreenActivity.class);
        // NEW_TASK is needed to start an activity from a receiver context. CLEAR_TASK drops any
        // existing task, so a tap always starts the app fresh at the splash.
        openIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // Using the id as the request code keeps each alarm's PendingIntent distinct.
        // FLAG_IMMUTABLE is required on newer Android versions.
        PendingIntent contentIntent = PendingIntent.getActivity(context, notificationId, openIntent,
                PendingIntent.FLAG_IMMUTABLE);
        // Channel "1000" must already exist; on Android 8 and later, a notification posted to a
        // missing channel is not shown. Auto-cancel removes the notification once it is tapped.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "1000")
                .setSmallIcon(R.drawable.place_portrait)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(context.getString(R.string.reminder_text))
                .setContentIntent(contentIntent)
                .setAutoCancel(true);
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).notify(notificationId, builder.build());
    }
}
