/*
 * The content page's screens read their strings as ResourceIds.StringKeys.<key>, ResourceIds being
 * the app's Res: StringKeys is Res.string under that name.
 */
package com.norvitix.puremusic.media.compose.feature.main.content

import com.norvitix.puremusic.shared.generated.resources.Res

internal val Res.StringKeys: Res.string get() = Res.string
