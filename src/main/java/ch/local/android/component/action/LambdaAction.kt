/*
 * Presenter action that holds a callback and runs it each time execute is called.
 */
package ch.local.android.component.action

class LambdaAction(
    val block: () -> Unit
) : PresenterAction() {
    fun execute() {
        block()
    }
}
