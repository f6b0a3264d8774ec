package ch.local.android.ui.prescomp

import kotlin.reflect.KClass

/**
 * Names the layout a component inflates, the presenter class it shows and the view ids it uses.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class ComponentForView(val view: Int, val dataClass: KClass<*>, val fields: IntArray = [])
