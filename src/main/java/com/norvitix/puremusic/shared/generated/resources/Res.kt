/*
 * The accessor root of the app's Compose resources, in the package the .cvr and image paths name
 * (composeResources/com.norvitix.puremusic.shared.generated.resources/...). Every string is an
 * extension property on Res.string and every image one on Res.drawable; the string tables in
 * com.norvitix.puremusic.strings and generated.resources.strings define them.
 */
package com.norvitix.puremusic.shared.generated.resources

object Res {
    object string

    object drawable

    /** The string table as a value, for lookups that take it (AdvancedStrings). */
    val Strings: string get() = string
}

/** The receiver type that the string tables' numbered accessors name: Resources.Strings is Res.string. */
object Resources {
    typealias Strings = Res.string
}
