/*
 * Routes permission checks and requests to four requester objects, sorting each string by which
 * PermissionRegistry list contains it. attach must run first to build the requesters from a
 * Fragment. requestPermissions queues one entry per non-empty group, and dispatchNextRequest runs
 * them as a chain in which each requester's callback starts the next. When the queue is empty, a
 * fresh hasPermissions check over all strings from that call picks onGrand or onDenied. All state
 * lives in this singleton: the requesters, the shared queue and the strings from the latest call.
 */
package com.ralretia.b1_team.permission

import android.util.Log
import androidx.fragment.app.Fragment
import com.ralretia.b1_team.permission.custom.Custom
import com.ralretia.b1_team.permission.directly.Directly
import permission.mediator.PermissionMediator
import permission.xiaomi.XiaomiPermission

object PermissionB1 {


    /**
     * Each requester stays null until attach runs, and requestPermissions relies on attach having
     * run first.
     */
    private var directRequester: Directly? = null
    private var xiaomiRequester: XiaomiPermission? = null
    private var mediatorRequester: PermissionMediator? = null
    private var customRequester: Custom? = null

    /**
     * Each entry pairs a requester type with its strings. Entries are appended at the tail and
     * taken from the tail, so the queue works as a stack.
     */
    private val pendingRequests = ArrayDeque<Pair<PermissionType, List<String>>>()
    /**
     * This is cleared at the start of each call, so the final check covers only the permissions
     * asked for in the current call.
     */
    private val requestedPermissions = mutableListOf<String>()


    // Runs the queued requests one after another, newest first, then calls function.
    private fun dispatchNextRequest(function: () -> Unit) {

        val next = pendingRequests.removeLastOrNull()
        Log.d("HIHIHIHIHIHI", "11111: ${next?.first}")
        if (next != null) {

            when (next.first) {
                PermissionType.Custom -> {
                    // The callback re-enters dispatchNextRequest, so the next entry starts only
                    // after this requester reports back.
                    customRequester?.requestPermission(
                        permissions = next.second.toTypedArray(),
                        onCallBack = { dispatchNextRequest(function) }
                    )
                }

                PermissionType.Directly -> {
                    directRequester?.requestPermission(
                        permissions = next.second.toTypedArray(),
                        onCallBack = { dispatchNextRequest(function) }
                    )
                }

                PermissionType.Mediator -> {
                    mediatorRequester?.requestPermission(
                        permissions = next.second.toTypedArray(),
                        onCallBack = { dispatchNextRequest(function) }
                    )
                }

                PermissionType.Xiaomi -> {
                    xiaomiRequester?.requestPermission(
                        permissions = next.second.toTypedArray(),
                        onCallBack = { dispatchNextRequest(function) }
                    )
                }
                else -> {
                    // Types other than these four call function at once.
                    function()
                }
            }
        } else {
            function()
        }
    }

    fun hasPermissions(vararg allPermissions: String): Boolean {
        val manifestPerm = allPermissions.filter {
            it in PermissionRegistry.manifestPermissions
        }
        // Starts true, so a group that is empty or whose requester is null counts as granted, and
        // strings found in no registry are ignored.
        var permissionGrand = true
        directRequester?.let {
            if (manifestPerm.isNotEmpty()) {
                permissionGrand =
                    it.hasPermission(manifestPerm.toTypedArray())
            }
        }


        val settingsPerm = allPermissions.filter { it in PermissionRegistry.settingsPermissions }
        if (settingsPerm.isNotEmpty() && mediatorRequester != null) {
            // The requester call sits before && so it still runs when an earlier group has already
            // failed.
            permissionGrand = mediatorRequester!!.hasPermission(settingsPerm.toTypedArray()) && permissionGrand
        }

        val xiaomiPerm = allPermissions.filter { it in PermissionRegistry.xiaomiPermissions }
        if (xiaomiPerm.isNotEmpty() && xiaomiRequester != null) {
            permissionGrand = xiaomiRequester!!.hasPermission(xiaomiPerm.toTypedArray()) && permissionGrand
        }

        val customPermissions = allPermissions.filter { it in PermissionRegistry.customPermissions }
        if (customPermissions.isNotEmpty() && customRequester != null) {
            permissionGrand = customRequester!!.hasPermission(customPermissions.toTypedArray()) && permissionGrand
        }
        return permissionGrand
    }


    fun requestPermissions(
        allPermissions: Array<String>,
        onGrand: () -> Unit,
        onDenied:() -> Unit
    ) {
        // A string listed in several registries falls into each matching group and is requested
        // once per group.
        requestedPermissions.clear()
        requestedPermissions.addAll(allPermissions)

        val manifestPerm = allPermissions.filter {
            it in PermissionRegistry.manifestPermissions
        }
        val settingsPerm = allPermissions.filter { it in PermissionRegistry.settingsPermissions }
        val xiaomiPerm = allPermissions.filter { it in PermissionRegistry.xiaomiPermissions }
        val customPermissions = allPermissions.filter { it in PermissionRegistry.customPermissions }

        // When all four groups are present, the add order is Custom, Directly, Mediator, Xiaomi,
        // so the requests run Xiaomi, Mediator, Directly, then Custom.
        if (customPermissions.isNotEmpty()) {
            pendingRequests.add(PermissionType.Custom to customPermissions)
        }
        if (manifestPerm.isNotEmpty()) {
            pendingRequests.add(PermissionType.Directly to manifestPerm)
        }
        if (settingsPerm.isNotEmpty()) {
            pendingRequests.add(PermissionType.Mediator to settingsPerm)
        }
        if (xiaomiPerm.isNotEmpty()) {
            pendingRequests.add(PermissionType.Xiaomi to xiaomiPerm)
        }


        dispatchNextRequest {
            // This checks every permission requested in this call, not the result of the individual
            // flows.
            if (hasPermissions(*requestedPermissions.toTypedArray())) {
                onGrand()
            } else {
                onDenied()
            }
        }
    }

    fun attach(fragment: Fragment) {
        directRequester = Directly(fragment)
        mediatorRequester = PermissionMediator(fragment)
        xiaomiRequester = XiaomiPermission(fragment)
        // Custom gets the same Directly and PermissionMediator instances held here. A later attach
        // replaces all four with requesters bound to the new fragment.
        customRequester = Custom(fragment, directRequester!!, mediatorRequester!!)
    }
}
