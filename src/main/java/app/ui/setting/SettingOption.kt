/*
 * Describes one settings row: its kind, title resource and icon resource.
 */
package app.ui.setting

import java.util.UUID

data class SettingOption @JvmOverloads constructor(
    val id: String = UUID.randomUUID().toString(),
    val type: TypeOption,
    val title: Int,
    val resIcon: Int
)
