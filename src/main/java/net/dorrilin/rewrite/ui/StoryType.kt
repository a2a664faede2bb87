package net.dorrilin.rewrite.ui

/** Stories a stream item can carry that answer with a message or a careers page instead of opening an article. */
enum class StoryType {
    IN_6_WORDS, STRESSBUSTERS, CAREERS_SHOUTOUT
}
