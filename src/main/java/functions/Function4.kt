/*
 * Generic four-argument function type extending BaseFunction, with no members of its own.
 */
package functions

import core.BaseFunction

interface Function4<in P1, in P2, in P3, in P4, out R> : BaseFunction<R>
