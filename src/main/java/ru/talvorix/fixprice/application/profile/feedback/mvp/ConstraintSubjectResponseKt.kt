/*
 * Default attachment limits: 8 MiB per file (1024*1024*8 bytes), 32 MiB in total, six extensions,
 * five files.
 */
@file:JvmName("ConstraintSubjectResponseKt")

package ru.talvorix.fixprice.application.profile.feedback.mvp

const val FILE_SIZE_CONTAINS : Long = 1024*1024*8

const val FILES_SIZE_CONTAINS : Long = 1024*1024*32

val EXTENSIONS_CONTAINS = listOf<String>("doc", "pdf", "txt", "jpg", "png", "jpeg")

const val FILES_COUNTS_CONTAINS = 5
