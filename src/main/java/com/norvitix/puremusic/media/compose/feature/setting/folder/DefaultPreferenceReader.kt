/*
 * Returns false for every boolean lookup, whatever the key or the supplied default.
 */
package com.norvitix.puremusic.media.compose.feature.setting.folder

import com.norvitix.puremusic.drive.PreferenceReader

class DefaultPreferenceReader : PreferenceReader {
    override fun getBoolean(key: String, default: Boolean) = false
}
