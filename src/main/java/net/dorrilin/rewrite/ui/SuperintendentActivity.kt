/*
 * Shows a superintendent profile screen: a header with cover picture, round profile picture, name
 * and title, and three tabs (bio, updates, gallery) whose content is a navigation host in the tab
 * container. onCreate gets the view model first and then binds the views, and initViews subscribes
 * to the view model's bio-details LiveData. Each successful result replaces mSuperintendentModel,
 * which updateProfileDetails uses to fill the header and pick a tab, and which onClick reads later
 * to decide whether a tab shows its fragment or the zero-state container. Pull-to-refresh
 * subscribes again with newSuperRefresh true, which keeps the full-screen loader hidden and
 * reopens the tab that is already selected. Which tab is current lives only in the isSelected
 * flags of the three button views, and setTabColorSelection clears all three before one is set
 * again.
 */
package net.dorrilin.rewrite.ui

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment

import coil.load
import coil.transform.CircleCropTransformation

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.imageview.ShapeableImageView
import com.innovattic.font.FontTextView

import net.dorrilin.broward.R
import net.dorrilin.common.PLActivity
import net.dorrilin.common.PLUtil
import net.dorrilin.rewrite.model.BioGalleryResponse
import net.dorrilin.rewrite.model.SuperintendentModel
import net.dorrilin.rewrite.util.OnlyVerticalSwipeRefreshLayout
import net.dorrilin.rewrite.util.Status
import net.dorrilin.rewrite.viewmodel.SuperintendentBioViewModel

/**
 * Acts as its own View.OnClickListener, so one onClick handles the tab icons, tab labels and both
 * header pictures.
 */
class SuperintendentActivity : PLActivity(), View.OnClickListener {

    /**
     * Assigned in initViewModel, which must run before initViews because initViews subscribes to
     * this view model.
     */
    lateinit var mSuperintendentViewModel: SuperintendentBioViewModel
    /**
     * Nullable, yet the app bar offset listener dereferences it with !!; it is assigned in
     * initViews just before that listener is added.
     */
    var mPullToRefresh: OnlyVerticalSwipeRefreshLayout? = null
    /**
     * Holds this activity; used as the Context for the detail Intent and as the source of the
     * toolbar title extra.
     */
    var mActivity: PLActivity? = null

    private lateinit var mToolbar: View
    private lateinit var mToolbarTitle: FontTextView
    private lateinit var mToolbarBackNav: ImageView
    private lateinit var mUpdatesBtn: ImageView
    private lateinit var mBioBtn: ImageView
    private lateinit var mGalleryBtn: ImageView
    private lateinit var mBioText: TextView
    private lateinit var mUpdatesText: TextView
    private lateinit var mGalleryText: TextView
    private lateinit var mTabContainer: FragmentContainerView
    private lateinit var mAppbarLayout: AppBarLayout
    private lateinit var mBioBg: ShapeableImageView
    private lateinit var mUpdatesBg: ShapeableImageView
    private lateinit var mGalleryBg: ShapeableImageView
    private lateinit var mCoverPicture: ImageView
    private lateinit var mProfilePicture: ShapeableImageView
    private lateinit var mGreenTick: ShapeableImageView
    private lateinit var mName: FontTextView
    private lateinit var mTitle: FontTextView
    private lateinit var mTabSelectionContainer: ConstraintLayout
    private lateinit var mProgressLayout: LinearLayout
    private lateinit var mZeroStateContainer: LinearLayout
    private lateinit var mHeaderLayout: ConstraintLayout
    /**
     * Starts as an empty model and is replaced on every successful load; the tab handlers and the
     * picture taps in onClick read whatever is stored here at tap time.
     */
    private var mSuperintendentModel: SuperintendentModel = SuperintendentModel()
    private lateinit var mProgressBar: ProgressBar

    /**
     * The order matters: initViews calls setupSuperintendentObserver, which reads
     * mSuperintendentViewModel, so the lateinit field must already be set.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.rewrite_superintendent_bio_activity)
        mActivity = this
        initViewModel()
        initViews()
    }


    /**
     * setDataProvider is called here, once per activity creation, so it always runs before the
     * first getSuperintendentBioDetails call made from initViews.
     */
    private fun initViewModel() {
        mSuperintendentViewModel = ViewModelProvider(this).get(
            SuperintendentBioViewModel::class.java
        )
        mSuperintendentViewModel.setDataProvider()
    }


