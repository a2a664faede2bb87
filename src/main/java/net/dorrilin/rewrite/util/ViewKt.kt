/*
 * Renders a TextView's text collapsed to maxLines with a trailing "read more"-style label, or
 * expanded in full with a "read less" label, and switches between the two when the label is
 * tapped. setResizableText measures the text with StaticLayout at the view's content width,
 * deferring itself with post until the view has a width. It then moves the cut point one character
 * at a time until the kept prefix plus the label just fits in maxLines.
 * addClickablePartTextResizable builds the final text from an optional bold title, the HTML-parsed
 * body and the label. The label's click span calls setResizableText again with viewMore flipped,
 * and the result passes through the optional highlight callback.
 */
@file:JvmName("ViewKt")

package net.dorrilin.rewrite.util

import android.graphics.Typeface
import android.text.Layout
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.StaticLayout
import android.text.method.LinkMovementMethod
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView

import androidx.core.text.HtmlCompat

import kotlin.math.roundToInt

import net.dorrilin.broward.R

fun TextView.setResizableText(
    fullText: String,
    maxLines: Int,
    viewMore: Boolean,
    applyExtraHighlights: ((Spannable) -> Spannable)? = null,
    title: String,
    fromBio: Boolean
) {
    val width = this.width
    // Before layout the width is 0, so the call re-posts itself to run after a layout pass, and it
    // retries until the width is positive.
    if (width <= 0) {
        post {
            setResizableText(fullText, maxLines, viewMore, applyExtraHighlights, title, fromBio)
        }
        return
    }
    movementMethod = LinkMovementMethod.getInstance()

    // CRLF is normalised first so the offsets returned by the layout index the same string that
    // later take and substring calls cut.
    val textToMeasure = fullText.replace("\r\n", "\n")

    val textLayout = StaticLayout(
        textToMeasure,
        paint,
        width - paddingLeft - paddingRight,
        Layout.Alignment.ALIGN_NORMAL,
        lineSpacingMultiplier,
        lineSpacingExtra,
        includeFontPadding
    )

    // Text that fits in maxLines, or is empty, falls to the else branch and is shown whole with no
    // label.
    if (textLayout.lineCount > maxLines && textToMeasure.isNotEmpty()) {
        val lineEndIndex = textLayout.getLineEnd(maxLines - 1)

        // Bio labels get a leading space; viewMore picks the "more" wording, otherwise the "less"
        // wording.
        val clickableText: String = if (fromBio) {
            " " + resources.getString(if (viewMore) R.string.resizable_text_read_more_about else R.string.resizable_text_read_less_about)
        } else {
            resources.getString(if (viewMore) R.string.resizable_text_read_more else R.string.resizable_text_read_less)
        }

        // The first guess backs off half the label length from the end of the last visible line,
        // e.g. line end 120 and a 10-character label give 115.
        var providedEndIndex = lineEndIndex - clickableText.length / 2

        // With no room for a guess, the full text is shown and clickableText is null, so no label
        // or click span is added.
        if (providedEndIndex <= 0) {
            val htmlText = HtmlCompat.fromHtml(
                textToMeasure.replace("\n", "<br/>"),
                HtmlCompat.FROM_HTML_MODE_COMPACT
            )
            setText(
                addClickablePartTextResizable(
                    fullText,
                    maxLines,
                    htmlText,
                    null,
                    viewMore,
                    applyExtraHighlights,
                    title,
                    fromBio
                )
            )
            return
        }

        // The expanded state needs no measuring: the whole text is shown with the "less" label
        // after it.
        if (!viewMore) {
            val htmlText = HtmlCompat.fromHtml(
                textToMeasure.replace(
                    "\n",
                    "<br/>"
                ),
                HtmlCompat.FROM_HTML_MODE_COMPACT
            )
            setText(
                addClickablePartTextResizable(
                    fullText,
                    maxLines,
                    htmlText,
                    clickableText,
                    viewMore,
                    applyExtraHighlights,
                    title,
                    fromBio
                )
            )
            return
        }

        val lastLineText = textToMeasure.substring(
            textLayout.getLineStart(maxLines - 1),
            textLayout.getLineEnd(maxLines - 1)
        )
        var workingText = textToMeasure

        // A hard break inside the last visible line would push the label onto a new line. It is
        // padded with no-break spaces sized from the characters per width of the first visible
        // line that has any width (a blank line has none; with none at all, one space), and the
        // start index is shifted by the added length.
        if (lastLineText.contains("\n")) {
            // Line breaks in the last visible line are replaced with non-breaking spaces
            val measured = (0 until maxLines).firstOrNull { textLayout.getLineWidth(it) > 0 }
            // For example, 30 characters spanning 300 of 600 pixels give 30 / 0.5 = 60 no-break
            // spaces.
            val noOfCharPerPixel = if (measured == null) 1f else
                (textLayout.getLineEnd(measured) - textLayout.getLineStart(measured)) /
                    (textLayout.getLineWidth(measured) / textLayout.ellipsizedWidth)
            val space = "\u00A0".repeat(noOfCharPerPixel.roundToInt())
            providedEndIndex += space.length - 1
            workingText =
                workingText.take(textLayout.getLineStart(maxLines - 1)) + lastLineText.replace(
                    "\n",
                    space
                ) + workingText.substring(textLayout.getLineEnd(maxLines - 1))
        }

        var endIndex = providedEndIndex
        var truncatedText = workingText.take(endIndex) + clickableText

        // If the first guess plus the label still fits, meaning the last visible line ends at or
        // past the text's end, the search grows the prefix (+1); otherwise it shrinks it (-1).
        var step = if (StaticLayout(
                truncatedText,
                paint,
                width - paddingLeft - paddingRight,
                Layout.Alignment.ALIGN_NORMAL,
                lineSpacingMultiplier,
                lineSpacingExtra,
                includeFontPadding
            ).getLineEnd(maxLines - 1) >= truncatedText.length
        ) 1 else -1
        // Pre-decrementing makes the first pass of the loop retest the guess itself when growing.
        if (step > 0) endIndex--

        // Find the longest prefix that still fits on maxLines together with the clickable text
        do {
            // Shrinking stops at the first prefix that fits; growing stops at the first prefix
            // that overflows.
            endIndex += step
            truncatedText = workingText.take(endIndex) + clickableText
            val tempTextLayout = StaticLayout(
                truncatedText,
                paint,
                width - paddingLeft - paddingRight,
                Layout.Alignment.ALIGN_NORMAL,
                lineSpacingMultiplier,
                lineSpacingExtra,
                includeFontPadding
            )
        } while ((step < 0 && tempTextLayout.getLineEnd(maxLines - 1) < truncatedText.length) ||
            (step > 0 && tempTextLayout.getLineEnd(maxLines - 1) >= truncatedText.length)
        )

        // When growing, the loop ends one past the last fitting prefix: if 115 and 116 fit and 117
        // overflows, base is 116. When shrinking, endIndex is already the fitting length.
        var base = if(step > 0) endIndex -1 else endIndex
        // Newlines become <br/> so HtmlCompat keeps the line breaks; any HTML already in the text
        // is interpreted too.
        val htmlText = HtmlCompat.fromHtml(
            workingText.take(base).replace("\n", "<br/>"),
            HtmlCompat.FROM_HTML_MODE_COMPACT
        )
        setText(
            addClickablePartTextResizable(
                fullText,
                maxLines,
                htmlText,
                clickableText,
                viewMore,
                applyExtraHighlights,
                title,
                fromBio
            )
        )
    } else {
        val htmlText = HtmlCompat.fromHtml(
            textToMeasure.replace("\n", "<br/>"),
            HtmlCompat.FROM_HTML_MODE_COMPACT
        )
        setText(
            addClickablePartTextResizable(
                fullText,
                maxLines,
                htmlText,
                null,
                viewMore,
                applyExtraHighlights,
                title,
                fromBio
            )
        )
    }
}

