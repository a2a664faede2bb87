/*
 * Supplies a placeholder screen: it inflates a layout holding a progress spinner and tints the
 * spinner with the district's primary color before returning the view.
 */
package net.dorrilin.rewrite.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar

import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.fragment.app.Fragment

import net.dorrilin.broward.R

class EmptyFragment: Fragment() {

    /**
     * Set only in onCreateView, so reading it before the view is created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mView: View
    private lateinit var mProgressBar: ProgressBar

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        mView = inflater.inflate(R.layout.fragment_empty, container, false)
        mProgressBar = mView.findViewById<View>(R.id.progressBar) as ProgressBar
        // SRC_IN keeps the spinner's shape and alpha but replaces its color, so it shows in the
        // district primary color.
        mProgressBar.indeterminateDrawable.colorFilter =
            BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.district_primary_color
                ), BlendModeCompat.SRC_IN
            )
        return mView
    }
}
