/*
 * Declares an empty class with no members or behaviour.
 */
package com.norvitix.puremusic.player

class PlayerHelper {

}
