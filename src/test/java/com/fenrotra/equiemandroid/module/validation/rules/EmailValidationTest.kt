/*
 * Runs validateEmail over one valid address and a list of malformed inputs: null, empty, blank, no
 * @, nothing after or before the @, a domain without a dot, and an inner space. Each of these must
 * fail.
 */
package com.fenrotra.equiemandroid.module.validation.rules

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class EmailValidationTest {

    @Test
    fun onlyAddressShapedTextIsValid() {
        assertTrue(validateEmail("jo.tenant+gym@harbourside.example").isValid())
        // Each input's toString is the failure message, so a failing case names itself; null
        // prints as "null".
        listOf(null, "", "   ", "jo", "jo@", "@harbourside.example", "jo@harbourside", "jo tenant@harbourside.example")
            .forEach { assertFalse(it.toString(), validateEmail(it).isValid()) }
    }
}
