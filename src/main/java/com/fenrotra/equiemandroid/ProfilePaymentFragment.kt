/*
 * Shows the user's saved cards and changes them. Tapping a card that isn't the default asks the
 * view model to make it the default. Swiping a card removes it from the list at once, remembers it
 * in removing and sends the removal request. The removePaymentMethod observer clears removing and
 * puts the card back unless the server confirms. While a removal is pending, swiping is turned
 * off, so only one removal is in flight at a time. The card list itself comes from
 * profileCreditCards, and from switchDefaultCreditCard when that succeeds.
 */
package com.fenrotra.equiemandroid

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenrotra.equiemandroid.adapter.ProfilePaymentAdapter
import com.fenrotra.equiemandroid.databinding.FragmentProfilePaymentBinding
import com.fenrotra.equiemandroid.module.presentation.BaseFragment
import com.fenrotra.equiemandroid.module.storage.profile.model.CreditCard
import com.fenrotra.equiemandroid.module.utils.Status
import com.fenrotra.equiemandroid.module.utils.autoCleared
import com.fenrotra.equiemandroid.module.utils.extensions.observe
import com.fenrotra.equiemandroid.viewmodel.ProfilePaymentViewModel
import org.koin.android.ext.android.get

/**
 * The user's saved cards: tapping one makes it the default, swiping one away removes it, and the
 * button opens the add-card screen.
 */
class ProfilePaymentFragment : BaseFragment(R.layout.fragment_profile_payment) {

    private var binding by autoCleared<FragmentProfilePaymentBinding>()
    /**
     * Built in initViews; read by the swipe callback and the observers, which assume the view
     * exists.
     */
    private var adapter by autoCleared<ProfilePaymentAdapter>()

    private val viewModel: ProfilePaymentViewModel by viewModels {
        // Both constructor arguments are resolved by Koin.
        viewModelFactory { initializer { ProfilePaymentViewModel(get(), get()) } }
    }

    /** The card swiped away, and where it stood, until the server answers its removal. */
    private var removing: Pair<CreditCard, Int>? = null

    /**
     * Hides the bottom navigation and the checkout tab while this screen is shown.
     */
    override val bottomNavigationVisible = false
    override val checkoutTabVisible = false

    /**
     * Drag flags are 0, so cards can't be moved; they can be swiped left or right.
     */
    val swipeToRemove = object : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT) {
        // Returning false means a drag never reorders the list.
        override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder) = false

        // Returns 0 while a removal is pending, which blocks a second swipe until the first is
        // settled.
        override fun getSwipeDirs(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) =
            if (removing != null) 0 else super.getSwipeDirs(recyclerView, viewHolder)

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            // itemAt returns null when there is no card at this position; the swipe then changes
            // nothing.
            val position = viewHolder.bindingAdapterPosition
            val card = adapter.itemAt(position) ?: return
            // Recorded before the request is sent, so the removePaymentMethod observer has the
            // card and its old position when the answer arrives.
            removing = card to position
            // Removes the row before the server answers; the observer undoes this if the removal
            // fails.
            adapter.removeAt(position)
            viewModel.removePaymentMethod(card.uuid)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentProfilePaymentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initViews(savedInstanceState: Bundle?) {
        binding.mainToolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        // Tapping the card that is already the default sends nothing.
        adapter = ProfilePaymentAdapter { card -> if (!card.isDefault) viewModel.save(card.uuid) }
        binding.paymentListView.layoutManager = LinearLayoutManager(requireContext())
        binding.paymentListView.adapter = adapter
        ItemTouchHelper(swipeToRemove).attachToRecyclerView(binding.paymentListView)
        binding.addCardButton.setOnClickListener { findNavController().navigate(R.id.profileAddPayment) }
    }

    override fun initViewModels() {
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        // A null resource or null data shows an empty list.
        observe(viewLifecycleOwner, viewModel.profileCreditCards) { adapter.submitList(it?.data.orEmpty()) }
        observe(viewLifecycleOwner, viewModel.switchDefaultCreditCard) {
            // Only a successful switch replaces the list; loading and error values leave it as it
            // is.
            if (it?.status == Status.SUCCESS) adapter.submitList(it.data.orEmpty())
        }
        observe(viewLifecycleOwner, viewModel.removePaymentMethod) {
            // Values that arrive while no removal is pending are ignored.
            val (card, position) = removing ?: return@observe
            // A LOADING value keeps the card pending; only a final answer settles it.
            if (it?.status == Status.LOADING) return@observe
            removing = null
            // The card is restored unless the status is SUCCESS and the data is exactly true.
            // Example: a card swiped from position 2 whose request fails goes back to position 2.
            if (it?.status != Status.SUCCESS || it.data != true) adapter.restoreItem(card, position)
        }
        // Observed with an empty body. An active observer is what keeps a LiveData, and any
        // sources it is built from, updating.
        observe(viewLifecycleOwner, viewModel.status) {}
        observe(viewLifecycleOwner, viewModel.errorState) { event ->
            event?.contentIfNotHandled?.let { handleError(it, viewModel.getThemeColor()) }
        }
        viewModel.autoRefresh()
    }
}
