/*
 * Supplies a set of string resources as extension properties on Res.string, each built on demand
 * and then reused. Every private field wraps a factory call in a Kotlin lazy and carries a
 * ResourceContentHash annotation. Each public getter reads one field's value, so a factory runs
 * the first time its getter is touched and later reads return the same object. Accessor numbers
 * and field numbers differ, so the mapping must be read from the getters. The JvmName annotation
 * makes the JVM class for these top-level declarations FeiniuStrings rather than a name derived
 * from the file.
 */
@file:JvmName("FeiniuStrings")

package com.norvitix.puremusic.strings

import org.jetbrains.compose.resources.ResourceContentHash
import org.jetbrains.compose.resources.StringResource

/**
 * Uses the default lazy mode, which is synchronized. If two threads read the getter at once,
 * createAccessCodeFailed still runs only once. If it throws, no value is stored and the next read
 * calls it again. Keep each hash annotation attached to its own field when moving declarations
 * around.
 */
@ResourceContentHash(2100966764)
private val feiniuStringLazy30: Lazy<StringResource> = lazy { createAccessCodeFailed() }

@ResourceContentHash(1692068431)
private val feiniuStringLazy31: Lazy<StringResource> = lazy { createAccessCodeHint() }

@ResourceContentHash(-239326503)
private val feiniuStringLazy32: Lazy<StringResource> = lazy { createAccessCodeInvalid() }

@ResourceContentHash(1090864807)
private val feiniuStringLazy33: Lazy<StringResource> = lazy { createAccessCodeRequired() }

/**
 * StringRes00, not StringRes04, reads this field. So createConnectionIpv4 backs the first
 * accessor, while the four factories above back StringRes01 to StringRes04.
 */
@ResourceContentHash(-271837787)
private val feiniuStringLazy34: Lazy<StringResource> = lazy { createConnectionIpv4() }

/**
 * From this field on, the field number minus 30 gives the accessor number: field 35 is read by
 * StringRes05, field 36 by StringRes06, and so on.
 */
@ResourceContentHash(393505450)
private val feiniuStringLazy35: Lazy<StringResource> = lazy { createConnectionIpv4Hint() }

@ResourceContentHash(1091111071)
private val feiniuStringLazy36: Lazy<StringResource> = lazy { createConnectionIpv6() }

@ResourceContentHash(1073361836)
private val feiniuStringLazy37: Lazy<StringResource> = lazy { createConnectionIpv6Hint() }

@ResourceContentHash(-454929999)
private val feiniuStringLazy38: Lazy<StringResource> = lazy { createConnectionLan() }

@ResourceContentHash(1189112940)
private val feiniuStringLazy39: Lazy<StringResource> = lazy { createConnectionLanHint() }

/**
 * The factory names change prefix here, but the contract is the same: each is called with no
 * arguments inside the lazy block and must return a StringResource.
 */
@ResourceContentHash(-1992198832)
private val feiniuStringLazy40: Lazy<StringResource> = lazy { feiniuConnectionMoveDown() }

@ResourceContentHash(713065266)
private val feiniuStringLazy41: Lazy<StringResource> = lazy { feiniuConnectionMoveUp() }

@ResourceContentHash(-584410335)
private val feiniuStringLazy42: Lazy<StringResource> = lazy { feiniuConnectionOrderHint() }

@ResourceContentHash(-128164616)
private val feiniuStringLazy43: Lazy<StringResource> = lazy { feiniuConnectionRelay() }

@ResourceContentHash(714030921)
private val feiniuStringLazy44: Lazy<StringResource> = lazy { feiniuConnectionRelayHint() }

@ResourceContentHash(1981500270)
private val feiniuStringLazy45: Lazy<StringResource> = lazy { feiniuConnectionRequired() }

@ResourceContentHash(1228473973)
private val feiniuStringLazy46: Lazy<StringResource> = lazy { feiniuConnectionTitle() }

@ResourceContentHash(1402261162)
private val feiniuStringLazy47: Lazy<StringResource> = lazy { feiniuCredentialsRequired() }

/**
 * This factory has a get prefix instead of create, but the lazy wraps it the same way: it is
 * called once, on the first read of StringRes18 (18 + 30 = 48).
 */
@ResourceContentHash(-1848921572)
private val feiniuStringLazy48: Lazy<StringResource> = lazy { getFeiniuLoadFailed() }

/**
 * From field 49 on, each factory's number equals the accessor that reads it. For example,
 * StringRes19 reads feiniuStringLazy49, which calls createStringRes19.
 */
@ResourceContentHash(576405926)
private val feiniuStringLazy49: Lazy<StringResource> = lazy { createStringRes19() }

@ResourceContentHash(1936845476)
private val feiniuStringLazy50: Lazy<StringResource> = lazy { createStringRes20() }

@ResourceContentHash(2005587564)
private val feiniuStringLazy51: Lazy<StringResource> = lazy { createStringRes21() }

@ResourceContentHash(964196489)
private val feiniuStringLazy52: Lazy<StringResource> = lazy { createStringRes22() }

