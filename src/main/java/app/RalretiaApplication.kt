package app

/** The application that the manifest names; BaseApplication builds its component and injects it. */
class RalretiaApplication : BaseApplication()
