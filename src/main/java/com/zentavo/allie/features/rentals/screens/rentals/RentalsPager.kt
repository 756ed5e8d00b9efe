package com.zentavo.allie.features.rentals.screens.rentals

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Serves pages from a list of prebuilt fragments, where the order of addFragment calls sets each
 * page's position.
 */
class RentalsPager(fragment: Fragment) : FragmentStateAdapter(fragment) {
    private val arrayList : ArrayList<Fragment> = ArrayList()
    override fun getItemCount(): Int {
        return arrayList.size
    }

    override fun createFragment(position: Int): Fragment {
        // Returns the stored instance rather than creating a new fragment.
        return arrayList[position]
    }
    fun getViewAtPosition(position: Int): View? {
        // This is null until that fragment has created its view.
        return arrayList[position].view
    }
    fun addFragment(fragment: Fragment){
        arrayList.add(fragment)
    }
}
