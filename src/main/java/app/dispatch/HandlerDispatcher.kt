/*
 * Wraps an Android Handler as a coroutine main dispatcher: dispatch posts each block to the
 * handler's queue, and the immediate variant runs blocks in place when already on the handler's
 * looper thread. The public constructor always builds the posting variant; its immediate property
 * builds a second instance on the same handler, and the two compare equal.
 */
package app.dispatch

import android.os.Handler
import android.os.Looper
import kotlin.coroutines.CoroutineContext

/**
 * Main dispatcher that posts work to [handler].
 * If [invokeImmediately] is `true`, this instance is its own [immediate] dispatcher.
 */
internal class HandlerDispatcher private constructor(
        private val handler: Handler,
        private val name: String?,
        private val invokeImmediately: Boolean
) : MainDispatcherBase() {
    constructor(
            handler: Handler,
            name: String? = null
    ) : this(handler, name, false)

    /** Cached immediate dispatcher; this instance itself when [invokeImmediately] is set */
    @Volatile
    private var _immediate: HandlerDispatcher? = if (invokeImmediately) this else null

    /**
     * The posting variant always dispatches; the immediate variant dispatches only when called
     * from a thread whose looper is not the handler's, such as a background thread.
     */
    override fun isDispatchNeeded(context: CoroutineContext): Boolean {
        return !invokeImmediately || Looper.myLooper() != handler.looper
    }

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        handler.post(block)
    }

    /**
     * Declared after _immediate so that field is already set: the immediate instance reads itself
     * back here instead of constructing another immediate instance without end.
     */
    override val immediate: HandlerDispatcher = _immediate ?:
            HandlerDispatcher(handler, name, true).also { _immediate = it }

    /**
     * Equality and hash rest only on handler identity, so a dispatcher and its immediate variant
     * are equal and hash alike.
     */
    override fun equals(other: Any?): Boolean = other is HandlerDispatcher && other.handler === handler
    override fun hashCode(): Int = System.identityHashCode(handler)
    override fun toString(): String = toStringInternalImpl() ?:
    "${name ?: handler.toString()}${if (invokeImmediately) ".immediate" else ""}"
}
