/*
 * Plain holder with no Gson annotations, so only the code that builds it sets its fields.
 */
package ru.talvorix.fixprice.rest

import ru.talvorix.fixprice.rest.entity.ApplicationClickDestination

/**
 * A story slide's button, built by StoryButtonDeserializer from "text", "color", "objective" and
 * "value".
 */
class StoryButton {
    var text: String? = null
    var color: String? = null
    /**
     * Defaults to an empty string rather than null.
     */
    var target: String = ""
    var applicationClickDestination: ApplicationClickDestination? = null
}
