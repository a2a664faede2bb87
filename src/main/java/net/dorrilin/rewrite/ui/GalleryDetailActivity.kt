/*
 * Shows one image with its title and description, for three callers that the "callFrom" intent
 * extra tells apart. onCreate reads that extra and stores the matching data: a HighlightMediaItem,
 * a GalleryMediaItem, or a plain image URL and title. initViews then sets up the toolbar and
 * branches on the same value to load the image with Coil. For gallery and highlights items,
 * loadGalleryContent also fills the description. The title is used as the toolbar text only for
 * the superintendent home case.
 */
package net.dorrilin.rewrite.ui

import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.SpannableStringBuilder
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.widget.ImageView

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import coil.Coil
import coil.request.ImageRequest

import com.innovattic.font.FontTextView

import net.dorrilin.broward.R
import net.dorrilin.common.PLActivity
import net.dorrilin.common.PLUtil
import net.dorrilin.rewrite.model.GalleryMediaItem
import net.dorrilin.rewrite.model.HighlightMediaItem
import net.dorrilin.rewrite.util.setResizableText

class GalleryDetailActivity : PLActivity() {
    /**
     * Default toolbar text, which the superintendent home case can replace with the "title" extra.
     */
    private var mTitleStr: String = "Gallery"
    private var mActivity: PLActivity? = null
    private lateinit var mToolbar: Toolbar
    private lateinit var mToolbarTitle: FontTextView
    private lateinit var mToolbarBackNav: ImageView
    /**
     * Only the three branches in onCreate set this, so the extra must match one of them before
     * initViews reads it.
     */
    private lateinit var callFrom: String
    private lateinit var mGalleryImg: ImageView
    private lateinit var mTitle: FontTextView
    private lateinit var mDescription: FontTextView
    /**
     * Set and read only in the superintendent home branch.
     */
    private lateinit var imgUrl: String
    private var highlightsBean: HighlightMediaItem? = null
    private var galleryBean: GalleryMediaItem? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.rewrite_gallery_detail_activity)
        mActivity = this

        if (intent.extras != null) {
            // Kotlin's equals on a nullable String returns false for a missing extra, so a null
            // "callFrom" falls through every branch.
            if (intent.extras!!.getString("callFrom").equals("call_from_highlights")){
                callFrom = intent.extras!!.getString("callFrom","")
                // The class-typed getParcelable overload exists only from API 33. Older devices
                // use the untyped call, and the safe cast gives null if the object is of another
                // type.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    highlightsBean = intent.extras!!.getParcelable("HighlightsMediaBean", HighlightMediaItem::class.java)
                } else {
                    highlightsBean = intent.extras!!.getParcelable<Parcelable>("HighlightsMediaBean") as? HighlightMediaItem
                }
            }else if (intent.extras!!.getString("callFrom").equals("call_from_gallery")) {
                callFrom = intent.extras!!.getString("callFrom","")
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    galleryBean = intent.extras!!.getParcelable("GalleryMediaBean", GalleryMediaItem::class.java)
                } else {
                    galleryBean = intent.extras!!.getParcelable<Parcelable>("GalleryMediaBean") as? GalleryMediaItem
                }
            }else if (intent.extras!!.getString("callFrom").equals("call_from_superintendent_home")){
                callFrom = intent.extras!!.getString("callFrom","")
                // A missing "imageUrl" becomes "", which the later isNotEmpty check treats as "no
                // image to load".
                imgUrl = intent.extras!!.getString("imageUrl","")
                mTitleStr = intent.extras!!.getString("title","")
            }
        }

        initViews()
    }

    private fun initViews() {
        mToolbar = findViewById(R.id.toolbar)
        mToolbarTitle = findViewById(R.id.toolbar_title)
        mToolbarBackNav = findViewById(R.id.toolbar_back_arrow)
        initToolBar()

        mGalleryImg = findViewById(R.id.galleryDetailImg)
        mTitle = findViewById(R.id.galleryTitle)
        mDescription = findViewById(R.id.galleryDescription)

        // The branch taken matches the one onCreate used, so each branch reads only the fields
        // that were filled for that caller.
        if (callFrom == "call_from_gallery") {
            mToolbarTitle.text = "Gallery"
            // A null bean and a null or empty URL all skip the request. The image view then stays
            // as the layout defines it.
            if (!galleryBean?.url.isNullOrEmpty()) {
                val context = mGalleryImg.context
                val imageLoader = Coil.imageLoader(context)
                val request = ImageRequest.Builder(context)
                    .data(galleryBean?.url)
                    .target(mGalleryImg)
                    .build()

                // enqueue loads the image without blocking. Coil puts the result into mGalleryImg
                // once it has it.
                imageLoader.enqueue(request)
            }
            mDescription.visibility = View.VISIBLE
            // Kotlin's toString on a null value gives the text "null", so a missing bean or field
            // reaches loadGalleryContent as that word rather than as an empty string.
            loadGalleryContent(galleryBean?.title.toString(), galleryBean?.description.toString())
        } else if (callFrom == "call_from_highlights") {
            mToolbarTitle.text = "Highlights"
            if (!highlightsBean?.url.isNullOrEmpty()) {
                val context = mGalleryImg.context
                val imageLoader = Coil.imageLoader(context)
                val request = ImageRequest.Builder(context)
                    .data(highlightsBean?.url)
                    .target(mGalleryImg)
                    .build()

                imageLoader.enqueue(request)
            }
            mDescription.visibility = View.VISIBLE
            loadGalleryContent(highlightsBean?.title.toString(), highlightsBean?.description.toString())
        } else if (callFrom == "call_from_superintendent_home") {
            mToolbarTitle.text = mTitleStr
            if (imgUrl.isNotEmpty()) {
                val context = mGalleryImg.context
                val imageLoader = Coil.imageLoader(context)
                val request = ImageRequest.Builder(context)
                    .data(imgUrl)
                    .target(mGalleryImg)
                    .build()

                imageLoader.enqueue(request)
            }
            // This caller sends no description, so the view is removed from the layout instead of
            // being left empty.
            mDescription.visibility = View.GONE
        }
    }

    /**
     * Puts a newline before the description, so for a description "Fun run" the text passed on is
     * "\nFun run". The title goes to setResizableText as a separate argument.
     */
    private fun loadGalleryContent(title: String, description: String) {
        val ss = SpannableStringBuilder()
        ss.append("\n")
        ss.append(description)
        mDescription.setResizableText(ss.toString(), 3, true, null, title, false)
        // Lets the description view scroll when its text is longer than the space it has.
        mDescription.movementMethod = ScrollingMovementMethod()
    }

    private fun initToolBar() {
        mToolbarBackNav.visibility = View.VISIBLE
        // Uses the default toolbar color when PLUtil.isUseDefaultsEnabled() returns true, and the
        // district primary color otherwise.
        if (PLUtil.isUseDefaultsEnabled()){
            mToolbar.background = ColorDrawable(
                ContextCompat.getColor(this, R.color.toolbar_default_color)
            )
        }else{
            mToolbar.background = ColorDrawable(
                ContextCompat.getColor(this, R.color.district_primary_color)
            )
        }

        mToolbarTitle.typeface =
            Typeface.createFromAsset(assets, "fonts/OpenSans-Semibold.ttf")
        mToolbarTitle.setTextColor(
            ContextCompat.getColor(
                this@GalleryDetailActivity,
                R.color.org_splash_text_color
            )
        )
        mToolbarTitle.textSize = 17f

        mToolbarBackNav.setColorFilter(
            ResourcesCompat.getColor(resources, R.color.org_splash_text_color, null)
        )
        mToolbarBackNav.visibility = View.VISIBLE
        // The back arrow acts like the system back button, which closes this screen.
        mToolbarBackNav.setOnClickListener {
            onBackPressed()
        }
    }


}
