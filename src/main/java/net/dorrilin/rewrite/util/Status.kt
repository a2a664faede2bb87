package net.dorrilin.rewrite.util

/**
 * The state of a view model's request: loading first, then success or error.
 */
enum class Status {
    /**
     * Only Resource.success gives SUCCESS, and only error carries a message.
     */
    SUCCESS,
    ERROR,
    LOADING
}
