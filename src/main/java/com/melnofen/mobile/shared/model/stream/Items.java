/*
 * Wraps a native stream item record whose fields cover several kinds of entry. These include
 * common identity and timing text, organization details, feed fields, image size and URL, and
 * calendar event fields with all-day and start/end times. Every accessor reads or writes the C++
 * object directly, and dates and times travel as strings with no parsing here. AddList copies a
 * Java list into a native Items array by C++ assignment, one element per slot.
 */
package com.melnofen.mobile.shared.model.stream;

import org.bytedeco.javacpp.Pointer;
import org.bytedeco.javacpp.annotation.ByRef;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Namespace;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;

@Name("Items")
@Namespace("CEMobileSDK")
@Platform(include = {"shared/model/stream/Items.h"},
        link = { "CEMobile"}
)
public class Items extends Pointer {

    // The default constructor allocates one native item, and the int constructor allocates an
    // array of n that AddList can fill. The Pointer constructor wraps memory owned elsewhere
    // without allocating.
    public Items() {
        allocate();
    }

    public Items(Pointer p) {
        super(p);
    }

    public Items(int n) {
        allocateArray(n);
    }

    private native void allocate();

    private native void allocateArray(int n);

    public native int    GetId();
    public native void SetId(int id);
    // The item type is a string; this class does not check it against the fields that are set.
    @StdString public native String GetStreamItemType();
    public native void SetStreamItemType(@StdString String streamItemType);
    @StdString public native String GetLastModified();
    public native void SetLastModified(@StdString String lastModified);
    @StdString public native String GetDateTime();
    public native void SetDateTime(@StdString String dateTime);
    @StdString public native String GetLink();
    public native void SetLink(@StdString String link);
    @StdString public native String GetTitle();
    public native void SetTitle(@StdString String title);
    @StdString public native String GetOrgName();
    public native void SetOrgName(@StdString String orgName);
    @StdString public native String GetOrgShortname();
    public native void SetOrgShortname(@StdString String orgShortname);
    @StdString public native String GetOrgThumbnailUrl();
    public native void SetOrgThumbnailUrl(@StdString String orgThumbnailUrl);
    // The feed ID is an int while the feed entry ID below is a string, so the two are not
    // interchangeable.
    public native int GetFeedID();
    public native void SetFeedID(int feedID);
    @StdString public native String GetFeedType();
    public native void SetFeedType(@StdString String feedType);
    @StdString public native String GetFeedEntryID();
    public native void SetFeedEntryID(@StdString String feedEntryID);
    @StdString public native String GetAuthor();
    public native void SetAuthor(@StdString String author);
    @StdString public native String GetGroup();
    public native void SetGroup(@StdString String group);
    @StdString public native String GetDescription();
    public native void SetDescription(@StdString String description);
    @StdString public native String GetSummary();
    public native void SetSummary(@StdString String summary);
    @StdString public native String GetPlaintext();
    public native void SetPlaintext(@StdString String plaintext);
    // Width and height are plain ints, set independently of the image URL.
    public native int GetImgWidth();
    public native void SetImgWidth(int imgWidth);
    public native int GetImgHeight();
    public native void SetImgHeight(int imgHeight);
    @StdString public native String GetImgUrl();
    public native void SetImgUrl(@StdString String imgUrl);
    // Calendar and calendar event IDs are ints; the event and instance identifiers that follow are
    // strings.
    public native int GetCalendarID();
    public native void SetCalendarID(int calendarID);
    @StdString public native String GetCalendarName();
    public native void SetCalendarName(@StdString String calendarName);
    public native int GetCalendarEventID();
    public native void SetCalendarEventID(int calendarEventID);
    @StdString public native String GetEID();
    public native void SetEID(@StdString String eID);
    @StdString public native String GetEventInstanceID();
    public native void SetEventInstanceID(@StdString String eventInstanceID);
    @StdString public native String GetLocation();
    public native void SetLocation(@StdString String location);
    // All-day is a separate boolean, and the start and end strings are kept whatever its value.
    public native boolean GetAllDay();
    public native void SetAllDay(boolean allDay);
    @StdString public native String GetStartDateTime();
    public native void SetStartDateTime(@StdString String startDateTime);
    @StdString public native String GetEndDateTime();
    public native void SetEndDateTime(@StdString String endDateTime);
    @StdString public native String GetLastUpdated();
    public native void SetLastUpdated(@StdString String lastUpdated);
    @StdString public native String GetTime();
    public native void SetTime(@StdString String time);

    // Binds C++ copy assignment: other's fields are copied into the element at this pointer's
    // position, and that element is returned by reference.
    @Name("operator =") public native @ByRef Items put(@ByRef Items other);

    // Copies each list element into the matching element of this native array (C++ assignment).
    public void AddList(java.util.List<Items> list) {
        // A second wrapper walks the slots so that this array's own position is not moved.
        Items element = new Items(this);
        for (int i = 0; i < list.size(); i++) {
            // Slots are offset from this array's position, so with position 0 and a 4-item list
            // the items land in slots 0 to 3. The array therefore needs at least position() +
            // list.size() elements.
            element.position(position() + i);
            element.put(list.get(i));
        }
    }
}
