/*
 * Provisions a Gallagher credential from an invitation URL whose query asks for a passcode second
 * factor, answers that request, and checks the facility of the resulting credential. The
 * repository reports through its callback with pairs of a loading flag and an optional exception,
 * so the test counts reports. The second report must carry the second-factor exception. The third,
 * which comes after requestSecondFactorAuthentication, must be a non-loading report with no error.
 * tearDown calls stopKoin so the next test can build its own Koin context.
 */
package com.fenrotra.equiemandroid.gallagher

import com.fenrotra.equiemandroid.accessControlKoin
import com.fenrotra.equiemandroid.gallagher.di.gallagherModule
import com.fenrotra.equiemandroid.gallagher.exception.GallagherException
import com.fenrotra.equiemandroid.gallagher.exception.GallagherSecondFactorRequiredException
import com.fenrotra.equiemandroid.gallagher.model.GallagherSecondFactorAuthenticationType
import com.fenrotra.equiemandroid.gallagher.repository.GallagherServiceRepository
import com.fenrotra.equiemandroid.idleUntil
import com.fenrotra.equiemandroid.module.storage.destination.model.AccessControlSystemType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GallagherProvisionTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun invitationWithASecondFactorGivesTheFacilitysCredential() {
        val repository = accessControlKoin(listOf(AccessControlSystemType.GALLAGHER), null, gallagherModule())
            .get<GallagherServiceRepository>()
        val reports = mutableListOf<Pair<Boolean, GallagherException?>>()

        repository.provision("http://127.0.0.1/gallagher/invitations/inv-81?facility=Harbour%20Tower&secondFactor=passcode") { loading, e ->
            reports += loading to e
        }
        // Two reports must arrive before the outcome of the first attempt is read, and only
        // reports[1] is checked here.
        idleUntil { reports.size == 2 }
        assertTrue(reports[1].second is GallagherSecondFactorRequiredException)

        repository.requestSecondFactorAuthentication(GallagherSecondFactorAuthenticationType.PASSCODE)
        // Answering the second factor adds one more report to the same callback list rather than
        // starting a new one.
        idleUntil { reports.size == 3 }

        assertEquals(false to null, reports[2])
        // The expected name matches the percent-decoded facility parameter of the URL:
        // Harbour%20Tower reads as a space-separated name.
        assertEquals(listOf("Harbour Tower"), repository.getStatus().value?.data?.credentials?.map { it.facilityName })
    }
}
