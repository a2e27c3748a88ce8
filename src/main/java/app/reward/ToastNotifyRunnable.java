/*
 * Shows a long toast with the given styled message on the experience reward activity, then posts
 * the notification under the fixed ID 65532. Posting again with the same ID replaces the earlier
 * notification instead of adding another. The runnable must run on a thread that is allowed to
 * show toasts.
 */
package app.reward;

import android.app.Notification;
import android.app.NotificationManager;
import android.text.Spanned;
import android.widget.Toast;

public class ToastNotifyRunnable implements Runnable {

    public final ExperienceRewardActivity context;
    public final Spanned message;
    public final NotificationManager notificationManager;
    public final Notification notification;

    public ToastNotifyRunnable(ExperienceRewardActivity context, Spanned message, NotificationManager notificationManager, Notification notification) {
        this.context = context;
        this.message = message;
        this.notificationManager = notificationManager;
        this.notification = notification;
    }

    @Override
    public void run() {
        Toast.makeText(this.context, this.message, Toast.LENGTH_LONG).show();
        notificationManager.notify(65532, notification);
    }
}
