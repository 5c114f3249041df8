/*
 * Sealed base type under which HandlerDispatcher provides the main dispatcher.
 */
package app.dispatch

import kotlinx.coroutines.MainCoroutineDispatcher

internal sealed class MainDispatcherBase : MainCoroutineDispatcher()
