package kotlin.text

/**
 * Represents the results from a single regular expression matching operation.
 *
 * See: [MatcherMatchResult]
 */
public interface MatchResult {
    /** The range in the original input sequence at which match was found. */
    public val range: IntRange

    /** Returns the next match, starting at the index where this match ends. */
    public fun next(): MatchResult?
}
