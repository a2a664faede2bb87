package net.dorrilin.rewrite.ui

import androidx.fragment.app.Fragment
import net.dorrilin.broward.R

/** Placeholder for the More screen until its own issue lands: it shows the empty screen's spinner. */
class MoreFragment : Fragment(R.layout.fragment_empty)
