package net.dorrilin.rewrite.ui

/**
 * Argument keys for the fragment's Bundle; the names are generic placeholders.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
