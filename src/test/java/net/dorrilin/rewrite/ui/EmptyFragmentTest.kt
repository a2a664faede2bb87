/*
 * Adds an EmptyFragment to a set-up PLActivity and checks the filter on its spinner. The progress
 * spinner's indeterminate drawable must carry a SRC_IN blend filter in the district primary
 * colour.
 */
package net.dorrilin.rewrite.ui

import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import net.dorrilin.broward.R
import net.dorrilin.common.PLActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EmptyFragmentTest {

    @Test
    fun spinnerIsTintedWithTheDistrictColour() {
        val activity = Robolectric.buildActivity(PLActivity::class.java).setup().get()
        val fragment = EmptyFragment()
        // commitNow runs the transaction at once, so mView is already set when the next line reads
        // it.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        val spinner = fragment.mView.findViewById<ProgressBar>(R.id.progressBar)
        // the spinner is a list of drawables; the filter is on the one it shows
        val filter = spinner.indeterminateDrawable.current.colorFilter as BlendModeColorFilter
        // With SRC_IN, the drawable keeps its shape and takes the filter's colour, so the whole
        // spinner is drawn in the district colour.
        assertEquals(ContextCompat.getColor(activity, R.color.district_primary_color), filter.color)
        // Both the colour and the mode are checked, because a filter in the right colour but
        // another mode would draw differently.
        assertEquals(BlendMode.SRC_IN, filter.mode)
    }
}
