/*
 * Wraps a native object holding five lists of int IDs, for messages, calendar events, feed
 * entries, alerts and media. Each std::vector<int> is exchanged as a whole Java int[] through the
 * StdVector adapter.
 */
package com.melnofen.mobile.shared.model.stream;

import org.bytedeco.javacpp.Pointer;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Namespace;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdVector;

@Name("InvalidItems")
@Namespace("CEMobileSDK")
@Platform(include = {"shared/model/stream/InvalidItems.h"},
        link = { "CEMobile"}
)
public class InvalidItems extends Pointer {

    public InvalidItems() {
        allocate();
    }

    public InvalidItems(Pointer p) {
        super(p);
    }

    public InvalidItems(int n) {
        allocateArray(n);
    }

    private native void allocate();

    private native void allocateArray(int n);

    // Changing the returned array's elements does not alter the native vector; write it back with
    // the matching setter.
    public native @StdVector int[] GetMessages();
    public native void SetMessages(@StdVector int[] messages);
    public native @StdVector int[] GetCalendarEvents();
    public native void SetCalendarEvents(@StdVector int[] calendarEvents);
    public native @StdVector int[] GetFeedEntries();
    public native void SetFeedEntries(@StdVector int[] feedEntries);
    public native @StdVector int[] GetAlerts();
    public native void SetAlerts(@StdVector int[] alerts);
    public native @StdVector int[] GetMedia();
    public native void SetMedia(@StdVector int[] media);
}
