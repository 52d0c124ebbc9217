package ru.talvorix.fixprice

import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule

/**
 * The app's Glide module. Glide's generated API (GlideApp, GlideRequests, GlideRequest, GlideOptions and
 * com.bumptech.glide.Generated*), checked in beside it, was made for it by Glide's compiler 4.12.0.
 */
@GlideModule
class FixPriceGlideModule : AppGlideModule()
