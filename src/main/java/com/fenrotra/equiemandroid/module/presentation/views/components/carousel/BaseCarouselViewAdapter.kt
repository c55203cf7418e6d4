package com.fenrotra.equiemandroid.module.presentation.views.components.carousel

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Base of the adapters that fill a carousel's pager, one page per item.
 */
abstract class BaseCarouselViewAdapter<VH : BaseCarouselViewAdapter.ViewHolder> : RecyclerView.Adapter<VH>() {

    open class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
