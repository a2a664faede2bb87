/*
 * Holds one untyped value of any kind, which defaults to null.
 */
package net.dorrilin.rewrite.model

data class MediaSources(
    val any: Any? = null
)
