/*
 * Private integer codes named for general, network, timeout, promo code and reCAPTCHA errors.
 * Being private and top-level, they are visible only inside this file.
 */
@file:JvmName("PromoCodePresenterKt")

package ru.talvorix.fixprice.application.profile.promotional_u441ode.mvp

private const val ERROR = 13
private const val NETWORK_ERROR = 7
private const val TIMEOUT = 15
private const val MISSING_PROMOCODE = 280
private const val SENDING_PROMOCODE_ERROR = 281
private const val PROMOCODE_NOT_FOUND = 282
private const val PROMOCODE_CANNOT_BE_USED = 283
private const val PROMOCODE_EXPIRED = 284
private const val PROMOCODE_TRIES_EXCEEDED = 285
private const val RECAPTCHA_FAILED = 290
private const val RECAPTCHA_INVALID_SITEKEY = 12007
private const val RECAPTCHA_INVALID_PACKAGE_NAME = 12013
private const val RECAPTCHA_INVALID_KEYTYPE = 12008
private const val UNSUPPORTED_SDK_VERSION = 12006
