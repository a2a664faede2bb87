/*
 * Checks BundleUtil's Gson-based storage of objects and typed lists in a Bundle or an Intent.
 * setUp hands BundleUtil a plain Gson before each test, and all saves and reads below go through
 * that instance. Item is a data class, so a round trip is compared by value rather than by
 * identity.
 */
package net.dorrilin.rewrite.util

import android.content.Intent
import android.os.Bundle
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BundleUtilTest {
    data class Item(val id: Int, val title: String)

    @Before
    fun setUp() {
        BundleUtil.setGson(GsonBuilder().create())
    }

    @Test
    fun objectsAndTypedListsRoundTripThroughBundleAndIntent() {
        // The anonymous TypeToken subclass keeps the generic type ArrayList<Item>, which a Class
        // object cannot carry, so the list reads back as Items.
        val listType = object : TypeToken<ArrayList<Item>>() {}.type
        val items = arrayListOf(Item(1, "a"), Item(2, "b"))
        val bundle = Bundle()
        BundleUtil.saveIntoBundle(bundle, "one", Item(3, "c"))
        BundleUtil.saveIntoBundle(bundle, "list", items, listType)
        assertEquals(Item(3, "c"), BundleUtil.getFromBundle(bundle, "one", Item::class.java))
        assertEquals(items, BundleUtil.getFromBundle<ArrayList<Item>>(bundle, "list", listType))

        val intent = Intent()
        BundleUtil.saveIntoBundle(intent, "list", items, listType)
        assertEquals(items, BundleUtil.getFromBundle<ArrayList<Item>>(intent.extras, "list", listType))
    }

    @Test
    fun nullWritesNothingAndMissingValuesFallBack() {
        val bundle = Bundle()
        BundleUtil.saveIntoBundle(bundle, "one", Item(1, "kept"))
        // Saving null under "one" leaves the earlier Item in place, and saving null under "none"
        // creates no key.
        BundleUtil.saveIntoBundle(bundle, "one", null)
        BundleUtil.saveIntoBundle(bundle, "none", null)
        assertEquals(Item(1, "kept"), BundleUtil.getFromBundle(bundle, "one", Item::class.java))
        assertFalse(bundle.containsKey("none"))
        assertEquals(null, BundleUtil.getFromBundle(null, "one", Item::class.java))
        assertEquals("dflt", BundleUtil.getSafeString(bundle, "none", "dflt"))
        // A null bundle, like a missing key, gives the default.
        assertEquals("dflt", BundleUtil.getSafeString(null, "none", "dflt"))
    }
}
