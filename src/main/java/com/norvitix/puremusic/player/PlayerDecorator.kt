/*
 * Adapts a Player into a PlayerBase without adding behaviour.
 */
package com.norvitix.puremusic.player

import com.norvitix.puremusic.media.playback.Player
import com.norvitix.puremusic.media.playback.PlayerBase

class PlayerDecorator(player: Player) : PlayerBase(player)
