/*
 * Stand-in for the effects of Kyant's backdrop library: vibrancy, blur and lens do nothing here.
 */
package com.kyant.backdrop.effects

import com.kyant.backdrop.BackdropEffectScope

@Suppress("UnusedReceiverParameter")
fun BackdropEffectScope.vibrancy() {}

@Suppress("UnusedReceiverParameter", "UNUSED_PARAMETER")
fun BackdropEffectScope.blur(radius: Float) {}

@Suppress("UnusedReceiverParameter", "UNUSED_PARAMETER")
fun BackdropEffectScope.lens(refractionHeight: Float, refractionAmount: Float) {}
