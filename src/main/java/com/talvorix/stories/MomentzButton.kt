package com.talvorix.stories

/**
 * The action button under a story slide: its label, the short value it carries, its colour and
 * the event handed back to the host when it is tapped (the host knows the event's type).
 */
data class MomentzButton(
    val text: String?,
    val shortValue: String?,
    val color: String?,
    val event: Any?
)
