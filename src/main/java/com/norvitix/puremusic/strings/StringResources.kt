/*
 * Hands out Compose Multiplatform StringResource objects, one per numbered accessor, each built on
 * demand and then reused. Every accessor reads the value of a private Lazy whose initializer is a
 * create function reference, so setting up the object only wraps those references and builds no
 * resource. The first read through a given accessor runs its create function once, and every later
 * read returns that same instance. Accessors do not depend on one another, so they can be called
 * in any order. Because lazy with no mode argument is synchronized, concurrent first reads still
 * run each create function at most once.
 */
package com.norvitix.puremusic.strings

import org.jetbrains.compose.resources.ResourceContentHash
import org.jetbrains.compose.resources.StringResource

// Lazily created string resources. Each accessor returns the resource held by its Lazy.
object StringResources {

    /**
     * The annotation attaches an Int hash to the field it marks, and each Lazy field carries its
     * own value. Nothing inside this object reads these values, so the accessors behave the same
     * whatever they hold. When editing, keep each value with the field it was written for rather
     * than recomputing or moving it.
     */
    @ResourceContentHash(hash = -653600799)
    private val string02Lazy: Lazy<StringResource> = lazy(::createString02)

    @ResourceContentHash(hash = 1269601159)
    private val string03Lazy: Lazy<StringResource> = lazy(::createString03)

    @ResourceContentHash(hash = 1697489990)
    private val string04Lazy: Lazy<StringResource> = lazy(::createString04)

    @ResourceContentHash(hash = 311237036)
    private val string05Lazy: Lazy<StringResource> = lazy(::createString05)

    @ResourceContentHash(hash = -24572485)
    private val string06Lazy: Lazy<StringResource> = lazy(::createString06)

    @ResourceContentHash(hash = -1854100072)
    private val string07Lazy: Lazy<StringResource> = lazy(::createString07)

    @ResourceContentHash(hash = 1098334145)
    private val string08Lazy: Lazy<StringResource>

    @ResourceContentHash(hash = -566584945)
    private val string09Lazy: Lazy<StringResource>

    @ResourceContentHash(hash = -681269645)
    private val string10Lazy: Lazy<StringResource>

    @ResourceContentHash(hash = -1206585292)
    private val string11Lazy: Lazy<StringResource>

    @ResourceContentHash(hash = -454197245)
    private val string12Lazy: Lazy<StringResource>

    @ResourceContentHash(hash = 1660746460)
    private val string13Lazy: Lazy<StringResource>

    @ResourceContentHash(hash = 446053810)
    private val string14Lazy: Lazy<StringResource>

    @ResourceContentHash(hash = 530667495)
    private val string15Lazy: Lazy<StringResource>

    @ResourceContentHash(hash = 1603581521)
    private val string16Lazy: Lazy<StringResource>

    @ResourceContentHash(hash = -479357559)
    private val string17Lazy: Lazy<StringResource>

    @ResourceContentHash(hash = 907818077)
    private val string18Lazy: Lazy<StringResource>

    @ResourceContentHash(hash = 1848383856)
    private val string19Lazy: Lazy<StringResource>

    @ResourceContentHash(hash = 1893631524)
    private val string20Lazy: Lazy<StringResource>

    @ResourceContentHash(hash = -534822576)
    private val string21Lazy: Lazy<StringResource>

    @ResourceContentHash(hash = 290541015)
    private val string22Lazy: Lazy<StringResource>

    @ResourceContentHash(hash = 1405357877)
    private val string23Lazy: Lazy<StringResource>

    @ResourceContentHash(hash = 2100497502)
    private val string24Lazy: Lazy<StringResource>

    @ResourceContentHash(hash = 479467082)
    private val string25Lazy: Lazy<StringResource>

    @ResourceContentHash(hash = -2126410850)
    private val string26Lazy: Lazy<StringResource>

    @ResourceContentHash(hash = 710436486)
    private val string27Lazy: Lazy<StringResource>

    @ResourceContentHash(hash = 1818987999)
    private val string28Lazy: Lazy<StringResource>

    @ResourceContentHash(hash = -743446025)
    private val string29Lazy: Lazy<StringResource>

    @ResourceContentHash(hash = -811892481)
    private val string30Lazy: Lazy<StringResource>

    @ResourceContentHash(hash = 291960718)
    private val string31Lazy: Lazy<StringResource>

    @ResourceContentHash(hash = -936318868)
    private val string32Lazy: Lazy<StringResource>

    @ResourceContentHash(hash = 1128061261)
    private val string33Lazy: Lazy<StringResource>

    @ResourceContentHash(hash = -1013833489)
    private val string34Lazy: Lazy<StringResource>

    @ResourceContentHash(hash = -618972668)
    private val string35Lazy: Lazy<StringResource>

    @ResourceContentHash(hash = -925663698)
    private val string36Lazy: Lazy<StringResource>

    @ResourceContentHash(hash = -1786480573)
    private val string37Lazy: Lazy<StringResource>

