/*
 * Names three image type strings, which Java reaches through the ImageKt class.
 */
@file:JvmName("ImageKt")

package ch.local.android.garnish.model

const val IMAGE_TYPE_PHOTO = "photo"
const val IMAGE_TYPE_ICON = "icon"
const val IMAGE_TYPE_LOGO = "logo"
