/*
 * Wraps a native CEMobileSDK Sources object that holds five vectors of source records: cafeteria
 * menus, calendars, organizations, feeds and media sources. Each vector has a native getter and
 * setter through a VectorAdapter, plus a Java pair that converts it to and from an ArrayList.
 * Every Java getter wraps each native element at its index. Every Java setter allocates a native
 * array sized to the list, fills it with the element type's AddList, then hands it to the native
 * setter. Stream reaches an instance through GetSources.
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

@Name("Sources")
@Namespace("CEMobileSDK")
@Platform(include = {"shared/model/stream/CafeteriaMenus.h", "shared/model/homeScreen/MediaSources.h",
        "shared/model/homeScreen/Calendars.h", "shared/model/stream/Organizations.h",
        "shared/model/homeScreen/Feeds.h", "shared/model/stream/Sources.h"}, link = "CEMobile")

public class Sources extends Pointer {
    // Allocates a new native Sources, while the Pointer constructor wraps an existing one, such as
    // the object returned by Stream.GetSources.
    public Sources() { allocate(); }
    public Sources(Pointer p)  {super(p); }

    // Returns a pointer to the first menu, with capacity equal to the vector's size, or null when
    // there is none.
    @Adapter("VectorAdapter<CEMobileSDK::CafeteriaMenus>")  public native CafeteriaMenus GetCafeteriaMenus();
    public native void SetCafeteriaMenus(@Adapter("VectorAdapter<CEMobileSDK::CafeteriaMenus>") CafeteriaMenus cafeteriaMenus);
    // Four menus give four wrappers at positions 0 to 3. Each refers into the native memory the
    // getter returned rather than copying the element, and a null vector gives an empty list.
    public ArrayList<CafeteriaMenus> getCafeteriaMenus() {
      CafeteriaMenus vec = GetCafeteriaMenus();
      ArrayList<CafeteriaMenus> menusList = new ArrayList<CafeteriaMenus>();
      if (vec == null) {
        return menusList;
      }
      for (int i = 0; i < vec.capacity(); i++) {
        menusList.add(new CafeteriaMenus(vec.position(i)));
      }

      return menusList;
    }

    // The native array is sized by list.size() before AddList writes into it, so every list
    // element has a slot starting at position 0.
    public void setCafeteriaMenus(ArrayList<CafeteriaMenus> list) {
      CafeteriaMenus vec = new CafeteriaMenus(list.size());
      vec.AddList(list);
      SetCafeteriaMenus(vec);
    }

    @Adapter("VectorAdapter<CEMobileSDK::Calendars>")  public native Calendars GetCalendars();
    public native void SetCalendars(@Adapter("VectorAdapter<CEMobileSDK::Calendars>") Calendars Calendars);
    // Same conversion as getCafeteriaMenus: a null vector gives an empty list, and otherwise there
    // is one wrapper per index below capacity().
    public ArrayList<Calendars> getCalendars() {
      Calendars vec = GetCalendars();
      ArrayList<Calendars> calendars = new ArrayList<Calendars>();
      if (vec == null) {
        return calendars;
      }
      for (int i = 0; i < vec.capacity(); i++) {
        calendars.add(new Calendars(vec.position(i)));
      }

      return calendars;
    }

    public void setCalendars(ArrayList<Calendars> list) {
      Calendars vec = new Calendars(list.size());
      vec.AddList(list);
      SetCalendars(vec);
    }

    @Adapter("VectorAdapter<CEMobileSDK::Organizations>")  public native Organizations GetOrganizations();
    public native void SetOrganizations(@Adapter("VectorAdapter<CEMobileSDK::Organizations>") Organizations Organizations);

    // Wraps each native Organizations at its index. Reading or setting fields on the wrappers
    // touches that native memory directly.
    public ArrayList<Organizations> getOrganizations() {
      Organizations vec = GetOrganizations();
      ArrayList<Organizations> orgList = new ArrayList<Organizations>();
      if (vec == null) {
        return orgList;
      }

      for (int i = 0; i < vec.capacity(); i++) {
        orgList.add(new Organizations(vec.position(i)));
      }

      return orgList;
    }

    // Organizations.AddList copies each record into its slot with C++ assignment, so later edits
    // to the Java list elements do not reach the array passed on.
    public void setOrganizations(ArrayList<Organizations> list) {
      Organizations vec = new Organizations(list.size());
      vec.AddList(list);
      SetOrganizations(vec);
    }


    @Adapter("VectorAdapter<CEMobileSDK::Feeds>")  public native Feeds GetFeeds();
    public native void SetFeeds(@Adapter("VectorAdapter<CEMobileSDK::Feeds>") Feeds Feeds);
    public ArrayList<Feeds> getFeeds() {
      Feeds vec = GetFeeds();
      ArrayList<Feeds> feedsList = new ArrayList<Feeds>();
      if (vec == null) {
        return feedsList;
      }

      for (int i = 0; i < vec.capacity(); i++) {
        feedsList.add(new Feeds(vec.position(i)));
      }

      return feedsList;
    }

    public void setFeeds(ArrayList<Feeds> list) {
      Feeds vec = new Feeds(list.size());
      vec.AddList(list);
      SetFeeds(vec);
    }

    @Adapter("VectorAdapter<CEMobileSDK::MediaSources>")  public native MediaSources GetMediaSources();
    public native void SetMediaSources(@Adapter("VectorAdapter<CEMobileSDK::MediaSources>") MediaSources mediaSources);
    // Same index-by-index wrapping as the other getters, applied to the media-source vector.
    public ArrayList<MediaSources> getMediaSources() {
      MediaSources vec = GetMediaSources();
      ArrayList<MediaSources> mediaSources = new ArrayList<MediaSources>();
      if (vec == null) {
        return mediaSources;
      }

      for (int i = 0; i < vec.capacity(); i++) {
        mediaSources.add(new MediaSources(vec.position(i)));
      }

      return mediaSources;
    }

    public void setMediaSources(ArrayList<MediaSources> list) {
      MediaSources vec = new MediaSources(list.size());
      vec.AddList(list);
      SetMediaSources(vec);
    }

    // Allocates a native array of i Sources.
    public Sources(int i) { allocateArray(i); }

    private native void allocate();
    private native void allocateArray(int size);
}
