package net.dorrilin.rewrite.model

/**
 * The invalid items of an activity stream page; nothing reads their fields.
 */
class InvalidItems
