/*
 * Stages of a loader's ad. Setting any value except LOADING runs, once, the callbacks waiting in
 * AdLoader.
 */
package com.android.fullhd.adssdk.model

enum class AdStatus {
    LOADING,
    LOADED,
    SHOWED,
    ERROR,
    DESTROYED,
}
