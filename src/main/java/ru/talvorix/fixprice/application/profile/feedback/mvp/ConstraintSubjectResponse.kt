/*
 * Gson model of attachment limits: size per file, total size, allowed extensions and file count.
 * Each field falls back to a Kotlin default constant from ConstraintSubjectResponseKt.
 */
package ru.talvorix.fixprice.application.profile.feedback.mvp

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ConstraintSubjectResponse(
        @Expose @SerializedName("fileSize") val fileSize: Long = FILE_SIZE_CONTAINS,
        @Expose @SerializedName("filesSize") val filesSize: Long = FILES_SIZE_CONTAINS,
        @Expose @SerializedName("extensions") val extensions: List<String> = EXTENSIONS_CONTAINS,
        @Expose @SerializedName("filesCount") val filesCount: Int = FILES_COUNTS_CONTAINS
)
