/*
 * Holds four prebuilt lambdas, each rendering one localized settings string, built by passing a
 * fixed integer key and false to h.a. Three take a composer and a changed bitmask, while
 * contentLambda also takes a ba argument it ignores and tests different mask bits. The title,
 * subtitle and content strings are looked up with stringResource during composition, but the label
 * string is fetched through ResourceStrings.getString. None of them keep state, so callers simply
 * read the fields.
 */
package com.norvitix.puremusic.media.compose.feature.webdav

import androidx.compose.a.f.ba
import androidx.compose.c.d.h
import androidx.compose.c.p
import androidx.compose.d.i.n
import androidx.compose.material3.bl
import androidx.compose.material3.dt
import com.norvitix.puremusic.shared.generated.resources.Res as ResourceIds
import com.norvitix.puremusic.strings.ResourceLookup
import com.norvitix.puremusic.generated.compose.resources.SettingStrings
import com.norvitix.puremusic.strings.StringResources2
import com.norvitix.puremusic.media.resources.ResourceStrings
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3
import org.jetbrains.compose.resources.stringResource

object SettingsTextComposables {

  /**
   * Worked mask: changed = 2 gives (2 and 3) == 2, so the first argument to composer.a is false;
   * changed = 3 gives 3 != 2, so it is true. The low bit, changed and 1, is passed alongside it.
   */
  val titleLambda: Function2<p, Int, Unit> = h.a(
    -1730237616,
    false,
    { composer: p, changed: Int ->
      // Skips the content when the composer reports nothing changed.
      if (composer.a((changed and 3) != 2, changed and 1)) {
        // Only the string and the value from bl.a.b(composer, 6).j() vary between calls; every
        // other positional argument is a zero, null or false.
        dt.a(
          stringResource(StringResources2.titleText(ResourceIds.StringKeys), composer, 0),
          null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
          bl.a.b(composer, 6).j(),
          composer, 0, 0, 131070,
        )
      } else {
        composer.n()
      }
    },
  )

  val subtitleLambda: Function2<p, Int, Unit> = h.a(
    380453743,
    false,
    { composer: p, changed: Int ->
      if (composer.a((changed and 3) != 2, changed and 1)) {
        dt.a(
          stringResource(ResourceLookup.subtitleText(ResourceIds.StringKeys), composer, 0),
          null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
          bl.a.b(composer, 6).j(),
          composer, 0, 0, 131070,
        )
      } else {
        composer.n()
      }
    },
  )

  val labelLambda: Function2<p, Int, Unit> = h.a(
    -1803822194,
    false,
    { composer: p, changed: Int ->
      if (composer.a((changed and 3) != 2, changed and 1)) {
        // Unlike the other three lambdas, the label string comes from ResourceStrings.getString,
        // which takes no composer argument.
        dt.a(
          ResourceStrings.getString(StringResources2.labelText(ResourceIds.StringKeys)),
          null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
          bl.a.b(composer, 6).j(),
          composer, 0, 0, 131070,
        )
      } else {
        composer.n()
      }
    },
  )

  /**
   * With three parameters the mask moves to 0x11 compared against 16: changed = 16 gives false,
   * and changed = 17 gives 17 != 16, so true.
   */
  val contentLambda: Function3<ba, p, Int, Unit> = h.a(
    1907478166,
    false,
    { _: ba, composer: p, changed: Int ->
      if (composer.a((changed and 0x11) != 16, changed and 1)) {
        // Passes n.a.d() in the third slot and null where the other lambdas pass the bl.a.b value,
        // with different trailing integers.
        dt.a(
          stringResource(SettingStrings.contentText(ResourceIds.StringKeys), composer, 0),
          null, n.a.d(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
          null,
          composer, 384, 0, 262138,
        )
      } else {
        composer.n()
      }
    },
  )
}
