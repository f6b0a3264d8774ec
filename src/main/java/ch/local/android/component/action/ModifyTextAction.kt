/*
 * Action carrying replacement text as ModifyTextData; with the no-argument constructor no data is
 * set, so getText returns an empty string.
 */
package ch.local.android.component.action

import ch.local.android.garnish.action.ModifyTextData

class ModifyTextAction(): GarnishAction<ModifyTextData>() {
    constructor(text: String) : this() {
        setData(ModifyTextData(text))
    }

    fun getText(): String {
        return data?.text ?: ""
    }

    override fun getDataClass(): Class<ModifyTextData> {
        return ModifyTextData::class.java
    }
}
