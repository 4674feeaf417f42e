package listener

/** The ad callbacks under the names some of the SDK's files import them by. */
typealias AdListener = ads.listener.AdListener2

typealias AdCallback = ads.listener.AdListener2
