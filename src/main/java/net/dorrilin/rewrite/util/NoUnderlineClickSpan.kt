package net.dorrilin.rewrite.util

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import androidx.core.content.ContextCompat
import net.dorrilin.broward.R

/**
 * A clickable span drawn without an underline: in the district colour on the superintendent's bio
 * (fromBio), in the text's link colour elsewhere.
 */
abstract class NoUnderlineClickSpan(private val context: Context, private val fromBio: Boolean) :
    ClickableSpan() {

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        // Must follow super, which turns the underline on.
        ds.isUnderlineText = false
        // Off the bio, the colour stays the link colour that super set.
        if (fromBio) ds.color = ContextCompat.getColor(context, R.color.district_primary_color)
    }
}
