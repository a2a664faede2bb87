/*
 * Clears HomeFragment's mAudioTask when the audio task finishes, so playAudio finds none running.
 */
package net.dorrilin.rewrite.ui

import net.dorrilin.common.PLCallback

class HomeFragmentPlayAudioCallback(private val homeFragment : HomeFragment) :
    PLCallback<Boolean, Void?>() {

    override fun onPostExecute(result: Boolean?) {
        homeFragment.mAudioTask = null
    }

}
