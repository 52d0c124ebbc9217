/*
 * Indexes into the uri regex groups, counted after the whole-match entry is dropped.
 */
@file:JvmName("OrderPaidModuleKt")

package ru.talvorix.fixprice.application.order.di

val ID_POSITION = 0

val TOKEN_POSITION = 1
