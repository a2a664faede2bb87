/*
 * Shows the home screen's buttons as a three-column grid of icons and opens the superintendent
 * screen from the matching icon. onCreateView builds the grid and a view model scoped to this
 * fragment, and it calls setDataProvider there because the view model's repository must exist
 * before onViewCreated asks for data.
 */
package net.dorrilin.rewrite.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import net.dorrilin.broward.R
import net.dorrilin.rewrite.adapter.MoreIconsInnerAdapter
import net.dorrilin.rewrite.model.ButtonsItem
import net.dorrilin.rewrite.util.Status
import net.dorrilin.rewrite.viewmodel.HomeScreenViewModel

/**
 * The More screen: the home screen's buttons as a grid of icons. With isMore (the home screen
 * shows it in place of the stream, right after fetching the home screen) the SDK's copy is read;
 * otherwise it is fetched anew.
 */
class MoreFragment : Fragment() {
    private lateinit var mRvMoreIcons: RecyclerView
    private lateinit var mHomeViewModel: HomeScreenViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.rewrite_fragment_more, container, false)
        mRvMoreIcons = view.findViewById(R.id.rvMoreIcons)
        mRvMoreIcons.layoutManager = GridLayoutManager(requireContext(), 3)
        mHomeViewModel = ViewModelProvider(this).get(HomeScreenViewModel::class.java)
        mHomeViewModel.setDataProvider()
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments, or with no "isMore" key, this is false and the screen fetches the
        // data anew.
        val isMore = arguments?.getBoolean("isMore") ?: false
        mHomeViewModel.getMoreScreenDetails(isMore).observe(viewLifecycleOwner) { resource ->
            if (resource.status == Status.SUCCESS) {
                // Only SUCCESS builds an adapter. LOADING and ERROR leave the previous adapter in
                // place, so an error leaves the grid empty or as it was. A null buttons list gives
                // an empty grid.
                val adapter = MoreIconsInnerAdapter(requireContext(), resource.data?.mHomeResponse?.buttons ?: arrayListOf())
                adapter.setOnClickListener(object : MoreIconsInnerAdapter.MoreIconClickListener {
                    override fun onMoreIconClick(type: String, bean: ButtonsItem) {
                        // Other icon types are ignored here. The button's title goes to the new
                        // screen as its "title" extra.
                        if (type == "SUPERINTENDENT") {
                            startActivity(Intent(requireContext(), SuperintendentActivity::class.java).putExtra("title", bean.title))
                        }
                    }
                })
                mRvMoreIcons.adapter = adapter
            }
        }
    }
}
