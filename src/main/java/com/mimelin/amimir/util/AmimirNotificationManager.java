/*
 * Builds and posts local notifications that open the splash screen when tapped, and registers the
 * channel they are posted to. buildNotification drops calls without a title and treats a null type
 * as a simple message. It prepares one builder with the app name as title and the message as text,
 * then hands it to a big-text or big-picture style. The picture path loads the image up to three
 * times and falls back to big text if parsing or loading fails. On Android O and later,
 * createNotificationChannel must have run for the channel first, because the builder uses the enum
 * constant's name as the channel id.
 */
package com.mimelin.amimir.util;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.annotation.StringRes;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.mimelin.amimir.R;
import com.mimelin.amimir.ui.splash.SplashActivity;
import com.mimelin.amimir.util.image.ImageLoader;

public class AmimirNotificationManager {

    /**
     * Each constant's toString(), which is its enum name, is the channel id in both the builder
     * and createNotificationChannel, so renaming a constant produces a different channel id.
     */
    public enum Channel {
        REMINDER(R.string.novedades);

        private final int name;

        Channel(@StringRes final int name) {
            this.name = name;
        }

        @RequiresApi(api = Build.VERSION_CODES.N)
        public int getImportance() {
            return Build.VERSION.SDK_INT < Build.VERSION_CODES.N ? NotificationManager.IMPORTANCE_DEFAULT : NotificationManager.IMPORTANCE_DEFAULT;
        }

        @NonNull
        public String getName(final Context context) {
            // The string resource is resolved at call time, so createNotificationChannel picks up
            // the current locale's name each time it runs.
            return Util.getString(context, name);
        }
    }

    /**
     * Type codes are compared as strings in buildNotification's switch. Any other non-null value
     * matches no case, leaves the notification null, and nothing is posted.
     */
    public static final String SIMPLE_MESSAGE = "0";
    public static final String BIG_TEXT_MESSAGE = "1";
    public static final String IMAGE_MESSAGE = "2";

    /**
     * Number of image load attempts before the big-picture notification falls back to big text.
     */
    public static final int DOWNLOAD_PUSH_IMAGE_LIMIT_TRIES = 3;

    @SuppressLint("MissingPermission")
    public static void buildNotification(@NonNull final Context context, @Nullable final String notificationType, @Nullable final String title, @Nullable final String description, @Nullable final String imageUrl, @NonNull final Channel channel) {
        // A missing title ends the call silently, because the title is the notification text, the
        // tap extra and the source of the PendingIntent request code.
        if (title == null) return;
        String notificationType1 = notificationType;
        if (notificationType == null) notificationType1 = SIMPLE_MESSAGE;

        final Intent intent = new Intent(context, SplashActivity.class);
        intent.putExtra("BundleKeys.PUSH_MESSAGE", title);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        final int flag = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT;
        // Using title.hashCode() as the request code gives one PendingIntent per distinct title,
        // and equal titles share one. Before M, FLAG_UPDATE_CURRENT replaces the extras of a
        // matching pending intent.
        final PendingIntent contentIntent = PendingIntent.getActivity(context, title.hashCode(), intent, flag);

        final String appName = Util.getString(context, R.string.app_name);
        final NotificationManagerCompat managerCompat = NotificationManagerCompat.from(context);
        final NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channel.toString());
        builder.setContentTitle(appName)
                .setContentText(title)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentIntent(contentIntent)
                .setWhen(System.currentTimeMillis())
                .setLights(Util.getColor(context, R.color.primary), 2000, 1000)
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setAutoCancel(true);
        Notification notification = null;

        switch (notificationType1) {
            case SIMPLE_MESSAGE:
            case BIG_TEXT_MESSAGE:
                // Both simple and big-text types expand to big text. A null or empty description
                // falls back to the title, so the expanded view is never blank.
                final String bigText = description == null || description.isEmpty() ? title : description;
                notification = getBigTextStyle(builder, appName, bigText);
                break;
            case IMAGE_MESSAGE:
                notification = getBigImageStyle(context, builder, appName, imageUrl, title);
                break;
        }
        if (notification == null) return;

        if (PermissionManager.hasPermission(context, Manifest.permission.POST_NOTIFICATIONS)) {
            // The fixed id 0 makes each posted notification replace the previous one. Without the
            // permission, the built notification is dropped.
            managerCompat.notify(0, notification);
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    public static void createNotificationChannel(@NonNull final Context context, @NonNull final Channel channel) {
        final NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            // A missing channel is created with a name and importance. An existing one only has
            // its name refreshed before being re-registered, and the system keeps the importance
            // the user already has for it.
            NotificationChannel notificationChannel = notificationManager.getNotificationChannel(channel.toString());
            if (notificationChannel == null) {
                notificationChannel = new NotificationChannel(channel.toString(), channel.getName(context), channel.getImportance());
                notificationManager.createNotificationChannel(notificationChannel);
            } else {
                notificationChannel.setName(channel.getName(context));
                notificationManager.createNotificationChannel(notificationChannel);
            }
        }
    }

    /**
     * buildNotification passes the app name as title and the notification title as text.
     */
    private static Notification getBigImageStyle(final Context context, @NonNull final NotificationCompat.Builder builder, @NonNull final String title, @Nullable final String imageUrl, @NonNull final String text) {
        Uri uri = null;
        // A null imageUrl makes Uri.parse throw. The catch leaves uri null, so the notification
        // falls back to big text.
        try {
            uri = Uri.parse(imageUrl);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // In this fallback, text is used as both the expanded title and the body, unlike the plain
        // text path, which puts the app name on top.
        if (uri == null) return getBigTextStyle(builder, text, text);

        Bitmap bitmap = null;
        int times = 0;
        // Loops until a bitmap arrives or three attempts are made, all on the calling thread. For
        // example, null, null, then a bitmap ends with times at 3 and shows the picture.
        while (bitmap == null && times < DOWNLOAD_PUSH_IMAGE_LIMIT_TRIES) {
            bitmap = ImageLoader.loadSynchronously(context, uri, false);
            times++;
        }

        if (bitmap == null) { // falló la descarga.
            return getBigTextStyle(builder, text, text);
        } //else: exitosa.
        // The expanded picture shows the app name as its title and the notification title as the
        // summary line.
        return new NotificationCompat.BigPictureStyle(builder)
                .bigPicture(bitmap)
                .setBigContentTitle(title)
                .setSummaryText(text)
                .build();
    }

    /**
     * Adds the expanded layout to the shared builder, and the collapsed title, text and tap action
     * set in buildNotification are kept.
     */
    private static Notification getBigTextStyle(@NonNull final NotificationCompat.Builder builder, @NonNull final String title, @NonNull final String text) {
        return new NotificationCompat.BigTextStyle(builder).bigText(text)
                .setBigContentTitle(title)
                .build();
    }
}
