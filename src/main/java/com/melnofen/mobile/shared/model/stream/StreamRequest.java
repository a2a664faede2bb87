/*
 * Wraps a native CEMobileSDK StreamRequest that carries the parameters of a stream request: a max
 * time string, the IncludeSourceDetails flag, and seven lists of integer IDs grouped by source
 * kind. The ID lists cross as Java int arrays converted to and from std::vector. Reading one
 * therefore gives a copy, and edits take effect only when the array is passed back to its setter.
 */
package com.melnofen.mobile.shared.model.stream;

import org.bytedeco.javacpp.Pointer;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Namespace;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;
import org.bytedeco.javacpp.annotation.StdVector;

@Name("StreamRequest")
@Namespace("CEMobileSDK")
@Platform(include = "shared/model/stream/StreamRequest.h", link = "CEMobile")

public class StreamRequest extends Pointer {
    /**
     * Allocates a new native request, while the Pointer constructor wraps an existing one.
     */
    public StreamRequest() { allocate(); }
    public StreamRequest(Pointer p) {super(p); }

    /**
     * The time is kept as text and passed through std::string without parsing.
     */
    @StdString        public native String GetMaxTime();
    public native void SetMaxTime(@StdString String MaxTime);

    /**
     * Flag indicating whether the request should include the list of sources used
     * in a stream (e.g, calendars).
     */
    public native boolean GetIncludeSourceDetails();
    public native void SetIncludeSourceDetails(boolean IncludeSourceDetails);

    /**
     * Each setter replaces the whole native vector with the array's contents, so an empty array
     * leaves an empty vector.
     */
    @StdVector        public native int[] GetCafeteriaMenuIDs();
    public native void SetCafeteriaMenuIDs(@StdVector int[] CafeteriaMenuIDs );

    @StdVector        public native int[] GetCalendarIDs();
    public native void SetCalendarIDs(@StdVector int[] CalendarIDs );

    @StdVector        public native int[] GetFeedIDs();
    public native void SetFeedIDs(@StdVector int[] FeedIDs );

    @StdVector        public native int[] GetFlyerOrgIDs();
    public native void SetFlyerOrgIDs(@StdVector int[] FlyerOrgIDs );

    @StdVector        public native int[] GetMarketplaceOrgIDs();
    public native void SetMarketplaceOrgIDs(@StdVector int[] MarketplaceOrgIDs );

    @StdVector        public native int[] GetMediaSourceIDs();
    public native void SetMediaSourceIDs(@StdVector int[] MediaSourceIDs );

    @StdVector        public native int[] GetMessageOrgIDs();
    public native void SetMessageOrgIDs(@StdVector int[] MessageOrgIDs );

    /**
     * Allocates a native array of i requests rather than one.
     */
    public StreamRequest(int i) { allocateArray(i); }

    private native void allocate();
    private native void allocateArray(int size);
}
