/*
 * Wraps one untyped nullable value whose JSON key is its property name.
 */
package net.dorrilin.rewrite.model

data class CafeteriaMenus(

	val any: Any? = null
)
