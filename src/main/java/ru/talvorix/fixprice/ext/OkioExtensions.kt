/*
 * Reads a response body as text without consuming it, buffering the whole source and taking the
 * charset from Content-Type, or UTF-8 if none is given.
 */
package ru.talvorix.fixprice.ext

import java.nio.charset.StandardCharsets
import okhttp3.ResponseBody

fun ResponseBody.asStringWithoutClosingTheBuffer(): String {
    return try {
        source().run {
            // This pulls the full body into the buffer; any failure yields an empty string.
            request(Long.MAX_VALUE)
            val charset = contentType()?.charset(StandardCharsets.UTF_8)
                ?: StandardCharsets.UTF_8
            // Reads a copy so the body itself stays readable
            buffer.clone().use { it.readString(charset) }
        }
    } catch (ex: Throwable) {
        ""
    }
}
