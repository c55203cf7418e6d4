/*
 * Shows service modules as buttons, each given a label and icon chosen by its type. The companion
 * serves as the base adapter's diff callback and the selection callback is passed through. Rows
 * are identified by module type rather than by any id.
 */
package com.fenrotra.equiemandroid.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import com.fenrotra.equiemandroid.R
import com.fenrotra.equiemandroid.databinding.ListItemServiceModuleBinding
import com.fenrotra.equiemandroid.module.presentation.adapter.DataBoundListAdapter
import com.fenrotra.equiemandroid.module.storage.settings.model.ServiceModule
import com.fenrotra.equiemandroid.module.storage.settings.model.ServiceModuleType
import com.google.android.material.button.MaterialButton

class ServiceModuleListAdapter(onItemSelected: (ServiceModule) -> Unit) :
    DataBoundListAdapter<ServiceModule, ListItemServiceModuleBinding>(Companion, onItemSelected) {
    override fun createBinding(parent: ViewGroup): ListItemServiceModuleBinding {
        val view = ListItemServiceModuleBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false)
        return view
    }

    /**
     * The row layout's root must be a MaterialButton, or the cast throws ClassCastException.
     */
    override fun bind(binding: ListItemServiceModuleBinding, item: ServiceModule) {
        (binding.root as MaterialButton).apply {
            // ACCESS and PARKING take fixed string resources and ignore item.label, while
            // BOOKINGS, REQUESTS and VISITORS show the label; any other type sets neither text nor
            // icon here.
            when (item.type) {
                ServiceModuleType.ACCESS -> {
                    text = context.getString(R.string.more_menu_access_passes_button)
                    icon = ContextCompat.getDrawable(context, R.drawable.ic_access_control)
                }
                ServiceModuleType.BOOKINGS -> {
                    text = item.label
                    icon = ContextCompat.getDrawable(context, R.drawable.ic_booking)
                }
                ServiceModuleType.PARKING -> {
                    text = context.getString(R.string.more_menu_parking_button)
                    icon = ContextCompat.getDrawable(context, R.drawable.ic_access_parking)
                }
                ServiceModuleType.REQUESTS -> {
                    text = item.label
                    icon = ContextCompat.getDrawable(context, R.drawable.ic_requests)
                }
                ServiceModuleType.VISITORS -> {
                    text = item.label
                    icon = ContextCompat.getDrawable(context, R.drawable.ic_visitor_management)
                }
                else -> {}
            }
        }
    }

    /**
     * Two modules of the same type count as the same row, so a changed label on a BOOKINGS module
     * redraws the existing row rather than replacing it.
     */
    companion object : DiffUtil.ItemCallback<ServiceModule>() {
        override fun areItemsTheSame(
            oldItem: ServiceModule,
            newItem: ServiceModule
        ): Boolean {
            return oldItem.type == newItem.type
        }

        override fun areContentsTheSame(
            oldItem: ServiceModule,
            newItem: ServiceModule
        ): Boolean {
            return oldItem == newItem
        }
    }
}
