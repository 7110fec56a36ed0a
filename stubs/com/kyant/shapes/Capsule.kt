/*
 * Stand-in for Kyant's Capsule shape (com.kyant.shapes, not on Maven Central): fully rounded ends.
 */
package com.kyant.shapes

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape

class Capsule : Shape by RoundedCornerShape(50)
