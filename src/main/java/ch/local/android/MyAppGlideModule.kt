/*
 * An empty, annotated module from which Glide's annotation processor generates the app's Glide
 * API.
 */
package ch.local.android

import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule

@GlideModule
class MyAppGlideModule : AppGlideModule()
