package com.norvitix.puremusic.shared.generated.resources

import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.getString
import kotlin.test.Test
import kotlin.test.assertTrue

class StringResourcesTest {
    // Every Res.string accessor, found through the JVM classes of the string table files.
    private val accessors = listOf(
        "StringResourcesKt", "FeiniuStringsKt", "StringResources2Kt", "CommonMainStringsKt",
        "SharedStringsKt", "StringResKt", "StringTableKt", "ExtraStringsKt",
    ).flatMap { Class.forName("com.norvitix.puremusic.shared.generated.resources.$it").methods.toList() }
        .filter { it.parameterTypes.toList() == listOf(Res.string::class.java) && it.returnType == StringResource::class.java }

    @Test
    fun everyStringLoadsInDefaultJapaneseAndChinese() = runBlocking {
        assertTrue(accessors.size > 600, "accessors found: ${accessors.size}")
        val saved = Locale.getDefault()
        try {
            for (locale in listOf(Locale.US, Locale.JAPAN, Locale.CHINA)) {
                Locale.setDefault(locale)
                for (accessor in accessors) {
                    val text = getString(accessor.invoke(null, Res.string) as StringResource)
                    assertTrue(text.isNotBlank(), "${accessor.name} is empty for $locale")
                }
            }
        } finally {
            Locale.setDefault(saved)
        }
    }
}
