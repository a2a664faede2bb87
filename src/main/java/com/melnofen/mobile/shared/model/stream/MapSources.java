/*
 * Wraps a native object holding five vectors of source records: calendars, organizations, feeds,
 * media sources and cafeteria menus. Each vector crosses JNI through a VectorAdapter as a native
 * array. Each get/set pair converts between that array and a Java ArrayList in the same way. The
 * getter wraps every element of the returned array in its own wrapper. The setter allocates an
 * array of the list's size, fills it with that type's AddList and passes it back, replacing the
 * whole vector.
 */
package com.melnofen.mobile.shared.model.stream;

import com.melnofen.mobile.shared.model.homeScreen.Calendars;
import com.melnofen.mobile.shared.model.homeScreen.Feeds;
import com.melnofen.mobile.shared.model.homeScreen.MediaSources;

import java.util.ArrayList;

import org.bytedeco.javacpp.Pointer;
import org.bytedeco.javacpp.annotation.Adapter;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Namespace;
import org.bytedeco.javacpp.annotation.Platform;

@Name("MapSources")
@Namespace("CEMobileSDK")
@Platform(include = {"shared/model/stream/CafeteriaMenus.h", "shared/model/homeScreen/MediaSources.h","shared/model/homeScreen/Calendars.h", "shared/model/stream/Organizations.h", "shared/model/homeScreen/Feeds.h", "shared/model/stream/MapSources.h"},
        link = { "CEMobile"}
)
public class MapSources extends Pointer {

    public MapSources() {
        allocate();
    }

    public MapSources(Pointer p) {
        super(p);
    }

    public MapSources(int n) {
        allocateArray(n);
    }

    private native void allocate();

    private native void allocateArray(int n);

    // Each native getter returns a pointer to the first element, with the element count as its
    // capacity, and the list getters below loop over that count.
    public native @Adapter("VectorAdapter<CEMobileSDK::Calendars>") Calendars GetCalendarsList();
    public native void SetCalendarsList(@Adapter("VectorAdapter<CEMobileSDK::Calendars>") Calendars calendars);
    public native @Adapter("VectorAdapter<CEMobileSDK::Organizations>") Organizations GetOrganizationsList();
    public native void SetOrganizationsList(@Adapter("VectorAdapter<CEMobileSDK::Organizations>") Organizations organizations);
    public native @Adapter("VectorAdapter<CEMobileSDK::Feeds>") Feeds GetFeedsList();
    public native void SetFeedsList(@Adapter("VectorAdapter<CEMobileSDK::Feeds>") Feeds feeds);
    public native @Adapter("VectorAdapter<CEMobileSDK::MediaSources>") MediaSources GetMediaSourcesList();
    public native void SetMediaSourcesList(@Adapter("VectorAdapter<CEMobileSDK::MediaSources>") MediaSources mediaSources);
    public native @Adapter("VectorAdapter<CEMobileSDK::CafeteriaMenus>") CafeteriaMenus GetCafeteriaMenusList();
    public native void SetCafeteriaMenusList(@Adapter("VectorAdapter<CEMobileSDK::CafeteriaMenus>") CafeteriaMenus cafeteriaMenus);

    // Converts the calendar vector; a null native result gives an empty list, never null.
    public ArrayList<Calendars> getCalendarsList() {
        Calendars calendarsList = GetCalendarsList();
        ArrayList<Calendars> serializedCalendarsList = new ArrayList<Calendars>();
        if (calendarsList == null) {
            return serializedCalendarsList;
        }
        // Each new Calendars(calendarsList) copies the current position, so setting the position
        // first selects element i. For 3 calendars, the wrappers sit at positions 0, 1 and 2, and
        // calendarsList is left at 2.
        for (int i = 0; i < calendarsList.capacity(); i++) {
            calendarsList.position(i);
            serializedCalendarsList.add(new Calendars(calendarsList));
        }
        return serializedCalendarsList;
    }

    // The array holds exactly size() elements so that AddList's writes from position 0 fit. A null
    // argument throws NullPointerException on size().
    public void setCalendarsList(ArrayList<Calendars> calendarsList) {
        Calendars newCalendars = new Calendars(calendarsList.size());
        newCalendars.AddList(calendarsList);

        SetCalendarsList(newCalendars);
    }

