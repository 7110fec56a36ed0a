/*
 * Reads and writes the FeiNiu connection settings kept as string entries in a config map: an
 * ordered list of connection options stored as JSON under connectionOptions, and an HTTPS flag
 * under useHttps. parseConnectionOptions repairs stored data against the default list, and
 * withConnectionOptions writes both entries into a copy of the map.
 */
package com.norvitix.puremusic.drive.feiniu

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

object FeiNiuConnectionConfig {

    fun defaultConnectionOptions(): List<FeiNiuConnectionOption> {
        return listOf(
            FeiNiuConnectionOption("lan"),
            FeiNiuConnectionOption("ipv6"),
            FeiNiuConnectionOption("relay"),
            FeiNiuConnectionOption("ipv4", false)
        )
    }

    fun parseConnectionOptions(connectionConfig: Map<String, String>): List<FeiNiuConnectionOption> {
        // A missing entry or JSON that fails to decode both yield the default list.
        val raw = connectionConfig["connectionOptions"] ?: return defaultConnectionOptions()
        val parsed = runCatching {
            Json.decodeFromString(ListSerializer(FeiNiuConnectionOption.serializer()), raw)
        }.getOrElse {
            return defaultConnectionOptions()
        }

        val optionsByKey = defaultConnectionOptions().associateBy { it.key }
        // Unknown keys are dropped and only the first entry per key is kept, so the stored order
        // wins; stored [relay, lan] becomes relay, lan, ipv6, ipv4 once the missing defaults are
        // appended.
        val uniqueOptions = parsed
            .filter { it.key in optionsByKey }
            .distinctBy { it.key }
            .toMutableList()

        optionsByKey.values.forEach { defaultOption ->
            if (uniqueOptions.none { it.key == defaultOption.key }) {
                uniqueOptions += defaultOption
            }
        }

        // At least one option must stay enabled; fall back to the first one
        if (uniqueOptions.none { it.enabled }) {
            return uniqueOptions.mapIndexed { index, option -> option.copy(enabled = index == 0) }
        }

        return uniqueOptions
    }

    fun isHttpsEnabled(connectionConfig: Map<String, String>): Boolean {
        // A missing value, or anything other than exactly true or false such as yes, counts as
        // true.
        return connectionConfig["useHttps"]?.toBooleanStrictOrNull() ?: true
    }

    fun withConnectionOptions(
        connectionConfig: Map<String, String>,
        options: List<FeiNiuConnectionOption>,
        useHttps: Boolean
    ): HashMap<String, String> {
        require(options.any { it.enabled })
        return HashMap(connectionConfig).also {
            it["connectionOptions"] = Json.encodeToString(ListSerializer(FeiNiuConnectionOption.serializer()), options)
            it["useHttps"] = useHttps.toString()
        }
    }
}
