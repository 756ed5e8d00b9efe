/*
 * Displays the FAQ screen: it inflates fragment_faq, observes the view model's FAQ list, and
 * renders each emission into an expandable RecyclerView through FaqAdapter. The observer and the
 * back-button handler are wired in onViewCreated before viewModel.start() is called, and the back
 * arrow navigates up.
 */
package com.zentavo.allie.features.profile.screens.faq

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zentavo.allie.R
import com.zentavo.allie.features.profile.module.view.FAQParentEntity
import com.zentavo.base.platform.BaseFragment

class FaqFragment : BaseFragment<FaqViewModel>() {


    /**
     * @return  Return the View for the fragment's UI, or null.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_faq, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Observing through viewLifecycleOwner stops delivery once the fragment's view is
        // destroyed. The observer is attached before start() so that it is already in place when
        // data arrives.
        viewModel.data.observe(viewLifecycleOwner , Observer{
            updateView(it)
        })

        requireView().findViewById<ImageView>(R.id.backImageView).setOnClickListener {
            findNavController().navigateUp()
        }

        viewModel.start()
    }
    /**
     * Display the list of items
     * @param faqData FAQ questions with their answers
     */
    private fun updateView(faqData: List<FAQParentEntity>) {
        // Each emission builds a new layout manager and a new FaqAdapter, which discards the
        // previous adapter and whatever row state it held.
        val myRecyclerView = requireView().findViewById<RecyclerView>(R.id.faqRecycler)
        myRecyclerView.layoutManager = LinearLayoutManager(requireActivity())
        myRecyclerView.adapter = FaqAdapter(requireActivity(), faqData)
    }

}
