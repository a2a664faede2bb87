/*
 * Draws a circular avatar: an oval background with an image view and a centred initials label
 * stacked on it. init picks what to show. A picture URL comes first, then initials, then the
 * organisation's thumbnail, and Picasso loads whichever URL is chosen.
 */
package net.dorrilin.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

/**
 * A round icon for a stream card: the person's picture when there is one, else their initials,
 * else the organisation's thumbnail.
 */
public class ProfileIcon extends FrameLayout {
    private final ImageView imageView;
    private final TextView initialsView;

    public ProfileIcon(Context context) {
        this(context, null);
    }

    public ProfileIcon(Context context, AttributeSet attrs) {
        super(context, attrs);
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(Color.parseColor("#1F4E8C"));
        setBackground(circle);
        // Clipping to the oval outline keeps the square, centre-cropped image inside the circle.
        setClipToOutline(true);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        initialsView = new TextView(context);
        initialsView.setGravity(Gravity.CENTER);
        initialsView.setTextColor(Color.WHITE);
        addView(initialsView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void init(String initials, String pictureUrl, String orgThumbnailUrl) {
        boolean hasPicture = pictureUrl != null && !pictureUrl.isEmpty();
        boolean hasInitials = initials != null && !initials.isEmpty();
        // Example: with no picture and initials "AB", url is null and the letters show. With no
        // picture and empty initials, the thumbnail loads and the label is left empty.
        String url = hasPicture ? pictureUrl : hasInitials ? null : orgThumbnailUrl;
        initialsView.setText(hasPicture ? "" : initials);
        // Cancelling and clearing first matters when the view is reused: an earlier load cannot
        // land after the new choice, and the old image does not linger when no URL applies.
        Picasso.get().cancelRequest(imageView);
        imageView.setImageDrawable(null);
        if (url != null && !url.isEmpty()) {
            Picasso.get().load(url).into(imageView);
        }
    }
}
