package net.dorrilin.start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.melnofen.mobile.shared.consts.SharedConst.MobileConfigField
import com.squareup.picasso.PicassoProvider
import java.io.File
import java.time.Duration
import net.dorrilin.common.Setting
import net.dorrilin.common.SettingsManager
import net.dorrilin.rewrite.SdkConfigHelper
import org.json.JSONObject
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * What the README's start command (build-tools/start.sh) runs; not one of the tests. It points the
 * app at the district server in the system property start.host, launches the activity named in
 * start.activity with the extras of the JSON object in start.extras, lets it load, and leaves what
 * the screen shows in target/start/: views.txt (the visible views with their texts) and, where
 * Robolectric's native graphics run, screen.png.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    @Test
    fun start() {
        // Robolectric creates no content provider of the manifest: Picasso's, which images need
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        val host = System.getProperty("start.host")
        SettingsManager.setString(Setting.VirtualHost, host)
        // MCAApplication started the SDK before the host was set
        SdkConfigHelper().setConfig(MobileConfigField.HOST_NAME, host)

        @Suppress("UNCHECKED_CAST")
        val activityClass = Class.forName(System.getProperty("start.activity")) as Class<Activity>
        val intent = Intent(RuntimeEnvironment.getApplication(), activityClass)
        // start.extras defaults to an empty object. Only Boolean and Int values keep their type;
        // longs, doubles, nested objects and arrays go in as strings. For example, {"id": 5,
        // "big": 3000000000} gives an Int extra 5 and a String extra "3000000000".
        val extras = JSONObject(System.getProperty("start.extras", "{}"))
        for (key in extras.keys()) {
            when (val value = extras.get(key)) {
                is Boolean -> intent.putExtra(key, value)
                is Int -> intent.putExtra(key, value)
                else -> intent.putExtra(key, value.toString())
            }
        }
        val activity = Robolectric.buildActivity(activityClass, intent).setup().get()
        // background loads hand their results to the main thread: let both run for a while
        repeat(40) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
            Thread.sleep(100)
        }

        val out = File("target/start")
        out.mkdirs()
        val root = activity.window.decorView
        val views = StringBuilder()
        dump(root, 0, views)
        File(out, "views.txt").writeText(views.toString())
        // screen.png is written only when the graphics mode property is NATIVE.
        if (System.getProperty("robolectric.graphicsMode") == "NATIVE") {
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            File(out, "screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        println("start: " + out.absolutePath)
    }

    private fun dump(view: View, depth: Int, out: StringBuilder) {
        // isShown is false when the view or any ancestor is not visible, so a hidden subtree is
        // skipped whole.
        if (!view.isShown) {
            return
        }
        out.append("  ".repeat(depth)).append(view.javaClass.simpleName)
        if (view.id != View.NO_ID) {
            // An id with no resource entry makes getResourceEntryName throw, so the numeric id is
            // written instead.
            out.append(" #").append(runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault(view.id.toString()))
        }
        // TextViews with empty text are written without quotes.
        if (view is TextView && view.text.isNotEmpty()) {
            out.append(" \"").append(view.text).append('"')
        }
        out.append('\n')
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                dump(view.getChildAt(i), depth + 1, out)
            }
        }
    }
}
