/*
 * Checks the BelteLor car park gate flow under Robolectric. The SDK's car park layout and the
 * beacons in range are given as system properties, and Koin is built with the BelteLor module and
 * a saved integration token. The repository is then started, awaited until it reports being at a
 * gate, and asked to open that gate. tearDown stops Koin and clears both properties, so later
 * tests start without them.
 */
package com.fenrotra.equiemandroid.beltelor

import com.beltelor.ubiparksdk.BelteLorSDK
import com.fenrotra.equiemandroid.accessControlKoin
import com.fenrotra.equiemandroid.beltelor.di.beltelorModule
import com.fenrotra.equiemandroid.beltelor.model.LaneType
import com.fenrotra.equiemandroid.beltelor.model.isAtGate
import com.fenrotra.equiemandroid.beltelor.repository.BelteLorRepository
import com.fenrotra.equiemandroid.idleUntil
import com.fenrotra.equiemandroid.module.storage.destination.model.AccessParkingSystemType
import com.fenrotra.equiemandroid.module.storage.profile.UserProfileManager
import com.fenrotra.equiemandroid.module.storage.profile.model.Integration
import com.fenrotra.equiemandroid.module.storage.profile.model.IntegrationType
import com.fenrotra.equiemandroid.module.storage.profile.model.Integrations
import com.kontakt.sdk.android.ble.manager.ProximityManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BelteLorGateTest {
    /**
     * Each beacon string is matched against the lanes set in the car park property.
     */
    private val entryBeacon = "f7826da6-4fa2-4e98-8024-bc5b71e0893e:4:1"
    private val exitBeacon = "f7826da6-4fa2-4e98-8024-bc5b71e0893e:4:2"

    @After
    fun tearDown() {
        stopKoin()
        System.clearProperty(BelteLorSDK.CAR_PARK)
        System.clearProperty(ProximityManager.BEACONS_IN_RANGE)
    }

    @Test
    fun theLaneOfARangedBeaconIsDetectedAndItsGateOpened() {
        // Two lanes, each tied to one beacon; the test expects the entry beacon's lane back as
        // lane 11 of type ENTRY.
        System.setProperty(BelteLorSDK.CAR_PARK, "Harbour car park;11:1:Entry A:$entryBeacon;12:2:Exit A:$exitBeacon")
        // Only the entry beacon is set as in range, so the entry lane is the one found.
        System.setProperty(ProximityManager.BEACONS_IN_RANGE, "$entryBeacon:-58")
        val koin = accessControlKoin(emptyList(), AccessParkingSystemType.BELTELOR, beltelorModule())
        // Saved with async = false, so the integration is stored before the repository starts.
        koin.get<UserProfileManager>().save(Integrations(listOf(Integration(42, "bt-token", IntegrationType.BELTELOR))), async = false)
        val repository = koin.get<BelteLorRepository>()

        repository.startup()
        // Status comes in over LiveData after startup, so the test waits until it reports being at
        // a gate.
        idleUntil { repository.getStatus().value?.data?.status?.isAtGate == true }
        val atGate = repository.getStatus().value!!.data!!
        assertEquals(11L to LaneType.ENTRY, atGate.laneId to atGate.laneType)

        val opened = repository.openEntranceGate(atGate.laneId!!)
        idleUntil { opened.value?.data != null }

        assertEquals("Entry A opened", opened.value?.data)
        // Once the entry gate has opened, the status reports being inside the car park.
        assertTrue(repository.getStatus().value?.data?.inCarPark == true)
        // Stops the repository before tearDown stops Koin.
        repository.tearDown()
    }
}