    /**
     * Toolbar views are bound and styled first; the remaining views are bound before any listener
     * or observer can touch them.
     */
    private fun initViews() {
        mToolbar = findViewById(R.id.toolbar)
        mToolbarTitle = findViewById(R.id.toolbar_title)
        mToolbarBackNav = findViewById(R.id.toolbar_back_arrow)
        initToolBar()
        mPullToRefresh = findViewById(R.id.swipeContainer)

        mUpdatesBtn = findViewById(R.id.btnUpdates)
        mBioBtn = findViewById(R.id.btnBio)
        mGalleryBtn = findViewById(R.id.btnGallery)
        mBioText = findViewById(R.id.txtBio)
        mUpdatesText = findViewById(R.id.txtUpdates)
        mGalleryText = findViewById(R.id.txtGallery)
        mTabContainer = findViewById(R.id.tabContainer)
        mAppbarLayout = findViewById(R.id.appbarLayout)
        mBioBg = findViewById(R.id.bio_bg)
        mUpdatesBg = findViewById(R.id.updates_bg)
        mGalleryBg = findViewById(R.id.gallery_bg)
        mCoverPicture = findViewById(R.id.coverPicture)
        mProfilePicture = findViewById(R.id.profileImage)
        mGreenTick = findViewById(R.id.greenTick)
        mName = findViewById(R.id.txtName)
        mTitle = findViewById(R.id.txtTitle)
        mTabSelectionContainer = findViewById(R.id.tabSelectionContainer)
        mProgressLayout = findViewById(R.id.loading_overlay)
        mZeroStateContainer = findViewById(R.id.zeroStateContainer)
        mHeaderLayout = findViewById(R.id.header_layout)

        // Pull-to-refresh is only allowed while the app bar is fully expanded
        mAppbarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            mPullToRefresh!!.setEnabled(verticalOffset == 0)
        })

        // Tints the spinner with the primary color using SRC_IN, which keeps the drawable's shape
        // and alpha but replaces its own color.
        mProgressBar = findViewById(R.id.progressBar)
        mProgressBar.getIndeterminateDrawable().setColorFilter(
            BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                ContextCompat.getColor(this, R.color.district_primary_color),
                BlendModeCompat.SRC_IN
            )
        )

        // Each icon and its text label go to the same onClick branch, so tapping either selects
        // the same tab.
        mUpdatesBtn.setOnClickListener(this)
        mBioBtn.setOnClickListener(this)
        mGalleryBtn.setOnClickListener(this)
        mBioText.setOnClickListener(this)
        mUpdatesText.setOnClickListener(this)
        mGalleryText.setOnClickListener(this)
        mCoverPicture.setOnClickListener(this)
        mProfilePicture.setOnClickListener(this)

        // Both paths subscribe; when offline the alert is shown first and true is passed as
        // offlineNetwork, and newSuperRefresh is false in both so the first result selects the bio
        // tab.
        if (PLUtil.isNetworkOn()) {
            setupSuperintendentObserver(false, false)
        } else {
            showInternetAlert()
            setupSuperintendentObserver(true, false)
        }

        // Set up last, after the first subscription, so a swipe always starts a second request
        // rather than the first.
        setupPullToRefresh()
    }


    /**
     * The title comes from the "title" extra; if extras or that key is missing, getString yields
     * null and the title is set to no text.
     */
    private fun initToolBar() {
        if (mActivity?.intent != null)
            mToolbarTitle.setText(mActivity?.intent?.extras?.getString("title"))

        // Uses the default toolbar color when PLUtil reports defaults are enabled, otherwise the
        // district primary color.
        if (PLUtil.isUseDefaultsEnabled())
            mToolbar.setBackgroundDrawable(
                ColorDrawable(
                    ContextCompat.getColor(
                        this,
                        R.color.toolbar_default_color
                    )
                )
            )
        else
            mToolbar.setBackgroundDrawable(
                ColorDrawable(
                    ContextCompat.getColor(
                        this,
                        R.color.district_primary_color
                    )
                )
            )

        // The font is loaded from assets on each call; createFromAsset throws if the asset path
        // does not exist.
        val tf = Typeface.createFromAsset(assets, "fonts/OpenSans-Semibold.ttf")
        mToolbarTitle.setTypeface(tf)
        mToolbarTitle.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.org_splash_text_color
            )
        )
        mToolbarTitle.setTextSize(17f)

        mToolbarBackNav.setColorFilter(
            ResourcesCompat.getColor(
                resources,
                R.color.org_splash_text_color,
                null
            )
        )
        mToolbarBackNav.setVisibility(View.VISIBLE)
        // The back arrow behaves exactly like the system back button.
        mToolbarBackNav.setOnClickListener { onBackPressed() }
    }

    /**
     * Each call adds a new observer, bound to this activity's lifecycle, on the LiveData returned
     * for that request. The two flags are captured by the lambda, so for that subscription
     * newSuperRefresh decides whether LOADING shows the overlay and whether updateProfileDetails
     * keeps the current tab or resets to bio. A null resource makes res!! throw.
     */
    private fun setupSuperintendentObserver(
        offlineNetwork: Boolean,
        newSuperRefresh: Boolean
    ) {
        mSuperintendentViewModel.getSuperintendentBioDetails(offlineNetwork)
            .observe(this, Observer { res ->
                when (res!!.status) {
                    Status.SUCCESS -> {
                        Log.e(
                            "LiveStatus",
                            "setupSuperintendentObserver Success " + res.message
                        )

                        // The overlay and the swipe spinner are both cleared before the header is
                        // updated, so a slow image load never leaves a spinner running.
                        showLoader(false)
                        stopRefresh()
                        // The model is stored before any tab click can read it; before the first
                        // success onClick reads an empty model, whose null response opens the tab.
                        mSuperintendentModel = res.data as SuperintendentModel
                        // May be null; updateProfileDetails guards every field read with ?. and
                        // treats null like empty fields.
                        var response: BioGalleryResponse? = mSuperintendentModel.mBioGalleryResponse
                        // The view model receives the same model object that this activity keeps
                        // in mSuperintendentModel.
                        mSuperintendentViewModel.setBioModelData(mSuperintendentModel)
                        updateProfileDetails(response, newSuperRefresh)
                    }
                    // On error the previous model and header stay as they were; only the loading
                    // indicators are removed.
                    Status.ERROR -> {
                        showLoader(false)
                        stopRefresh()
                        Log.e("LiveStatus", "setupSuperintendentObserver Error " + res.message)
                    }
                    // During a pull-to-refresh the swipe spinner already shows progress, so the
                    // overlay, which hides the swipe container, is skipped and the current content
                    // stays visible.
                    Status.LOADING -> {
                        if (!newSuperRefresh) {
                            showLoader(true)
                        }
                    }
                }
            })
    }

    /**
     * The null check is repeated by ?., so calling this before the view is bound does nothing.
     */
    private fun stopRefresh() {
        if (mPullToRefresh != null) {
            mPullToRefresh?.setRefreshing(false)
        }
    }

    /**
     * The overlay and the swipe container are kept mutually exclusive: one is VISIBLE whenever the
     * other is GONE.
     */
    private fun showLoader(isShowing: Boolean) {
        if (isShowing) {
            mProgressLayout.setVisibility(View.VISIBLE)
            if (mPullToRefresh != null) {
                mPullToRefresh?.setVisibility(View.GONE)
            }
        } else {
            mProgressLayout.setVisibility(View.GONE)
            if (mPullToRefresh != null) {
                mPullToRefresh?.setVisibility(View.VISIBLE)
            }
        }
    }

    /**
     * Fills the header and chooses which tab content to show. With a null response every
     * isNullOrEmpty check is true, so no images load and name and title are hidden; each == false
     * check is false for null, so the else branch runs, and on a first load the bio fragment
     * opens.
     */
    private fun updateProfileDetails(
        response: BioGalleryResponse?,
        newSuperRefresh: Boolean
    ) {
        // An image loads only when its URL is non-empty; otherwise the view keeps whatever it
        // already showed.
        if (!response?.coverImage.isNullOrEmpty()) {
            mCoverPicture.load(response?.coverImage) {
                placeholder(R.drawable.rewrite_superintendent_banner_bg)
            }
        }
        if (!response?.profileImage.isNullOrEmpty()) {
            mProfilePicture.load(response?.profileImage) {
                placeholder(R.drawable.rewrite_profile_avatar_bg)
                transformations(CircleCropTransformation())
            }
        }
        // Name and title are hidden or shown independently; only when both are empty are both
        // hidden in one step.
        if (response?.personalDetailName.isNullOrEmpty() && response?.personalDetailTitle.isNullOrEmpty()) {
            mName.setVisibility(View.GONE)
            mTitle.setVisibility(View.GONE)
        } else {
            if (!response?.personalDetailName.isNullOrEmpty()) {
                mName.setVisibility(View.VISIBLE)
                mName.setText(response?.personalDetailName)
            } else {
                mName.setVisibility(View.GONE)
            }
            if (!response?.personalDetailTitle.isNullOrEmpty()) {
                mTitle.setVisibility(View.VISIBLE)
                mTitle.setText(response?.personalDetailTitle)
            } else {
                mTitle.setVisibility(View.GONE)
            }
        }
        // The zero state for all tabs needs all three flags explicitly false; a null flag counts
        // as enabled here. For example, bio=false, updates=null, gallery=false still shows the
        // tabs.
        if (response?.isBioEnabled == false && response?.isUpdatesEnabled == false && response?.isGalleryEnabled == false) {
            mTabSelectionContainer.setVisibility(View.GONE)
            mTabContainer.setVisibility(View.GONE)
            mZeroStateContainer.setVisibility(View.VISIBLE)
            mHeaderLayout.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    net.dorrilin.common.R.color.LightWhiteGray
                )
            )
        } else {
            mTabSelectionContainer.setVisibility(View.VISIBLE)
            mTabContainer.setVisibility(View.VISIBLE)
            mZeroStateContainer.setVisibility(View.GONE)
            mHeaderLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.White))
            // On refresh the selected tab is reopened with isRefresh true only if it is still
            // enabled. If the gallery was selected and the new response has isGalleryEnabled
            // false, the zero state shows and the gallery tab stays selected.
            if (newSuperRefresh) {
                if (mBioBtn.isSelected && response?.isBioEnabled == true) {
                    toggleFragments(1, true)
                } else if (mUpdatesBtn.isSelected && response?.isUpdatesEnabled == true) {
                    toggleFragments(2, true)
                } else if (mGalleryBtn.isSelected && response?.isGalleryEnabled == true) {
                    toggleFragments(3, true)
                } else {
                    mTabContainer.setVisibility(View.GONE)
                    mZeroStateContainer.setVisibility(View.VISIBLE)
                }
            } else {
                // A first load always opens the bio fragment and marks bio selected, after
                // setTabColorSelection resets all three tabs.
                toggleFragments(1, false)
                setTabColorSelection()
                mBioBtn.setSelected(true)
                mBioBg.setColorFilter(
                    ResourcesCompat.getColor(
                        getResources(),
                        R.color.district_primary_color,
                        null
                    )
                )
            }
        }
    }

    /**
     * The network is checked again here, so calling this while online shows nothing; once shown,
     * the dialog cannot be closed by touching outside it, only through its OK button.
     */
    private fun showInternetAlert() {
        if (!PLUtil.isNetworkOn()) {
            var dialog: AlertDialog = net.dorrilin.broward.PLUtil.getAlertDialogBuilder(this)
                .setTitle(R.string.error)
                .setMessage(getString(net.dorrilin.common.R.string.internet_not_available))
                .setNeutralButton(R.string.ok, null).show()
            dialog.setCanceledOnTouchOutside(false)
            dialog.setOnDismissListener({ _ -> dialog.dismiss() })
        }
    }

    /**
     * A swipe while online re-subscribes in refresh mode; offline, the spinner is stopped straight
     * away and nothing is requested.
     */
    private fun setupPullToRefresh() {
        mPullToRefresh?.setOnRefreshListener {
            // When offline, nothing is loaded and the swipe spinner is stopped here.
            if (PLUtil.isNetworkOn()) {
                setupSuperintendentObserver(false, true)
            } else {
                stopRefresh()
            }
        }

        mPullToRefresh?.setColorSchemeResources(R.color.district_primary_color)
    }

    /**
     * Each tab branch returns early if that tab is already selected, so repeated taps neither
     * navigate again nor restyle. A tab shows the zero state only when its flag is explicitly
     * false; either way the tab is marked selected and highlighted.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.txtBio, R.id.btnBio -> {
                if (mBioBtn.isSelected) return
                val response: BioGalleryResponse? = mSuperintendentModel.mBioGalleryResponse
                if (response?.isBioEnabled == false) {
                    mTabContainer.setVisibility(View.GONE)
                    mZeroStateContainer.setVisibility(View.VISIBLE)
                } else {
                    mTabContainer.setVisibility(View.VISIBLE)
                    mZeroStateContainer.setVisibility(View.GONE)
                    toggleFragments(1, false)
                }

                setTabColorSelection()
                mBioBtn.setSelected(true)
                mBioBg.setColorFilter(
                    ResourcesCompat.getColor(
                        getResources(),
                        R.color.district_primary_color,
                        null
                    )
                )
            }
            R.id.txtUpdates, R.id.btnUpdates -> {
                if (mUpdatesBtn.isSelected) return
                val response: BioGalleryResponse? = mSuperintendentModel.mBioGalleryResponse
                if (response?.isUpdatesEnabled == false) {
                    mTabContainer.setVisibility(View.GONE)
                    mZeroStateContainer.setVisibility(View.VISIBLE)
                } else {
                    mTabContainer.setVisibility(View.VISIBLE)
                    mZeroStateContainer.setVisibility(View.GONE)
                    toggleFragments(2, false)
                }
                setTabColorSelection()
                mUpdatesBtn.setSelected(true)
                mUpdatesBg.setColorFilter(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.district_primary_color,
                        null
                    )
                )
            }
            R.id.txtGallery, R.id.btnGallery -> {
                if (mGalleryBtn.isSelected) return
                val response: BioGalleryResponse? = mSuperintendentModel.mBioGalleryResponse
                if (response?.isGalleryEnabled == false) {
                    mTabContainer.setVisibility(View.GONE)
                    mZeroStateContainer.setVisibility(View.VISIBLE)
                } else {
                    mTabContainer.setVisibility(View.VISIBLE)
                    mZeroStateContainer.setVisibility(View.GONE)
                    toggleFragments(3, false)
                }
                setTabColorSelection()
                mGalleryBtn.setSelected(true)
                mGalleryBg.setColorFilter(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.district_primary_color,
                        null
                    )
                )
            }
            // Opens the detail screen only when a cover URL exists; toString turns a null name
            // into the text "null", which navigateToDetailScreen handles.
            R.id.coverPicture -> {
                val response: BioGalleryResponse? = mSuperintendentModel.mBioGalleryResponse
                if (!response?.coverImage.isNullOrEmpty())
                    navigateToDetailScreen(
                        response?.coverImage.toString(),
                        response?.personalDetailName.toString()
                    )
            }
            // Same as the cover tap, but using the profile image URL.
            R.id.profileImage -> {
                val response: BioGalleryResponse? = mSuperintendentModel.mBioGalleryResponse
                if (!response?.profileImage.isNullOrEmpty())
                    navigateToDetailScreen(
                        response?.profileImage.toString(),
                        response?.personalDetailName.toString()
                    )
            }
        }
    }

    /**
     * Passes "call_from_superintendent_home" as callFrom and the image URL. A null name arrives as
     * "null" and becomes an empty title; because the compare ignores case, a real name spelled
     * "Null" is blanked too.
     */
    private fun navigateToDetailScreen(url: String, name: String) {
        val i = Intent(mActivity, GalleryDetailActivity::class.java)
        i.putExtra("callFrom", "call_from_superintendent_home")
        i.putExtra("imageUrl", url)
        if (name.equals("null", ignoreCase = true))
            i.putExtra("title", "")
        else
            i.putExtra("title", name)
        startActivity(i)
    }

    /**
     * Resets all three tab backgrounds to the plain tab color and clears every selected flag; each
     * caller then selects and highlights one tab, so exactly one ends up selected.
     */
    private fun setTabColorSelection() {
        mBioBg.setColorFilter(
            ResourcesCompat.getColor(
                getResources(),
                R.color.rewrite_superintendent_tab_color,
                null
            )
        )
        mUpdatesBg.setColorFilter(
            ResourcesCompat.getColor(
                getResources(),
                R.color.rewrite_superintendent_tab_color,
                null
            )
        )
        mGalleryBg.setColorFilter(
            ResourcesCompat.getColor(
                getResources(),
                R.color.rewrite_superintendent_tab_color,
                null
            )
        )
        mBioBtn.setSelected(false)
        mUpdatesBtn.setSelected(false)
        mGalleryBtn.setSelected(false)
    }

    /**
     * Maps 1, 2 and 3 to the bio, news and gallery destinations; any other value does nothing. The
     * cast throws if the fragment in tabContainer is not a NavHostFragment.
     */
    private fun toggleFragments(type: Int, isRefresh: Boolean) {
        val navHostFragment =
            this.supportFragmentManager.findFragmentById(R.id.tabContainer) as NavHostFragment
        val navController = navHostFragment.navController

        when (type) {
            1 -> navController.navigate(R.id.fragment_bio)
            2 -> {
                val newsBundle = Bundle()
                // The updates tab reuses the news destination, told through the mash id and the
                // "fromSuperintendent" value that it is showing superintendent updates.
                newsBundle.putInt("mash", net.dorrilin.broward.PLUtil.MashName.SUPER.id)
                newsBundle.putString("fromSuperintendent", "Updates")
                // The refresh flag is only ever added as true; on a first open or a tab tap the
                // key is absent.
                if (isRefresh) newsBundle.putBoolean("newSuperRefresh", true)
                navController.navigate(R.id.fragment_news, newsBundle)
            }
            3 -> navController.navigate(R.id.fragment_gallery)
        }
    }
}
