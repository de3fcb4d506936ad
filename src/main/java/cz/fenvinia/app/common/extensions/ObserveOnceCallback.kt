package cz.fenvinia.app.common.extensions

/**
 * Has no state, so every non-null invocation reaches the callback.
 */
class ObserveOnceCallback(private val callback: (Any) -> Unit) : (Any?) -> Unit {

    override fun invoke(t: Any?) {
        // Only non-null values are passed on
        if (t is Any) {
            callback(t)
        }
    }
}
