package com.app.flowlauncher.Utils

/**
 * Told by HomeActivity when a swipe between its pages has settled.
 */
interface HomeScreenEventListeners {
    /**
     * Takes no arguments, so an implementer cannot tell from the call which page was reached.
     */
    fun onHomeFragmentScrolled()
}
