/*
 * Gets its links, theme colour and callback through the constructor and keeps them only in fields.
 * A sheet recreated by the fragment manager is built with the empty constructor, so it has none of
 * them.
 */
package com.fenrotra.equiemandroid

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenrotra.equiemandroid.adapter.QuickLinkDialogAdapter
import com.fenrotra.equiemandroid.module.persistence.model.Quicklink
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Every quick link of the site in a sheet; choosing one runs onQuickLinkSelected and closes the
 * sheet.
 */
class QuickLinkDialogBottomSheet(
    private val quickLinks: List<Quicklink>,
    private val themeColor: Int,
    private val onQuickLinkSelected: (Quicklink) -> Unit
) : BottomSheetDialogFragment() {

    /** The fragment manager recreates a shown sheet without its links and callback: that copy closes. */
    constructor() : this(emptyList(), 0, {})

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A non-null savedInstanceState means this sheet was recreated rather than newly shown, so
        // it holds the empty values and is closed at once.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.quick_link_dialog_bottom_sheet, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.quicklinkToolbarTitle).setTextColor(themeColor)
        val adapter = QuickLinkDialogAdapter { link ->
            dismiss()
            onQuickLinkSelected(link)
        }
        view.findViewById<RecyclerView>(R.id.quick_link_list).adapter = adapter
        adapter.submitList(quickLinks)
    }

    companion object {
        /**
         * Tag to pass when showing the sheet, so the fragment manager can find it again.
         */
        const val TAG = "QuickLinkDialogBottomSheet"
    }
}