@ResourceContentHash(-667387746)
private val feiniuStringLazy53: Lazy<StringResource> = lazy { createStringRes23() }

@ResourceContentHash(980104943)
private val feiniuStringLazy54: Lazy<StringResource> = lazy { createStringRes24() }

@ResourceContentHash(1238715006)
private val feiniuStringLazy55: Lazy<StringResource> = lazy { createStringRes25() }

@ResourceContentHash(-1426903455)
private val feiniuStringLazy56: Lazy<StringResource> = lazy { createStringRes26() }

@ResourceContentHash(-1272325080)
private val feiniuStringLazy57: Lazy<StringResource> = lazy { createStringRes27() }

@ResourceContentHash(1155750676)
private val feiniuStringLazy58: Lazy<StringResource> = lazy { createStringRes28() }

@ResourceContentHash(-1063936680)
private val feiniuStringLazy59: Lazy<StringResource> = lazy { createStringRes29() }

@ResourceContentHash(1245305728)
private val feiniuStringLazy60: Lazy<StringResource> = lazy { createStringRes30() }

@ResourceContentHash(-1146845984)
private val feiniuStringLazy61: Lazy<StringResource> = lazy { createStringRes31() }

@ResourceContentHash(1801376884)
private val feiniuStringLazy62: Lazy<StringResource> = lazy { createStringRes32() }

@ResourceContentHash(1407729759)
private val feiniuStringLazy63: Lazy<StringResource> = lazy { createStringRes33() }

@ResourceContentHash(-1433097164)
private val feiniuStringLazy64: Lazy<StringResource> = lazy { createStringRes34() }

@ResourceContentHash(1614200567)
private val feiniuStringLazy65: Lazy<StringResource> = lazy { createStringRes35() }

@ResourceContentHash(447892035)
private val feiniuStringLazy66: Lazy<StringResource> = lazy { createStringRes36() }

/**
 * This is the highest-numbered field declared in this block, and StringRes37 reads it. The getters
 * from StringRes38 on keep the same offset, reading feiniuStringLazy68 through
 * feiniuStringLazy108.
 */
@ResourceContentHash(1707191504)
private val feiniuStringLazy67: Lazy<StringResource> = lazy { createStringRes37() }

// Accessors on Res.string; each resource is created on first access.
val Res.string.StringRes00: StringResource
    get() = feiniuStringLazy34.value

/**
 * A getter has no backing field of its own, so every call goes to the lazy, and after the first
 * call that is only a read of the stored value. StringRes01 maps to field 30, one below what the
 * offset rule from StringRes05 would give.
 */
val Res.string.StringRes01: StringResource
    get() = feiniuStringLazy30.value

val Res.string.StringRes02: StringResource
    get() = feiniuStringLazy31.value

val Res.string.StringRes03: StringResource
    get() = feiniuStringLazy32.value

val Res.string.StringRes04: StringResource
    get() = feiniuStringLazy33.value

/**
 * The fixed offset of 30 starts here: 5 + 30 = 35. It holds for every accessor below.
 */
val Res.string.StringRes05: StringResource
    get() = feiniuStringLazy35.value

val Res.string.StringRes06: StringResource
    get() = feiniuStringLazy36.value

val Res.string.StringRes07: StringResource
    get() = feiniuStringLazy37.value

val Res.string.StringRes08: StringResource
    get() = feiniuStringLazy38.value

val Res.string.StringRes09: StringResource
    get() = feiniuStringLazy39.value

val Res.string.StringRes10: StringResource
    get() = feiniuStringLazy40.value

val Res.string.StringRes11: StringResource
    get() = feiniuStringLazy41.value

val Res.string.StringRes12: StringResource
    get() = feiniuStringLazy42.value

val Res.string.StringRes13: StringResource
    get() = feiniuStringLazy43.value

val Res.string.StringRes14: StringResource
    get() = feiniuStringLazy44.value

val Res.string.StringRes15: StringResource
    get() = feiniuStringLazy45.value

val Res.string.StringRes16: StringResource
    get() = feiniuStringLazy46.value

val Res.string.StringRes17: StringResource
    get() = feiniuStringLazy47.value

val Res.string.StringRes18: StringResource
    get() = feiniuStringLazy48.value

/**
 * StringRes19 reads field 49, whose factory is createStringRes19. From here on, the accessor name,
 * the factory name and the field number all follow the same numbering.
 */
val Res.string.StringRes19: StringResource
    get() = feiniuStringLazy49.value

val Res.string.StringRes20: StringResource
    get() = feiniuStringLazy50.value

val Res.string.StringRes21: StringResource
    get() = feiniuStringLazy51.value

val Res.string.StringRes22: StringResource
    get() = feiniuStringLazy52.value

val Res.string.StringRes23: StringResource
    get() = feiniuStringLazy53.value

val Res.string.StringRes24: StringResource
    get() = feiniuStringLazy54.value

val Res.string.StringRes25: StringResource
    get() = feiniuStringLazy55.value

val Res.string.StringRes26: StringResource
    get() = feiniuStringLazy56.value

val Res.string.StringRes27: StringResource
    get() = feiniuStringLazy57.value

