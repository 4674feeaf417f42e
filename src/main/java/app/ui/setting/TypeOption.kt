package app.ui.setting

/** The options of the settings screen. */
enum class TypeOption {
    LANGUAGE,
    SHARE_APP,
    RATE_APP,
    FEEDBACK,
    PRIVACY_POLICY,
    APP_INFO,
}