    @ResourceContentHash(hash = -1329796357)
    private val string38Lazy: Lazy<StringResource>

    @ResourceContentHash(hash = -957070111)
    private val string39Lazy: Lazy<StringResource>

    @ResourceContentHash(hash = 1778358835)
    private val string40Lazy: Lazy<StringResource>

    @ResourceContentHash(hash = 1995283091)
    private val string41Lazy: Lazy<StringResource>

    @ResourceContentHash(hash = -645132203)
    private val string42Lazy: Lazy<StringResource>

    @ResourceContentHash(hash = -244565568)
    private val string43Lazy: Lazy<StringResource>

    @ResourceContentHash(hash = -1142177150)
    private val string44Lazy: Lazy<StringResource>

    @ResourceContentHash(hash = 636532669)
    private val string45Lazy: Lazy<StringResource>

    @ResourceContentHash(hash = -564587305)
    private val string46Lazy: Lazy<StringResource>

    @ResourceContentHash(hash = 907898898)
    private val string47Lazy: Lazy<StringResource>

    @ResourceContentHash(hash = -1289227456)
    private val string48Lazy: Lazy<StringResource>

    @ResourceContentHash(hash = 565225984)
    private val string01Lazy: Lazy<StringResource> = lazy(::createString01)

    @JvmStatic
    fun string01(strings: Resources.Strings): StringResource = string01Lazy.value

    /**
     * Each accessor maps to exactly one Lazy by its number, so string02 always yields the resource
     * built by createString02. Renaming or renumbering a field without updating its accessor to
     * match would change which resource a caller receives, and this would happen without any
     * visible error at the call site.
     */
    @JvmStatic
    fun string02(strings: Resources.Strings): StringResource = string02Lazy.value

    @JvmStatic
    fun string03(strings: Resources.Strings): StringResource = string03Lazy.value

    @JvmStatic
    fun string04(strings: Resources.Strings): StringResource = string04Lazy.value

    @JvmStatic
    fun string05(strings: Resources.Strings): StringResource = string05Lazy.value

    @JvmStatic
    fun string06(strings: Resources.Strings): StringResource = string06Lazy.value

    @JvmStatic
    fun string07(strings: Resources.Strings): StringResource = string07Lazy.value

    @JvmStatic
    fun string08(strings: Resources.Strings): StringResource = string08Lazy.value

    @JvmStatic
    fun string09(strings: Resources.Strings): StringResource = string09Lazy.value

    @JvmStatic
    fun string10(strings: Resources.Strings): StringResource = string10Lazy.value

    @JvmStatic
    fun string11(strings: Resources.Strings): StringResource = string11Lazy.value

    @JvmStatic
    fun string12(strings: Resources.Strings): StringResource = string12Lazy.value

    @JvmStatic
    fun string13(strings: Resources.Strings): StringResource = string13Lazy.value

    @JvmStatic
    fun string14(strings: Resources.Strings): StringResource = string14Lazy.value

    @JvmStatic
    fun string15(strings: Resources.Strings): StringResource = string15Lazy.value

    @JvmStatic
    fun string16(strings: Resources.Strings): StringResource = string16Lazy.value

    @JvmStatic
    fun string17(strings: Resources.Strings): StringResource = string17Lazy.value

    @JvmStatic
    fun string18(strings: Resources.Strings): StringResource = string18Lazy.value

    @JvmStatic
    fun string19(strings: Resources.Strings): StringResource = string19Lazy.value

    @JvmStatic
    fun string20(strings: Resources.Strings): StringResource = string20Lazy.value

    @JvmStatic
    fun string21(strings: Resources.Strings): StringResource = string21Lazy.value

    @JvmStatic
    fun string22(strings: Resources.Strings): StringResource = string22Lazy.value

    @JvmStatic
    fun string23(strings: Resources.Strings): StringResource = string23Lazy.value

    @JvmStatic
    fun string24(strings: Resources.Strings): StringResource = string24Lazy.value

    @JvmStatic
    fun string25(strings: Resources.Strings): StringResource = string25Lazy.value

    @JvmStatic
    fun string26(strings: Resources.Strings): StringResource = string26Lazy.value

    @JvmStatic
    fun string27(strings: Resources.Strings): StringResource = string27Lazy.value

    @JvmStatic
    fun string28(strings: Resources.Strings): StringResource = string28Lazy.value

    @JvmStatic
    fun string29(strings: Resources.Strings): StringResource = string29Lazy.value

    /**
     * The return type is the shared StringResource rather than a type specific to each string, so
     * the compiler cannot tell the accessors apart. Callers select a string only by which function
     * they call. Swapping string30 for string31 at a call site still compiles and silently shows
     * the other text.
     */
    @JvmStatic
    fun string30(strings: Resources.Strings): StringResource = string30Lazy.value

    @JvmStatic
    fun string31(strings: Resources.Strings): StringResource = string31Lazy.value

    @JvmStatic
    fun string32(strings: Resources.Strings): StringResource = string32Lazy.value

