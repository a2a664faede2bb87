package net.dorrilin.rewrite.model

/**
 * The advertisement frequencies of the home screen, as the SDK gives them. Every field is nullable and stays null until it is set.
 */
data class AdvertisementFrequencies(
	var news: Int? = null,
	var topStories: Int? = null,
	var stream: Int? = null
)