    // Organizations are converted the same way: null becomes an empty list, and each wrapper
    // shares native memory with organizationsList.
    public ArrayList<Organizations> getOrganizationsList() {
        Organizations organizationsList = GetOrganizationsList();
        ArrayList<Organizations> serializedOrganizationsList = new ArrayList<Organizations>();
        if (organizationsList == null) {
            return serializedOrganizationsList;
        }
        for (int i = 0; i < organizationsList.capacity(); i++) {
            organizationsList.position(i);
            serializedOrganizationsList.add(new Organizations(organizationsList));
        }
        return serializedOrganizationsList;
    }

    // Allocates one slot per organization so that AddList's writes fit, then replaces the native
    // vector.
    public void setOrganizationsList(ArrayList<Organizations> organizationsList) {
        Organizations newOrganizations = new Organizations(organizationsList.size());
        newOrganizations.AddList(organizationsList);

        SetOrganizationsList(newOrganizations);
    }

    // The feeds getter makes one wrapper per element up to capacity(); a null or zero-capacity
    // result gives an empty list.
    public ArrayList<Feeds> getFeedsList() {
        Feeds feedsList = GetFeedsList();
        ArrayList<Feeds> serializedFeedsList = new ArrayList<Feeds>();
        if (feedsList == null) {
            return serializedFeedsList;
        }
        for (int i = 0; i < feedsList.capacity(); i++) {
            feedsList.position(i);
            serializedFeedsList.add(new Feeds(feedsList));
        }
        return serializedFeedsList;
    }

    // Replaces the native feed vector with one built from the list, in list order.
    public void setFeedsList(ArrayList<Feeds> feedsList) {
        Feeds newFeeds = new Feeds(feedsList.size());
        newFeeds.AddList(feedsList);

        SetFeedsList(newFeeds);
    }

    // Cafeteria menus follow the same pattern. Each wrapper points into cafeteriaMenusList's
    // memory at its index rather than being a separate native object.
    public ArrayList<CafeteriaMenus> getCafeteriaMenusList() {
        CafeteriaMenus cafeteriaMenusList = GetCafeteriaMenusList();
        ArrayList<CafeteriaMenus> serializedCafeteriaMenusList = new ArrayList<CafeteriaMenus>();
        if (cafeteriaMenusList == null) {
            return serializedCafeteriaMenusList;
        }
        for (int i = 0; i < cafeteriaMenusList.capacity(); i++) {
            cafeteriaMenusList.position(i);
            serializedCafeteriaMenusList.add(new CafeteriaMenus(cafeteriaMenusList));
        }
        return serializedCafeteriaMenusList;
    }

    // Sizes the native array to the list, fills it by C++ assignment through
    // CafeteriaMenus.AddList, and hands it to the adapter.
    public void setCafeteriaMenusList(ArrayList<CafeteriaMenus> cafeteriaMenusList) {
        CafeteriaMenus newCafeteria = new CafeteriaMenus(cafeteriaMenusList.size());
        newCafeteria.AddList(cafeteriaMenusList);
        SetCafeteriaMenusList(newCafeteria);
    }

    // For media sources, null gives an empty list; otherwise there are wrappers at positions 0
    // through capacity() - 1.
    public ArrayList<MediaSources> getMediaSourcesList() {
        MediaSources mediaSourcesList = GetMediaSourcesList();
        ArrayList<MediaSources> serializedMediaSources = new ArrayList<MediaSources>();
        if (mediaSourcesList == null) {
            return serializedMediaSources;
        }
        for (int i = 0; i < mediaSourcesList.capacity(); i++) {
            mediaSourcesList.position(i);
            serializedMediaSources.add(new MediaSources(mediaSourcesList));
        }
        return serializedMediaSources;
    }

    // The same build-and-replace step applies to media sources, keeping list order.
    public void setMediaSourcesList(ArrayList<MediaSources> mediaSourcesList) {
        MediaSources mediaSources = new MediaSources(mediaSourcesList.size());
        mediaSources.AddList(mediaSourcesList);
        SetMediaSourcesList(mediaSources);
    }
}
