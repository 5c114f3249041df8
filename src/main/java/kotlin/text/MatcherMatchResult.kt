/*
 * Wraps a java.util.regex Matcher as a Kotlin MatchResult: range and groups read the matcher's
 * current state, and next() builds a fresh matcher on the same input to search past this match.
 */
package kotlin.text

import java.util.regex.Matcher

private class MatcherMatchResult(private val matcher: Matcher, private val input: CharSequence) : MatchResult {
    private val matchResult: java.util.regex.MatchResult get() = matcher

    override val range: IntRange get() = matchResult.range()

    private val groups: MatchGroupCollection = Groups()

    override fun next(): MatchResult? {
        // An empty match moves one extra character so the search cannot repeat at one position; an
        // empty match ending at 3 resumes at 4.
        val nextIndex = matchResult.end() + if (matchResult.end() == matchResult.start()) 1 else 0
        return if (nextIndex <= input.length)
            matcher.pattern().matcher(input).findNext(nextIndex, input)
        else
            null
    }

    inner class Groups : AbstractCollection<MatchGroup?>(), MatchGroupCollection {
        /**
         * Group 0, the whole match, counts too, so size is groupCount plus one.
         */
        override val size: Int get() = matchResult.groupCount() + 1

        operator fun get(index: Int): MatchGroup? {
            val range = matchResult.range(index)
            // A negative range start is returned as a null group.
            if (range.start < 0) return null

            val value = matchResult.group(index)
            return MatchGroup(value, range)
        }

        /** Returns `true` if the collection is empty (contains 0 elements), `false` otherwise. */
        public override fun isEmpty(): Boolean = false

        public override operator fun contains(element: MatchGroup?): Boolean = super.contains(element)

        public override fun iterator(): Iterator<MatchGroup?> = indices.asSequence().map { this[it] }.iterator()

    }


}
