/*
 * Declares a single top-level integer constant, 1, for use as an event id.
 */
package ru.talvorix.fixprice.constants

const val APPLICATION_REFRESH = 1
