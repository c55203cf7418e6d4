/*
 * Starts Koin with persistenceModule, takes OrderDao and FenrotraDb from it, and round-trips a
 * fully populated Order through Room on a single background executor. It then checks that the
 * loaded order equals the saved one and that an unknown id loads null. The test closes the
 * database itself, and tearDown stops Koin and shuts the executor down.
 */
package com.fenrotra.equiemandroid.module.persistence.di

import androidx.test.core.app.ApplicationProvider
import com.fenrotra.equiemandroid.module.persistence.FenrotraDb
import com.fenrotra.equiemandroid.module.persistence.dao.OrderDao
import com.fenrotra.equiemandroid.module.persistence.model.OutputField
import com.fenrotra.equiemandroid.module.persistence.model.ProfileField
import com.fenrotra.equiemandroid.module.persistence.model.order.DeliveryType
import com.fenrotra.equiemandroid.module.persistence.model.order.Order
import com.fenrotra.equiemandroid.module.persistence.model.order.OrderDeliveryMethod
import com.fenrotra.equiemandroid.module.persistence.model.order.OrderLineItem
import com.fenrotra.equiemandroid.module.persistence.model.order.OrderStatus
import com.fenrotra.equiemandroid.module.persistence.model.order.OrderStep
import com.fenrotra.equiemandroid.module.persistence.model.order.OrderStepStatus
import java.util.Date
import java.util.concurrent.Executors
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PersistenceModuleTest {

    /**
     * A single thread keeps DAO calls off the main thread and runs them one after another in
     * submission order.
     */
    private val io = Executors.newSingleThreadExecutor()

    @After
    fun tearDown() {
        stopKoin()
        io.shutdown()
    }

    /** Room refuses queries on the main thread, where Robolectric runs the test. */
    private fun <T> onIo(block: () -> T): T = io.submit(block).get()

    @Test
    fun orderSurvivesTheCacheThroughKoin() {
        val koin = startKoin {
            androidContext(ApplicationProvider.getApplicationContext())
            modules(persistenceModule())
        }.koin
        // The order fills nested lists, dates, enums, nulls and empty strings, so the equality
        // check covers how each of them is stored and read back.
        val order = Order(
            "o1", "R-1", OrderStatus.IN_PROGRESS, false, false,
            listOf(OrderStep("Made", "Being made", OrderStepStatus.IN_PROGRESS)),
            10, null, 0, 110, 100, 110, "AUD", 15, 0, Date(1_700_000_060_000), Date(1_700_000_000_000),
            Date(1_700_000_030_000), OrderDeliveryMethod("d1", "Desk", DeliveryType.DELIVERY), "Level 3",
            "v1", "Cafe", "1 Main St", true, false, null,
            listOf(OrderLineItem("p1", "Flat white", "", false, true, 100, 110, 2, Date(1_700_000_090_000), null, emptyList())),
            listOf(ProfileField("floor", "Floor", "3")), listOf(OutputField("Ticket", ""))
        )

        val dao = koin.get<OrderDao>()
        onIo { dao.insert(order) }

        assertEquals(order, onIo { dao.loadById("o1") })
        // An id that was never inserted loads null rather than throwing.
        assertNull(onIo { dao.loadById("o2") })
        // The database is closed before tearDown stops Koin.
        koin.get<FenrotraDb>().close()
    }
}
