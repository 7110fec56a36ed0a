package com.norvitix.puremusic.history

import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNull

class SongProgressTest {
    @Test
    fun progressPercentIsCappedAndNullWithoutDuration() {
        assertNull(SongProgress(1L, 500L, 0L, false, 0L).progressPercent())
        assertEquals(50, SongProgress(1L, 500L, 1000L, false, 0L).progressPercent())
        assertEquals(99, SongProgress(1L, 1000L, 1000L, true, 0L).progressPercent())
    }
}
