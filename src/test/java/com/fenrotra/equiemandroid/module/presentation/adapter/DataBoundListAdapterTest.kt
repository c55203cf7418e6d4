/*
 * Drives DataBoundListAdapter through a small subclass that binds strings into
 * CustomScheduleViewBinding, attached to a RecyclerView that is measured and laid out by hand
 * under Robolectric. submitList hands the rows over, the manual measure and layout make the
 * RecyclerView create and bind its children, and the test then reads each row's text and clicks
 * the second row. The click must reach the onItemSelected lambda with that row's own item.
 */
package com.fenrotra.equiemandroid.module.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.fenrotra.equiemandroid.module.presentation.R
import com.fenrotra.equiemandroid.module.presentation.databinding.CustomScheduleViewBinding
import com.fenrotra.equiemandroid.module.presentation.databinding.CustomScheduleViewBindingImpl
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DataBoundListAdapterTest {

    /**
     * Both DiffUtil callbacks use string equality, so each string is its own identity and content.
     */
    private class TextAdapter(onItemSelected: (String) -> Unit) :
        DataBoundListAdapter<String, CustomScheduleViewBinding>(
            object : DiffUtil.ItemCallback<String>() {
                override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem
                override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
            },
            onItemSelected
        ) {
        // Builds the binding straight from the inflated layout through the generated Impl class,
        // passing null for the DataBindingComponent.
        override fun createBinding(parent: ViewGroup): CustomScheduleViewBinding = CustomScheduleViewBindingImpl(
            null, LayoutInflater.from(parent.context).inflate(R.layout.custom_schedule_view, parent, false)
        )

        override fun bind(binding: CustomScheduleViewBinding, item: String) {
            // Setting the text variable is all this adapter binds; the layout shows it in
            // scheduleTextView.
            binding.text = item
        }
    }

    @Test
    fun rowsShowTheSubmittedItemsAndATapPassesItsItem() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val selected = mutableListOf<String>()
        val adapter = TextAdapter { selected += it }
        val list = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
            layoutParams = FrameLayout.LayoutParams(800, 1600)
        }
        adapter.submitList(listOf("Yoga 9:00", "Pilates 10:00"))
        list.measure(800, 1600)
        // Without this layout pass the RecyclerView has no children, and childCount below would be
        // 0.
        list.layout(0, 0, 800, 1600)

        // A vertical LinearLayoutManager lays children out in adapter order, so child 0 holds the
        // first item.
        val texts = (0 until list.childCount).map {
            list.getChildAt(it).findViewById<TextView>(R.id.scheduleTextView)!!.text.toString()
        }
        assertEquals(listOf("Yoga 9:00", "Pilates 10:00"), texts)

        // Clicking the second child must report only its own item, once.
        list.getChildAt(1).performClick()
        assertEquals(listOf("Pilates 10:00"), selected)
    }
}
