/* Stand-in for indexablerv's IndexableEntity (YoKeyword, not served): the text an item is indexed by. */
package me.yokeyword.indexablerv;

public interface IndexableEntity {
    String getFieldIndexBy();
}
