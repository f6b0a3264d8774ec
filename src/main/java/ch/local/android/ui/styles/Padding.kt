package ch.local.android.ui.styles

/**
 * Padding in pixels for each side, as StylesUtils.applyPadding hands it to View.setPadding.
 */
data class Padding(val left: Int, val top: Int, val right: Int, val bottom: Int) {

    constructor(all: Int) : this(all, all, all, all)

    constructor(horizontal: Int, vertical: Int) : this(horizontal, vertical, horizontal, vertical)
}
