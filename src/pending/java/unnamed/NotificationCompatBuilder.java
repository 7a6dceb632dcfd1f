/*
 * Collects notification settings in mutable fields and builds a platform Notification from them.
 * The constructor creates the Notification up front with the current time and stream type -1, so
 * flag setters such as setAutoCancel write straight into it. build wraps this builder in a
 * RenderContext and lets the attached style apply itself first. It then builds the platform
 * notification and adds contentView and the style's template name. setStyle keeps the style and
 * this builder pointing at each other.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.widget.RemoteViews;

import java.util.ArrayList;

public final class NotificationCompatBuilder {

    public final Notification notification;

    public final ArrayList actions = new ArrayList();

    public boolean localOnly = false;

    public final ArrayList persons = new ArrayList();

    public final ArrayList extraPersons = new ArrayList();

    public Bundle extras;

    public NotificationStyle style;

    public final boolean showWhen = true;

    public PendingIntent contentIntent;

    public CharSequence contentText;

    public int priority;

    public CharSequence contentTitle;

    public String channelId;

    public final Context context;

    public RemoteViews contentView;

    public final ArrayList extenders;

    public RemoteViews bigContentView;

    public final boolean visible;

    public NotificationCompatBuilder(Context context, String channelId) {
        super();
        Notification notification = new Notification();
        this.notification = notification;
        this.context = context;
        this.channelId = channelId;
        notification.when = System.currentTimeMillis();
        notification.audioStreamType = -1;
        this.priority = 0;
        this.extenders = new ArrayList();
        this.visible = true;
    }

    // Caps text at 5120 characters
    public static CharSequence safeText(CharSequence text) {
        // Null is returned as is. A 6000-character text is cut to its first 5120 characters, and
        // shorter text passes unchanged.
        CharSequence limited = text == null ? text : (text.length() > 5120 ? text.subSequence(0, 5120) : text);
        return limited;
    }

    public final Notification build() {
        RenderContext builderWrapper = new RenderContext(this);
        NotificationCompatBuilder compat = (NotificationCompatBuilder)builderWrapper.compatBuilder;
        NotificationStyle currentStyle = compat.style;
        if(currentStyle != null) {
            // The style applies to the wrapper before the platform build, so its changes reach the
            // built Notification.
            currentStyle.apply(builderWrapper);
        }

        Notification built = Build.VERSION.SDK_INT >= 26 ? ((Notification.Builder)builderWrapper.
                platformBuilder).build() : ((Notification.Builder)builderWrapper.platformBuilder).build();

        RemoteViews views = compat.contentView;
        if(views != null) {
            // Assigned after building, so a custom contentView replaces whatever the platform
            // builder produced.
            built.contentView = views;
        }

        if(currentStyle != null) {
            BaseBundle builtExtras = built.extras;
            if(builtExtras != null) {
                // The template name is written only when a style is set and the built extras are
                // non-null.
                builtExtras.putString("androidx.core.app.extra.COMPAT_TEMPLATE", currentStyle.templateName());
            }
        }

        return built;
    }

    public final void setAutoCancel() {
        // 16 is Notification.FLAG_AUTO_CANCEL, so the notification is dismissed when the user taps
        // it.
        this.notification.flags |= 16;
    }

    public final void setStyle(NotificationStyle newStyle) {
        if(this.style != newStyle) {
            this.style = newStyle;
            if(newStyle != null) {
                // Points the style back at this builder; the nested setStyle call then finds style
                // unchanged and returns.
                if((((NotificationCompatBuilder)newStyle.builder)) != this) {
                    newStyle.builder = this;
                    this.setStyle(newStyle);
                }
            }
        }
    }
}
