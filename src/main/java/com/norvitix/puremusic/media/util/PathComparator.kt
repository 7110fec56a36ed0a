/*
 * Orders folder names the way people read them: case-insensitive, with runs of digits compared
 * by their value ("disc 2" before "disc 10").
 */
package com.norvitix.puremusic.media.util

class PathComparator : Comparator<String> {

    /**
     * Both strings are walked in step. Digit runs are compared as numbers, and other characters
     * are compared one at a time in lower case.
     */
    override fun compare(a: String, b: String): Int {
        var i = 0
        var j = 0
        while (i < a.length && j < b.length) {
            if (a[i].isDigit() && b[j].isDigit()) {
                val si = i
                val sj = j
                while (i < a.length && a[i].isDigit()) i++
                while (j < b.length && b[j].isDigit()) j++
                val na = a.substring(si, i).trimStart('0')
                val nb = b.substring(sj, j).trimStart('0')
                // Once leading zeros are dropped, the longer run is the larger number. Comparing
                // "2" with "10" gives 1 - 2 = -1, so "disc 2" sorts first. Runs of equal length
                // are compared character by character.
                if (na.length != nb.length) return na.length - nb.length
                val c = na.compareTo(nb)
                // Equal values such as "007" and "7" let the walk continue with the next
                // characters.
                if (c != 0) return c
            } else {
                val c = a[i].lowercaseChar().compareTo(b[j].lowercaseChar())
                if (c != 0) return c
                i++
                j++
            }
        }
        // When one string runs out first, the one with characters left sorts after it: "a" sorts
        // before "ab".
        return (a.length - i) - (b.length - j)
    }
}
