package permission.mediator

/**
 * The special permissions that are granted on a settings screen rather than through a runtime
 * request.
 */
interface PermissionStrategy {
    fun hasUsageStatsPermission(): Boolean

    fun isAccessibilityEnabled(yourServiceName: String): Boolean

    fun canDrawOverlays(): Boolean
}
