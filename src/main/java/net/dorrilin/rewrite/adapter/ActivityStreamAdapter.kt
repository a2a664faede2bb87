/*
 * Binds stream items to rows of the news-list layout in a RecyclerView. refreshListItems replaces
 * the whole list. Each bind reads the entry at the row's position and fills the organisation name,
 * thumbnail, title, plain text and a reformatted date. It also sets a category icon chosen from
 * the item's feed type.
 */
package net.dorrilin.rewrite.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.innovattic.font.FontTextView
import com.squareup.picasso.Picasso
import net.dorrilin.broward.Marketplace
import net.dorrilin.broward.PLUtil
import net.dorrilin.broward.R
import net.dorrilin.common.DateUtil
import net.dorrilin.common.model.Feed
import net.dorrilin.common.model.StreamItem
import net.dorrilin.rewrite.model.ItemsItem
import org.joda.time.DateTime

class ActivityStreamAdapter(context: Context) : RecyclerView.Adapter<ActivityStreamAdapter.ViewHolder>(){
    private var mContext: Context
    private lateinit var mStreamClickListener: ActivityStreamClickListener
    /**
     * Starts empty, so getItemCount is zero until refreshListItems supplies a list. After that the
     * adapter holds the caller's own list, so edits made to it show only after a notify call.
     */
    private var mActivityStreamList: ArrayList<ItemsItem?>

    init {
        mContext = context
        mActivityStreamList=ArrayList()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = parent.inflate(R.layout.rewrite_news_list_item)
        return ViewHolder(view)
    }

    // Refresh activity stream list
    fun refreshListItems(activityStreamItems: ArrayList<ItemsItem?>) {
        mActivityStreamList = activityStreamItems
        this.notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Binding is delegated to the holder, which reads the item at this position from the
        // adapter's current list.
        holder.fillData(holder, position)
    }

    override fun getItemCount(): Int {
        return mActivityStreamList.size
    }

    // View Holder
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view), View.OnClickListener {

        private val mTvOrgName: FontTextView = view.findViewById(R.id.txtOrgName)
        private val mTvOrgTitle: FontTextView = view.findViewById(R.id.txtOrgTitle)
        private val mTvOrgDescription: FontTextView = view.findViewById(R.id.txtOrgDescription)
        private val mTvTime: FontTextView = view.findViewById(R.id.txtTime)
        private val mCategoryIcon: ImageView = view.findViewById(R.id.categoryImage)
        private val mOrgImage: ImageView = view.findViewById(R.id.orgImage)

        // View Holder
        init {
            view.setOnClickListener(this)
        }

        fun fillData(viewHolder: ViewHolder, position: Int){
            val item = mActivityStreamList[position]

            // Entries are typed nullable, but item!! throws NullPointerException for a null entry,
            // so the list must hold no nulls at bind time.
            mTvOrgName.text = item!!.orgName

            // A null URL becomes the text "null", so validateString decides whether it is loaded;
            // when nothing loads, a recycled row's previous image and pending load are cleared.
            var orgImageUrl: String = item.orgThumbnailUrl.toString()
            if (PLUtil.validateString(orgImageUrl)) {
                Picasso.get().load(orgImageUrl).into(mOrgImage)
            } else {
                Picasso.get().cancelRequest(mOrgImage)
                mOrgImage.setImageDrawable(null)
            }

            mTvOrgTitle.text = item.title
            mTvOrgDescription.text = item.plaintext

            // time is turned into text and parsed as year-month-day in the login organisation's
            // timezone. It is then shown as day, short month name and year in that same zone. The
            // single d prints days below ten without a leading zero.
            val iDateTime: DateTime = DateUtil.parseDateTime(item.time.toString(), "yyyy-MM-dd", PLUtil.getLoginOrgTimezone())
            mTvTime.text = DateUtil.formatDateTime(iDateTime, "d MMM yyyy", PLUtil.getLoginOrgTimezone())

            val feedType = item.feedType

            // A recycled holder may still have the icon hidden from an advertisement
            mCategoryIcon.visibility = View.VISIBLE

            // In the MEDIA_ENTRY and FEED_ENTRY branches, fType is that type's own string, so
            // Feed.getTypeImageResource chooses the icon. The small generic icon is used only if
            // that string is empty.
            if (feedType == StreamItem.Type.MEDIA_ENTRY.toString()) {
                val fType = item.feedType.toString()
                if (fType.isNotEmpty()) {
                    mCategoryIcon.setImageResource(Feed.getTypeImageResource(fType))
                } else {
                    mCategoryIcon.setImageResource(R.drawable.ic_parentlink_small)
                }
            } else if (feedType == StreamItem.Type.FEED_ENTRY.toString()) {
                val fType = item.feedType.toString()
                if (fType.isNotEmpty()) {
                    mCategoryIcon.setImageResource(Feed.getTypeImageResource(fType))
                } else {
                    mCategoryIcon.setImageResource(R.drawable.ic_parentlink_small)
                }

            } else if (feedType == StreamItem.Type.FLYER.toString()) {
                mCategoryIcon.setImageResource(R.drawable.ic_flyers)
            } else if (feedType == StreamItem.Type.MARKETPLACE.toString()) {
                mCategoryIcon.setImageResource(Marketplace.logoImage())
            } else if (feedType == StreamItem.Type.CALENDAR_EVENT.toString()) {
                mCategoryIcon.setImageResource(net.dorrilin.common.R.drawable.ic_calendar_stream)
            } else if (feedType == StreamItem.Type.CAFETERIA_MENU_DAY.toString()) {
                mCategoryIcon.setImageResource(net.dorrilin.common.R.drawable.ic_nutrislice)
            } else if (feedType == StreamItem.Type.ADVERTISEMENT.toString()) {
                mCategoryIcon.setVisibility(View.GONE)
            } else if (item.feedType != null) {
                mCategoryIcon.setImageResource(Feed.getTypeImageResource(item.feedType!!))
            } else {
                mCategoryIcon.setImageResource(net.dorrilin.common.R.drawable.ic_notification_new)
            }
        }

        override fun onClick(v: View) {

        }
    }

    // OnClick Listener
    interface ActivityStreamClickListener{
        fun onStreamClick(orgName: String, position: String)
    }

    /**
     * Replaces any earlier listener.
     */
    fun setOnClickListener(listener: ActivityStreamClickListener){
        mStreamClickListener = listener
    }

    /**
     * The group is passed as parent so the row gets proper layout parameters. attachToRoot
     * defaults to false because RecyclerView attaches the row itself.
     */
    private fun ViewGroup.inflate(layoutResID: Int, attachToRoot: Boolean = false) = LayoutInflater.from(context).inflate(layoutResID, this, attachToRoot)
}
