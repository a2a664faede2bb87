package net.dorrilin.rewrite.model

/**
 * The organization under the key "2000001172" of Organizations; nothing reads its fields.
 */
class JsonMember2000001172
