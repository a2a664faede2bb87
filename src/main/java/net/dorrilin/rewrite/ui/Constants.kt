package net.dorrilin.rewrite.ui

/** Keys of the extras and JSON fields the stream hands to the screens it opens. */
class Constants {
    companion object {
        /** The title of the screen opened. */
        const val TITLE = "title"
        /**
         * Same value as TITLE, so the two keys read and write the same extra.
         */
        const val KEY_TITLE = "title"
        /** An attachment's file name and content type. */
        const val KEY_FILE = "name"
        const val KEY_FILE_TYPE = "contentType"
        /** The attachment, as JSON, in the attachment screen's arguments. */
        const val KEY_FILE_CONTAINER = "fileContainer"
        const val KEY_DOWNLOAD_OPTIONS = "downloadOptions"
        /** The stream card an attachment came from, and that card's type. */
        const val KEY_SOURCE_ID = "sourceID"
        const val KEY_SOURCE_TYPE = "sourceType"
    }
}
