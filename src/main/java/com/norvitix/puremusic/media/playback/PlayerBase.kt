/*
 * A Player that hands every call to the one it wraps; subclasses (PlayerDecorator) override what
 * they change.
 */
package com.norvitix.puremusic.media.playback

open class PlayerBase(val player: Player) : Player by player
