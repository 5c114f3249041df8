/*
 * Iterates an array by a moving index, turning an out-of-bounds read into NoSuchElementException.
 */
package kotlin.jvm.internal

import java.util.NoSuchElementException

/** An iterator over an array. */
private class ArrayIterator<T>(private val array: Array<T>) : Iterator<T> {
    private var index = 0

    override fun hasNext() = index < array.size

    override fun next(): T {
        try {
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Undo the post-increment so a failed next() leaves the index unchanged.
            index--
            throw NoSuchElementException(e.message)
        }
    }
}
