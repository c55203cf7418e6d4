/*
 * Lists the app's boolean feature toggles. Each entry has a key, a title, an explanation, a
 * default value and forceStop and cleanUserData switches, and exposes them through the Feature
 * interface.
 */
package com.fenrotra.equiemandroid.module.featureflag

/**
 * Unless an entry overrides them, it defaults to on, with forceStop set and cleanUserData clear.
 */
enum class FeatureFlag(
    override val key: String,
    override val title: String,
    override val explanation: String,
    override val defaultValue: Boolean = true,
    override val forceStop: Boolean = true,
    override val cleanUserData: Boolean = false
) : Feature {
    /**
     * This is the only entry that sets cleanUserData, and the only one keeping the defaults of
     * true for defaultValue and forceStop.
     */
    USE_DEVELOP_PORTAL(
        key = "setting_use_develop_portal",
        title = "Development portal",
        explanation = "Use developer GraphQL endpoint",
        cleanUserData = true
    ),
    /**
     * This entry and every one after it starts off and sets forceStop to false.
     */
    LOG_API_CALLS(
        key = "setting_log_api_calls",
        title = "API logging",
        explanation = "Log every Request, Response and other sensitive information exchanged using the APIs",
        defaultValue = false,
        forceStop = false
    ),
    NEWS_EVENTS_FEED_PAGINATION(
        key = "news_events_feed_pagination",
        title = "News events feed pagination feature",
        explanation = "Enable pagination on news events feed page",
        defaultValue = false,
        forceStop = false
    ),
    SILENT_PUSH_NOTIFACTION_DEBUG(
        key = "setting_debug_silent_push_notification",
        title = "Debug Silent Push Notifications",
        explanation = "Debug silent push notifications by turning them into local notifications.",
        defaultValue = false,
        forceStop = false
    ),
    WEBVIEW_DEBUG(
        key = "setting_debug_web_contents",
        title = "Web Contents Debugging",
        explanation = "Debug Web Contents",
        defaultValue = false,
        forceStop = false
    );
}
