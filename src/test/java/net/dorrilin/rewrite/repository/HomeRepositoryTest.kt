/*
 * Serves SdkServicesTest.DATA through NativeSdk.serve and reads it back through HomeRepository.
 * The home screen details must carry the document label, the buttons, the cafeteria web calendar
 * and the stream items. The more screen details must carry the tip line title and the same
 * buttons.
 */
package net.dorrilin.rewrite.repository

import com.melnofen.mobile.shared.service.NativeSdk
import com.melnofen.mobile.shared.service.SdkServicesTest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The home screen and its stream reach the app's model through HomeRepository and HomeSDKUtil. */
@RunWith(RobolectricTestRunner::class)
class HomeRepositoryTest {
    @Test
    fun homeScreenDetailsCarryTheHomeScreenAndTheStream() {
        val server = NativeSdk.serve(SdkServicesTest.DATA)
        try {
            val repository = HomeRepository(RuntimeEnvironment.getApplication())
            // runBlocking runs the suspending repository call to completion on the test thread.
            val model = runBlocking { repository.getHomeScreenDetails() }
            assertEquals("Files", model.mHomeResponse?.calendarEventLabels?.documents)
            assertEquals(listOf("News", "Calendar"), model.mHomeResponse?.buttons?.map { it.title })
            assertEquals("https://menus.example", model.mHomeResponse?.defaultWebCalendarCAFETERIA?.url)
            // The item order is checked as well as the titles.
            assertEquals(listOf("Third", "Second", "First"), model.mStreamResponse?.items?.map { it?.title })
            val more = runBlocking { repository.getMoreScreenDetails(true) }
            assertEquals("Tip line", more.mHomeResponse?.tipLineTitle)
            assertEquals(listOf("News", "Calendar"), more.mHomeResponse?.buttons?.map { it.title })
        } finally {
            // Stopping in finally keeps the server from outliving a failed assertion.
            server.stop()
        }
    }
}
