/*
 * Inflates the home layout and looks up its views by id once, when the binding is built, then
 * keeps them as typed fields. It also stores a view model and a lifecycle owner, which it only
 * holds and returns. inflate is the only way to make a binding, so every instance wraps a freshly
 * inflated layout.
 */
package net.dorrilin.broward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import net.dorrilin.broward.R;
import net.dorrilin.common.widget.GridRecyclerView;
import net.dorrilin.rewrite.ui.HomeViewModel;

/**
 * The binding of the layout fragment_home, as the data-binding compiler would make it: the layout's
 * root, its views by id and the layout's variable viewModel.
 */
public class FragmentHomeBinding {
    private final View root;
    public final SwipeRefreshLayout streamMainSwipeRefresh;
    public final ProgressBar streamMainLoading;
    public final View streamLoadingError;
    public final View streamFeedErrorView;
    public final TextView streamFeedError;
    public final Button streamTryAgainButton;
    public final TextView streamMainListEmpty;
    public final GridRecyclerView streamMainListContainer;
    private HomeViewModel viewModel;
    private LifecycleOwner lifecycleOwner;

    /**
     * findViewById gives null when the layout has no view with that id, and that final field then
     * stays null.
     */
    private FragmentHomeBinding(View root) {
        this.root = root;
        streamMainSwipeRefresh = root.findViewById(R.id.stream_main_swipe_refresh);
        streamMainLoading = root.findViewById(R.id.stream_main_loading);
        streamLoadingError = root.findViewById(R.id.stream_loading_error);
        streamFeedErrorView = root.findViewById(R.id.stream_feed_error_view);
        streamFeedError = root.findViewById(R.id.stream_feed_error);
        streamTryAgainButton = root.findViewById(R.id.stream_try_again_button);
        streamMainListEmpty = root.findViewById(R.id.stream_main_list_empty);
        streamMainListContainer = root.findViewById(R.id.stream_main_list_container);
    }

    /**
     * The layout is inflated with no parent and is not attached, so the caller must add getRoot()
     * to its container.
     */
    public static FragmentHomeBinding inflate(LayoutInflater inflater) {
        return new FragmentHomeBinding(inflater.inflate(R.layout.fragment_home, null, false));
    }

    public View getRoot() {
        return root;
    }

    public HomeViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Storing the view model does not update any view, since nothing here reads it.
     */
    public void setViewModel(HomeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    /**
     * The owner is kept as given and is not used inside this class.
     */
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
    }
}
