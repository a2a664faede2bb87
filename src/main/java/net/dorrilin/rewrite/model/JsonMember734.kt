package net.dorrilin.rewrite.model

/**
 * The calendar under the key "734" of Calendars; nothing reads its fields.
 */
class JsonMember734
