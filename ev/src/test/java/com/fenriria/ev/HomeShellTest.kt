package com.fenriria.ev

import org.junit.Test

/**
 * The signed-in home shell (MainActivity, its bottom-navigation tabs each in a nav host of their own) closes: destroying
 * it takes down the selected tab's nav host without an error.
 */
class HomeShellTest : EvAppTestBase() {
    @Test
    fun closingTheSignedInHomeShellDoesNotThrow() {
        signedInHome().pause().stop().destroy()
    }
}
