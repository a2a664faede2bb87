package net.dorrilin.rewrite.ui

import android.content.Intent
import android.content.Intent.ACTION_VIEW
import android.net.Uri
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import net.dorrilin.common.PDFViewer
import org.json.JSONObject

class HomeFragment : Fragment() {


    inner class StreamAdapter : RecyclerView.Adapter<StreamViewHolder>(), View.OnClickListener {

        private fun openJsonLink(json: JSONObject, fragment: HomeFragment, view: View) {
            val uri = Uri.parse(json.optString("link"))
            // startActivity throws ActivityNotFoundException if no installed app handles the URI.
            fragment.startActivity (Intent(ACTION_VIEW, uri))
        }

        private fun openWebsite(website: String, fragment: HomeFragment, view: View) {
            // The suffix test is case-sensitive, so ".PDF", or a query string after ".pdf", opens
            // in an external viewer instead of PDFViewer.
            if (website.endsWith(".pdf")) {
                val intent = Intent(fragment.activityContext, PDFViewer::class.java)
                intent.putExtra("url", website)
                fragment.startActivity (intent)
            }
            else {
                val intent = Intent(ACTION_VIEW)
                intent.data = Uri.parse(website)
                fragment.startActivity (intent)
            }
        }

        private fun openRegistration(registration: String, fragment: HomeFragment, view: View) {
            // Routed like openWebsite: only a lowercase ".pdf" suffix reaches PDFViewer.
            if (registration.endsWith(".pdf")) {
                val intent = Intent(fragment.activityContext, PDFViewer::class.java)
                intent.putExtra("url", registration)
                fragment.startActivity (intent)
            }
            else {
                val intent = Intent(ACTION_VIEW)
                intent.data = Uri.parse(registration)
                fragment.startActivity (intent)
            }
        }

        //region public functions overriding super

        /**
         * Dispatches a click to the handler for the view that was tapped. Taps on the image of an ad
         * fall through to the remaining handlers.
         */
        override fun onClick(v: View) {
            // Every clickable view must carry its StreamViewHolder as its tag; any other tag makes
            // this cast throw.
            val holder = v.tag as StreamViewHolder

            if (v == holder.actionButton) {
                actionButtonClicked(holder)
            } else if (
                (v == holder.imageView || v == holder.playVideoImage) && !holder.item!!.isAd) {
                imageClicked(holder)
            } else if (v == holder.audioRow) {
                playAudio(holder)
            } else if (v == holder.visitButton) {
                visitClicked(holder)
            } else {
                openItemDetail(holder)

            }
        }

        //endregion
    }
}
