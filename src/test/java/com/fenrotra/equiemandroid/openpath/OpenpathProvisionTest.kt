/*
 * Builds the Openpath repository through the shared accessControlKoin helper with OPENPATH as the
 * only system, calls provision with a setup token, and waits until its status reports provisioned
 * and no longer syncing. The test has no assertion of its own, so all its checking is the wait in
 * idleUntil.
 */
package com.fenrotra.equiemandroid.openpath

import com.fenrotra.equiemandroid.accessControlKoin
import com.fenrotra.equiemandroid.idleUntil
import com.fenrotra.equiemandroid.module.storage.destination.model.AccessControlSystemType
import com.fenrotra.equiemandroid.openpath.di.openpathModule
import com.fenrotra.equiemandroid.openpath.repository.OpenpathServiceRepository
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OpenpathProvisionTest {

    @After
    fun tearDown() {
        // Stops the Koin that accessControlKoin started, so the next test can start its own.
        stopKoin()
    }

    @Test
    fun provisionWithASetupTokenEndsProvisioned() {
        val repository = accessControlKoin(listOf(AccessControlSystemType.OPENPATH), null, openpathModule())
            .get<OpenpathServiceRepository>()

        repository.provision("op_5c1e2a")

        // Comparing with true makes a null status value or null data count as not done yet.
        idleUntil { repository.status.value?.data?.let { it.isProvisioned && !it.isSyncing } == true }
    }
}
