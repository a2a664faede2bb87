package net.dorrilin.rewrite.model

/**
 * The sources of an activity stream page; HomeSDKUtil maps none of their fields yet.
 */
class Sources
