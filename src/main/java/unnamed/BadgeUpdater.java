/*
 * Observer of NotificationHelper.badgeCounter on the home menu (BaseFragment.bindViews): puts the
 * unread count as a red badge on the notifications item's end icon, and the plain icon back when
 * the count is 0. The icon is the one bindViews already resized; density turns dp into px.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BadgeUpdater implements Function1 {
    public final BaseFragment fragment;
    public final ViewBindingHome binding;
    public final Drawable originalIcon;
    public final float density;

    public BadgeUpdater(BaseFragment fragment, ViewBindingHome binding, Drawable originalIcon, float density) {
        this.fragment = fragment;
        this.binding = binding;
        this.originalIcon = originalIcon;
        this.density = density;
    }

    @Override
    public Object invoke(Object value) {
        int count = value == null ? 0 : ((Integer) value).intValue();
        // An item without an end icon has nothing to carry the badge.
        if (originalIcon == null) {
            return Unit.INSTANCE;
        }
        Drawable icon = count > 0 ? new BadgedIcon(originalIcon, count > 99 ? "99+" : String.valueOf(count), density) : originalIcon;
        icon.setBounds(originalIcon.getBounds());
        binding.notificationsItem.setCompoundDrawablesRelative(null, null, icon, null);
        return Unit.INSTANCE;
    }

    /** The icon with a red circle and the count drawn over its top corner. */
    public static final class BadgedIcon extends Drawable {
        final Drawable icon;
        public final String text;
        final float density;
        final Paint circle = new Paint(Paint.ANTI_ALIAS_FLAG);
        final Paint label = new Paint(Paint.ANTI_ALIAS_FLAG);

        BadgedIcon(Drawable icon, String text, float density) {
            this.icon = icon;
            this.text = text;
            this.density = density;
            circle.setColor(Color.RED);
            label.setColor(Color.WHITE);
            label.setTextAlign(Paint.Align.CENTER);
            label.setTextSize(7.0f * density);
        }

        @Override
        public void draw(Canvas canvas) {
            Rect b = getBounds();
            icon.setBounds(b);
            icon.draw(canvas);
            float r = 5.0f * density;
            float cx = b.right - r;
            float cy = b.top + r;
            canvas.drawCircle(cx, cy, r, circle);
            canvas.drawText(text, cx, cy - (label.descent() + label.ascent()) / 2.0f, label);
        }

        @Override
        public void setAlpha(int alpha) {
            icon.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            icon.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }

        @Override
        public int getIntrinsicWidth() {
            return icon.getIntrinsicWidth();
        }

        @Override
        public int getIntrinsicHeight() {
            return icon.getIntrinsicHeight();
        }
    }
}
