/*
 * Builds a HandlerDispatcher on the main looper once, when the object is first initialized. It
 * prefers an asynchronous Handler, whose messages are not held back by the looper's
 * synchronization barriers. createHandler tries the public factory on API 28 and up, then a hidden
 * constructor, then a plain Handler. Any throwable during this leaves mainDispatcher null.
 */
package app.dispatch

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

internal object MainDispatcherLoader {

    @Volatile
    private var choreographer: Choreographer? = null

    fun createHandler(looper: Looper, async: Boolean): Handler {
        if (!async) {
            return Handler(looper)
        }
        // From API 28 the public Handler.createAsync factory exists; it is reached by reflection,
        // so failures surface as reflection exceptions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Handler::class.java.getDeclaredMethod(
                "createAsync",
                Looper::class.java
            ).invoke(null, looper) as Handler
        }
        // Below API 28, try the non-public (Looper, Callback, boolean async) constructor with
        // async set to true; only NoSuchMethodException is caught here, and other reflection
        // errors propagate.
        try {
            val ctor = Handler::class.java.getDeclaredConstructor(
                Looper::class.java,
                Handler.Callback::class.java,
                Boolean::class.javaPrimitiveType
            )
            return ctor.newInstance(
                looper, null, true
            )
        } catch (_: NoSuchMethodException) {
            // No hidden async constructor: fall back to a plain Handler
        }
        return Handler(looper)
    }

    /**
     * Any throwable from handler creation is caught, so callers must handle a null dispatcher.
     */
    val mainDispatcher: MainDispatcherBase? = try {
        val dispatcher = HandlerDispatcher(createHandler(Looper.getMainLooper(), true))
        dispatcher
    } catch (t: Throwable) {
        null
    }

}
