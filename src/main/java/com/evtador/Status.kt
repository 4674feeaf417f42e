package com.evtador

/** Where a download stands. */
enum class Status {
    UNKNOWN,
    QUEUED,
    RUNNING,
    PAUSED,
    COMPLETED,
    CANCELLED,
    FAILED,
}