    @JvmStatic
    fun string33(strings: Resources.Strings): StringResource = string33Lazy.value

    @JvmStatic
    fun string34(strings: Resources.Strings): StringResource = string34Lazy.value

    @JvmStatic
    fun string35(strings: Resources.Strings): StringResource = string35Lazy.value

    @JvmStatic
    fun string36(strings: Resources.Strings): StringResource = string36Lazy.value

    @JvmStatic
    fun string37(strings: Resources.Strings): StringResource = string37Lazy.value

    @JvmStatic
    fun string38(strings: Resources.Strings): StringResource = string38Lazy.value

    @JvmStatic
    fun string39(strings: Resources.Strings): StringResource = string39Lazy.value

    @JvmStatic
    fun string40(strings: Resources.Strings): StringResource = string40Lazy.value

    @JvmStatic
    fun string41(strings: Resources.Strings): StringResource = string41Lazy.value

    @JvmStatic
    fun string42(strings: Resources.Strings): StringResource = string42Lazy.value

    @JvmStatic
    fun string43(strings: Resources.Strings): StringResource = string43Lazy.value

    @JvmStatic
    fun string44(strings: Resources.Strings): StringResource = string44Lazy.value

    @JvmStatic
    fun string45(strings: Resources.Strings): StringResource = string45Lazy.value

    @JvmStatic
    fun string46(strings: Resources.Strings): StringResource = string46Lazy.value

    @JvmStatic
    fun string47(strings: Resources.Strings): StringResource = string47Lazy.value

    @JvmStatic
    fun string48(strings: Resources.Strings): StringResource = string48Lazy.value

    /**
     * Like the accessors above, this one keeps no state of its own. The cached instance lives in
     * the Lazy it reads, so its first call and every later call share one StringResource.
     */
    @JvmStatic
    fun string49(strings: Resources.Strings): StringResource = string49Lazy.value

    @JvmStatic
    fun string50(strings: Resources.Strings): StringResource = string50Lazy.value

    @JvmStatic
    fun string51(strings: Resources.Strings): StringResource = string51Lazy.value

    @JvmStatic
    fun string52(strings: Resources.Strings): StringResource = string52Lazy.value

    @JvmStatic
    fun string53(strings: Resources.Strings): StringResource = string53Lazy.value

    @JvmStatic
    fun string54(strings: Resources.Strings): StringResource = string54Lazy.value

    @JvmStatic
    fun string55(strings: Resources.Strings): StringResource = string55Lazy.value

    @JvmStatic
    fun string56(strings: Resources.Strings): StringResource = string56Lazy.value

    @JvmStatic
    fun string57(strings: Resources.Strings): StringResource = string57Lazy.value

    @JvmStatic
    fun string58(strings: Resources.Strings): StringResource = string58Lazy.value

    @JvmStatic
    fun string59(strings: Resources.Strings): StringResource = string59Lazy.value

    @JvmStatic
    fun string60(strings: Resources.Strings): StringResource = string60Lazy.value

    @JvmStatic
    fun string61(strings: Resources.Strings): StringResource = string61Lazy.value

    @JvmStatic
    fun string62(strings: Resources.Strings): StringResource = string62Lazy.value

    @JvmStatic
    fun string63(strings: Resources.Strings): StringResource = string63Lazy.value

    @JvmStatic
    fun string64(strings: Resources.Strings): StringResource = string64Lazy.value

    @JvmStatic
    fun string65(strings: Resources.Strings): StringResource = string65Lazy.value

    @JvmStatic
    fun string66(strings: Resources.Strings): StringResource = string66Lazy.value

    @JvmStatic
    fun string67(strings: Resources.Strings): StringResource = string67Lazy.value

    @JvmStatic
    fun string68(strings: Resources.Strings): StringResource = string68Lazy.value

    @JvmStatic
    fun string69(strings: Resources.Strings): StringResource = string69Lazy.value

    @JvmStatic
    fun string70(strings: Resources.Strings): StringResource = string70Lazy.value

    @JvmStatic
    fun string71(strings: Resources.Strings): StringResource = string71Lazy.value

    @JvmStatic
    fun string72(strings: Resources.Strings): StringResource = string72Lazy.value

    @JvmStatic
    fun string73(strings: Resources.Strings): StringResource = string73Lazy.value

    @JvmStatic
    fun string74(strings: Resources.Strings): StringResource = string74Lazy.value

    @JvmStatic
    fun string75(strings: Resources.Strings): StringResource = string75Lazy.value

    @JvmStatic
    fun string76(strings: Resources.Strings): StringResource = string76Lazy.value

    /**
     * The last accessor follows the same rule as the first. value is read on every call, but
     * creation happens only on the first. Calling it repeatedly, for instance from a UI function
     * that re-runs often, costs one Lazy check per call after the initial build.
     */
    @JvmStatic
    fun string77(strings: Resources.Strings): StringResource = string77Lazy.value
}
