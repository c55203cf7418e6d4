/*
 * Lists feature flags with a switch per row, each item pairing a FeatureFlag with its current
 * on/off state, and reports switch changes through onItemSelected. The listener is attached once
 * per created binding and reads the binding's feature variable when it fires, so it reports
 * whichever feature that recycled row currently shows.
 */
package com.fenrotra.equiemandroid.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.fenrotra.equiemandroid.databinding.ItemFeatureflagBinding
import com.fenrotra.equiemandroid.module.featureflag.Feature
import com.fenrotra.equiemandroid.module.featureflag.FeatureFlag
import com.fenrotra.equiemandroid.module.presentation.adapter.DataBoundListAdapter

class FeatureFlagAdapter(
    private val onItemSelected: (feature: Feature, isChecked: Boolean) -> Unit
) : DataBoundListAdapter<Pair<FeatureFlag, Boolean>, ItemFeatureflagBinding>(Companion) {

    override fun createBinding(parent: ViewGroup) =
        ItemFeatureflagBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ).apply {
            this.switchFeatureflag.setOnCheckedChangeListener { _, isChecked ->
                feature?.let {
                    onItemSelected(it, isChecked)
                }
            }
        }


    override fun bind(binding: ItemFeatureflagBinding, item: Pair<FeatureFlag, Boolean>) = with(binding) {
        isChecked = item.second
        feature = item.first
    }

    companion object : DiffUtil.ItemCallback<Pair<FeatureFlag, Boolean>>() {
        override fun areItemsTheSame(
            oldItem: Pair<FeatureFlag, Boolean>,
            newItem: Pair<FeatureFlag, Boolean>
        ): Boolean {
            // Rows match on the flag's key, and a state change alone counts as changed contents
            // because Pair equality includes the Boolean.
            return oldItem.first.key == newItem.first.key
        }

        override fun areContentsTheSame(
            oldItem: Pair<FeatureFlag, Boolean>,
            newItem: Pair<FeatureFlag, Boolean>
        ): Boolean {
            return oldItem == newItem && oldItem.second == newItem.second
        }
    }
}