val Res.string.StringRes28: StringResource
    get() = feiniuStringLazy58.value

val Res.string.StringRes29: StringResource
    get() = feiniuStringLazy59.value

val Res.string.StringRes30: StringResource
    get() = feiniuStringLazy60.value

val Res.string.StringRes31: StringResource
    get() = feiniuStringLazy61.value

val Res.string.StringRes32: StringResource
    get() = feiniuStringLazy62.value

val Res.string.StringRes33: StringResource
    get() = feiniuStringLazy63.value

val Res.string.StringRes34: StringResource
    get() = feiniuStringLazy64.value

val Res.string.StringRes35: StringResource
    get() = feiniuStringLazy65.value

val Res.string.StringRes36: StringResource
    get() = feiniuStringLazy66.value

/**
 * StringRes37 reads field 67, whose factory is createStringRes37. That is the last pairing in
 * which the factory number still matches the accessor number.
 */
val Res.string.StringRes37: StringResource
    get() = feiniuStringLazy67.value

/**
 * The same offset carries on past the last field declared above: 38 + 30 = 68.
 */
val Res.string.StringRes38: StringResource
    get() = feiniuStringLazy68.value

val Res.string.StringRes39: StringResource
    get() = feiniuStringLazy69.value

val Res.string.StringRes40: StringResource
    get() = feiniuStringLazy70.value

val Res.string.StringRes41: StringResource
    get() = feiniuStringLazy71.value

val Res.string.StringRes42: StringResource
    get() = feiniuStringLazy72.value

val Res.string.StringRes43: StringResource
    get() = feiniuStringLazy73.value

val Res.string.StringRes44: StringResource
    get() = feiniuStringLazy74.value

val Res.string.StringRes45: StringResource
    get() = feiniuStringLazy75.value

val Res.string.StringRes46: StringResource
    get() = feiniuStringLazy76.value

val Res.string.StringRes47: StringResource
    get() = feiniuStringLazy77.value

val Res.string.StringRes48: StringResource
    get() = feiniuStringLazy78.value

val Res.string.StringRes49: StringResource
    get() = feiniuStringLazy79.value

val Res.string.StringRes50: StringResource
    get() = feiniuStringLazy80.value

val Res.string.StringRes51: StringResource
    get() = feiniuStringLazy81.value

/**
 * StringRes52 reads feiniuStringLazy82 (52 + 30). A getter that pointed at the wrong field would
 * compile as long as that field exists, so the arithmetic is the only check.
 */
val Res.string.StringRes52: StringResource
    get() = feiniuStringLazy82.value

val Res.string.StringRes53: StringResource
    get() = feiniuStringLazy83.value

val Res.string.StringRes54: StringResource
    get() = feiniuStringLazy84.value

val Res.string.StringRes55: StringResource
    get() = feiniuStringLazy85.value

val Res.string.StringRes56: StringResource
    get() = feiniuStringLazy86.value

val Res.string.StringRes57: StringResource
    get() = feiniuStringLazy87.value

val Res.string.StringRes58: StringResource
    get() = feiniuStringLazy88.value

val Res.string.StringRes59: StringResource
    get() = feiniuStringLazy89.value

val Res.string.StringRes60: StringResource
    get() = feiniuStringLazy90.value

val Res.string.StringRes61: StringResource
    get() = feiniuStringLazy91.value

val Res.string.StringRes62: StringResource
    get() = feiniuStringLazy92.value

val Res.string.StringRes63: StringResource
    get() = feiniuStringLazy93.value

val Res.string.StringRes64: StringResource
    get() = feiniuStringLazy94.value

val Res.string.StringRes65: StringResource
    get() = feiniuStringLazy95.value

val Res.string.StringRes66: StringResource
    get() = feiniuStringLazy96.value

val Res.string.StringRes67: StringResource
    get() = feiniuStringLazy97.value

val Res.string.StringRes68: StringResource
    get() = feiniuStringLazy98.value

val Res.string.StringRes69: StringResource
    get() = feiniuStringLazy99.value

/**
 * Field names are not zero-padded, so StringRes70 reads feiniuStringLazy100, a three-digit name,
 * while accessor names stay at two digits.
 */
val Res.string.StringRes70: StringResource
    get() = feiniuStringLazy100.value

val Res.string.StringRes71: StringResource
    get() = feiniuStringLazy101.value

val Res.string.StringRes72: StringResource
    get() = feiniuStringLazy102.value

val Res.string.StringRes73: StringResource
    get() = feiniuStringLazy103.value

val Res.string.StringRes74: StringResource
    get() = feiniuStringLazy104.value

val Res.string.StringRes75: StringResource
    get() = feiniuStringLazy105.value

val Res.string.StringRes76: StringResource
    get() = feiniuStringLazy106.value

val Res.string.StringRes77: StringResource
    get() = feiniuStringLazy107.value

/**
 * This is the last accessor: 78 + 30 = 108. Adding a string takes a new lazy field with its own
 * hash annotation and a getter that reads it. Keep each field read by exactly one accessor.
 */
val Res.string.StringRes78: StringResource
    get() = feiniuStringLazy108.value
