/*
 * Registers an HID invitation code through HidRegistration and checks that HiDRepository, taken
 * from the same Koin instance, then lists a single credential. The wait ends on the registration
 * status's registrationCompleted flag, and the error and credential list are read only after that
 * point.
 */
package com.fenrotra.equiemandroid.hid

import com.fenrotra.equiemandroid.accessControlKoin
import com.fenrotra.equiemandroid.hid.di.hidModule
import com.fenrotra.equiemandroid.hid.repository.HiDRepository
import com.fenrotra.equiemandroid.hid.repository.HidRegistration
import com.fenrotra.equiemandroid.idleUntil
import com.fenrotra.equiemandroid.module.storage.destination.model.AccessControlSystemType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HiDRegistrationTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun invitationCodeEndsInAListedKey() {
        val koin = accessControlKoin(listOf(AccessControlSystemType.HID), null, hidModule())
        // Both objects come from one Koin instance, so the registration and the repository share
        // whatever state that module wires between them.
        val registration = koin.get<HidRegistration>()
        val repository = koin.get<HiDRepository>()

        registration.register("harbour-7f3k")
        idleUntil { registration.status.value?.registrationCompleted == true }

        assertEquals(null, registration.status.value?.error)
        // The expected label carries the invitation code's last four characters in upper case, so
        // harbour-7f3k gives 7F3K.
        assertEquals(listOf("Mobile key 7F3K"), repository.status.value?.data?.credentials?.map { it.label })
    }
}
