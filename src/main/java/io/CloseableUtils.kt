package io

import java.io.Closeable

/**
 * Closes this [Closeable]. When [cause] is given, an exception thrown while closing
 * is added to the suppressed exceptions of [cause] instead of being thrown.
 */
inline fun Closeable?.closeFinally(cause: Throwable?) {

    if (this == null) return
    when (cause) {
        null -> close()
        else -> try {
            close()
        } catch (closeException: Throwable) {
            cause.addSuppressed(closeException)
        }
    }
}