/**
 * Returns the title, the body and an optional tappable label as one Spannable; a null
 * clickableText adds no label.
 */
private fun TextView.addClickablePartTextResizable(
    fullText: String,
    maxLines: Int,
    shortenedText: Spanned,
    clickableText: String?,
    viewMore: Boolean,
    applyExtraHighlights: ((Spannable) -> Spannable)? = null,
    title: String,
    fromBio: Boolean
): Spannable {
    val builder = SpannableStringBuilder()

    with(builder) {
        // The title is bold; RelativeSizeSpan(1.0F) leaves its size unchanged.
        if (title.isNotEmpty()) {
            val boldTitleStamp = StyleSpan(Typeface.BOLD)
            val normalTitleStamp = RelativeSizeSpan(1.0F)

            length.let { titleStart ->
                builder.append(title)
                builder.setSpan(normalTitleStamp, titleStart, builder.length,Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                builder.setSpan(boldTitleStamp, titleStart, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
        }

        append(shortenedText)

        if (clickableText != null) {
            append(clickableText)

            // Tapping toggles the state: from collapsed it re-renders expanded (viewMore false);
            // from expanded it re-renders collapsed and scrolls the widget back to the top, since
            // the content shrinks.
            val clickSpan = object : NoUnderlineClickSpan(context, fromBio) {
                override fun onClick(widget: View) {
                    if (viewMore) {
                        this@addClickablePartTextResizable.setResizableText(
                            fullText,
                            maxLines,
                            false,
                            applyExtraHighlights,
                            title,
                            fromBio
                        )
                    } else {
                        this@addClickablePartTextResizable.setResizableText(
                            fullText,
                            maxLines,
                            true,
                            applyExtraHighlights,
                            title,
                            fromBio
                        )
                        widget.scrollTo(0, 0)
                    }
                }
            }

            // The label is the last text appended, so the span starts its length before the end,
            // even if the title or body contains the same wording.
            val clickStart = builder.length - clickableText.length
            builder.setSpan(
                clickSpan, clickStart, clickStart + clickableText.length,
                0
            )
        }
    }

    // Without a callback the builder is returned as it is; with one, whatever Spannable the
    // callback returns is what gets displayed.
    return applyExtraHighlights?.invoke(builder) ?: builder

}
