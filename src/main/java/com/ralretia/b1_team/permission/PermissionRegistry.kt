package com.ralretia.b1_team.permission

import android.Manifest
import android.provider.Settings
import com.ralretia.b1_team.permission.custom.CustomPermissionNames
import java.lang.reflect.Modifier
import permission.xiaomi.MiuiUtils

// Each list holds the values of the static final String fields of its source class.
object PermissionRegistry {

    /**
     * These are filled once, when the object is first used. They stay mutable, so entries can be
     * added later.
     */
    val manifestPermissions = mutableListOf<String>()
    val settingsPermissions = mutableListOf<String>()
    val xiaomiPermissions = mutableListOf<String>()
    val customPermissions = mutableListOf<String>()

    init {
        manifestPermissions.addAll(loadManifestPermissions())
        settingsPermissions.addAll(loadSettingsPermissions())
        xiaomiPermissions.addAll(loadXiaomiPermissions())
        customPermissions.addAll(loadCustomPermissions())
    }

    private fun loadCustomPermissions(): List<String> {
        val result = mutableListOf<String>()
        for (field in CustomPermissionNames::class.java.declaredFields) {
            if (Modifier.isStatic(field.modifiers) &&
                Modifier.isFinal(field.modifiers) &&
                field.type == String::class.java
            ) {
                try {
                    // Without setAccessible, reading a private field throws, so private constants
                    // are dropped here silently.
                    result.add(field.get(null) as String)
                } catch (_: Throwable) {
                }
            }
        }
        return result
    }

    private fun loadManifestPermissions(): List<String> {
        val result = mutableListOf<String>()
        // At runtime this reflects the device's own class, so constants from newer API levels
        // appear only on devices that define them.
        // Final is not required of framework fields: Robolectric's instrumented framework classes
        // drop it from their static fields, and on a device they have no non-final static Strings.
        val fields = Manifest.permission::class.java.declaredFields
        for (field in fields) {
            if (Modifier.isStatic(field.modifiers) &&
                field.type == String::class.java
            ) {
                try {
                    result.add(field.get(null) as String)
                } catch (_: Throwable) {
                }
            }
        }
        return result
    }

    private fun loadSettingsPermissions(): List<String> {
        val result = mutableListOf<String>()
        // declaredFields covers only fields of Settings itself, not those of nested classes such
        // as Settings.System. Any static final String counts, not only permission names.
        val fields = Settings::class.java.declaredFields
        for (field in fields) {
            if (Modifier.isStatic(field.modifiers) &&
                field.type == String::class.java
            ) {
                try {
                    result.add(field.get(null) as String)
                } catch (_: Throwable) {
                }
            }
        }
        return result
    }

    private fun loadXiaomiPermissions(): List<String> {
        val result = mutableListOf<String>()
        for (field in MiuiUtils::class.java.declaredFields) {
            if (Modifier.isStatic(field.modifiers) &&
                Modifier.isFinal(field.modifiers) &&
                field.type == String::class.java
            ) {
                try {
                    result.add(field.get(null) as String)
                } catch (_: Throwable) {
                }
            }
        }
        return result
    }
}
