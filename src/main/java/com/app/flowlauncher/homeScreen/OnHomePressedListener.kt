package com.app.flowlauncher.homeScreen

/**
 * Told when the system home button is pressed while the launcher is showing.
 */
interface OnHomePressedListener {
    /**
     * Runs on the main thread, once for each home-key broadcast received.
     */
    fun onHomePressed()
}
