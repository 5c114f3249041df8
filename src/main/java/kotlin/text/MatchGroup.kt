package kotlin.text

/**
 * Represents a group of character sequence that was matched by a regular expressions during a match operation.
 *
 * @property value the character sequence matched by this group.
 * @property range the range in the original character sequence at which the match was found.
 */
public data class MatchGroup(
    /**
     * The character sequence matched by this group.
     */
    val value: String,

    /**
     * The range in the original character sequence at which the match was found.
     */
    val range: IntRange
)
