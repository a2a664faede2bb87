package net.dorrilin.rewrite.util

import java.io.IOException
import javax.net.SocketFactory
import net.dorrilin.common.PLUtil

/** Whether a network reaches the district server: the one at the virtual-host setting. */
object DoesNetworkHaveInternet {

    /** Blocks while it opens a connection through socketFactory, so not on the main thread. */
    fun execute(socketFactory: SocketFactory): Boolean = try {
        // Waits at most 1500 ms to connect. use closes the socket whether it connects or throws.
        socketFactory.createSocket().use { it.connect(PLUtil.socketAddress(PLUtil.getVirtualHost()), 1500) }
        true
    } catch (e: IOException) {
        false
    } catch (e: IllegalArgumentException) {
        false
    }
}
