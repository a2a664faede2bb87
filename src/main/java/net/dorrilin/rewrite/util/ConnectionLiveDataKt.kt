@file:JvmName("ConnectionLiveDataKt")

package net.dorrilin.rewrite.util

/**
 * Shared log tag used by ConnectionLiveData.
 */
val TAG = "C-Manager"
