package kotlin.text

/**
 * Represents a collection of groups that were matched by a regular expression during a match operation.
 */
public interface MatchGroupCollection : Collection<MatchGroup?> {
}
