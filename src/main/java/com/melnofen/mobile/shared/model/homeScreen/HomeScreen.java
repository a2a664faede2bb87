/*
 * Exposes a native CEMobileSDK::HomeScreen object to Java through JavaCPP, adding the home
 * screen's settings, flags, nested objects and lists to the shared base response. Scalar and
 * string fields map straight onto native getters and setters: @StdString converts strings and
 * @SmartPtr passes nested objects across. Each list field has a native pair marked with a
 * VectorAdapter and a Java pair above it. The Java getter copies the native entries into a new
 * ArrayList of per-element wrappers, and the Java setter packs an ArrayList into a native array
 * before handing it down. An instance needs native memory from one of the three constructors
 * before any accessor is called.
 */
package com.melnofen.mobile.shared.model.homeScreen;

import com.melnofen.mobile.shared.model.SharedBaseResponse;
import com.melnofen.mobile.shared.model.stream.CafeteriaMenus;
import com.melnofen.mobile.shared.utils.StringWrapper;

import java.util.ArrayList;

import org.bytedeco.javacpp.Pointer;
import org.bytedeco.javacpp.annotation.Adapter;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Namespace;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.SmartPtr;
import org.bytedeco.javacpp.annotation.StdString;

@Platform(include = { "shared/model/homeScreen/CalendarTracks.h",
		"shared/model/homeScreen/CalendarsCafeteria.h",
		"shared/model/homeScreen/LatestNewsFeedEntries.h",
		"shared/model/homeScreen/DefaultTwitterFeed.h",
		"shared/model/homeScreen/DefaultWebCalendar.h",
		"shared/model/homeScreen/DefaultFacebookFeed.h",
		"shared/model/homeScreen/DefaultSportsWebSite.h",
		"shared/model/stream/CafeteriaMenus.h",
		"shared/model/homeScreen/AccountInfo.h",
		"shared/model/homeScreen/DefaultWebCalendarCafeteria.h",
		"shared/model/homeScreen/MediaSources.h",
		"shared/model/homeScreen/Calendars.h",
		"shared/model/homeScreen/TopStoryFeeds.h",
		"shared/model/SharedBaseResponse.h",
		"shared/model/homeScreen/DefaultSportsScoreLink.h",
		"shared/model/homeScreen/DefaultYouTubeFeed.h",
		"shared/model/homeScreen/AdvertisementFrequencies.h",
		"shared/model/homeScreen/DirectoryInfo.h",
		"shared/model/homeScreen/Buttons.h",
		"shared/model/homeScreen/CalendarEventLabels.h",
		"shared/model/homeScreen/Feeds.h",
		"shared/model/homeScreen/HomeScreen.h" }, link = "CEMobile")

@Name (value = {"HomeScreen"})
@Namespace(value="CEMobileSDK")
	public class HomeScreen extends SharedBaseResponse {

	// Creates a new native HomeScreen through allocate(), so this object is backed by its own
	// native memory instead of pointing at existing memory.
	public HomeScreen() {
		allocate();
	}

	// Wraps native memory that already exists without allocating anything, so the object is only
	// as valid as the memory behind p.
	public HomeScreen(Pointer p) {
		super(p);
	}

	// Allocates a native array of size HomeScreen objects in one block through allocateArray, for
	// code that needs several instances in a single Pointer.
	public HomeScreen(int size) {
		allocateArray(size);
	}

	// Turns the native CalendarTracks vector into a Java list. The adapter returns one Pointer
	// spanning every entry, and the loop relies on capacity() giving the entry count, so a vector
	// of three entries runs i = 0, 1, 2 and yields three wrappers.
	public ArrayList<CalendarTracks> getCalendarTracks() {
		CalendarTracks data = GetCalendarTracks();
		ArrayList<CalendarTracks> retVal = new ArrayList<CalendarTracks>();
		// A null result from the native getter becomes an empty list, so callers never get null
		// and can iterate directly.
		if (data == null) {
			return retVal;
		}
		for (int i = 0; i < data.capacity(); i++) {
			// position(i) moves data itself to index i and returns that same object, which goes
			// straight into the wrapper's constructor in the same pass.
			retVal.add(new CalendarTracks(data.position(i)));
		}
		return retVal;
	}
	
	// Sizes a native CalendarTracks array to the list length, lets AddList fill it, then passes it
	// through the vector adapter. A null list throws NullPointerException at size(), and an empty
	// list gives a zero-length array.
	public void setCalendarTracks(ArrayList<CalendarTracks> calendarTracks) {
		CalendarTracks retVal = new CalendarTracks(calendarTracks.size());
		retVal.AddList(calendarTracks);
		SetCalendarTracks(retVal);
	}

	// Converts the Buttons vector the same way. For example, a native vector of five buttons gives
	// capacity 5 and a list of five Buttons at positions 0 to 4.
	public ArrayList<Buttons> getButtons() {
		Buttons data = GetButtons();
		ArrayList<Buttons> retVal = new ArrayList<Buttons>();
		if (data == null) {
			return retVal;
		}
		for (int i = 0; i < data.capacity(); i++) {
			retVal.add(new Buttons(data.position(i)));
		}
		return retVal;
	}

	// Two buttons passed in lead to new Buttons(2), which AddList fills before SetButtons receives
	// the array.
	public void setButtons(ArrayList<Buttons> buttons) {
		Buttons retVal = new Buttons(buttons.size());
		retVal.AddList(buttons);
		SetButtons(retVal);
	}

	// Copies each native news feed entry into its own wrapper, and returns an empty list when the
	// native getter yields null.
	public ArrayList<LatestNewsFeedEntries> getLatestNewsFeedEntries() {
		LatestNewsFeedEntries data = GetLatestNewsFeedEntries();
		ArrayList<LatestNewsFeedEntries> retVal = new ArrayList<LatestNewsFeedEntries>();
		if (data == null) {
			return retVal;
		}
		for (int i = 0; i < data.capacity(); i++) {
			retVal.add(new LatestNewsFeedEntries(data.position(i)));
		}
		return retVal;
	}
	
	// The array size comes from the list before AddList runs, so for the native call the count and
	// the array size are the same value.
	public void setLatestNewsFeedEntries(ArrayList<LatestNewsFeedEntries> newsFeedEntries) {
		LatestNewsFeedEntries retVal = new LatestNewsFeedEntries(newsFeedEntries.size());
		retVal.AddList(newsFeedEntries);
		SetLatestNewsFeedEntries(retVal);
	}
	
	// CafeteriaMenus lives in the stream package but follows the same vector-to-list conversion as
	// the home screen types.
	public ArrayList<CafeteriaMenus> getCafeteriaMenus() {
		CafeteriaMenus data = GetCafeteriaMenus();
		ArrayList<CafeteriaMenus> retVal = new ArrayList<CafeteriaMenus>();
		if (data == null) {
			return retVal;
		}
		for (int i = 0; i < data.capacity(); i++) {
			retVal.add(new CafeteriaMenus(data.position(i)));
		}
		return retVal;
	}
	
	// Builds the native CafeteriaMenus array from the list, sized to match, before
	// SetCafeteriaMenus takes it.
	public void setCafeteriaMenus(ArrayList<CafeteriaMenus> cafeteriaMenus) {
		CafeteriaMenus retVal = new CafeteriaMenus(cafeteriaMenus.size());
		retVal.AddList(cafeteriaMenus);
		SetCafeteriaMenus(retVal);
	}

	// Takes plain Java strings, but the native list holds StringWrapper entries. Each string is
	// first copied into a fresh StringWrapper through SetString and collected in retVal, and only
	// then does temp, sized to the list length, receive them through AddList. For example, two
	// strings give two wrappers and new StringWrapper(2). A null element throws
	// NullPointerException at toString().
	public void setProtectedSourceTypes(ArrayList<String> protectedSourceTypes) {
		ArrayList<StringWrapper> retVal = new ArrayList<StringWrapper>();
		StringWrapper temp = new StringWrapper(protectedSourceTypes.size());
		for (int i = 0; i < protectedSourceTypes.size(); i++) {
			StringWrapper sWrapper = new StringWrapper();
			sWrapper.SetString(protectedSourceTypes.get(i).toString());
			retVal.add(sWrapper);
		}
		temp.AddList(retVal);
		SetProtectedSourceTypes(temp);
	}

	// Returns StringWrapper objects rather than Strings, unlike the setter's parameter type, so
	// callers read the text through each wrapper.
	public ArrayList<StringWrapper> getProtectedSourceTypes() {
		StringWrapper data = GetProtectedSourceTypes();
		ArrayList<StringWrapper> retVal = new ArrayList<StringWrapper>();
		if (data == null) {
			return retVal;
		}
		for (int i = 0; i < data.capacity(); i++) {
			retVal.add(new StringWrapper(data.position(i)));
		}
		return retVal;
	}
	
	// Wraps each native media source at its index, and returns an empty list on a null native
	// result.
	public ArrayList<MediaSources> getMediaSources() {
		MediaSources data = GetMediaSources();
		ArrayList<MediaSources> retVal = new ArrayList<MediaSources>();
		if (data == null) {
			return retVal;
		}
		for (int i = 0; i < data.capacity(); i++) {
			retVal.add(new MediaSources(data.position(i)));
		}
		return retVal;
	}

	// Packs the media source list into a native array of matching size for the adapter-backed
	// setter.
	public void setMediaSources(ArrayList<MediaSources> mediaSources) {
		MediaSources retVal = new MediaSources(mediaSources.size());
		retVal.AddList(mediaSources);
		SetMediaSources(retVal);
	}

	// Converts the native calendar vector into Calendars wrappers, one per entry up to capacity().
	public ArrayList<Calendars> getCalendars() {
		Calendars data = GetCalendars();
		ArrayList<Calendars> retVal = new ArrayList<Calendars>();
		if (data == null) {
			return retVal;
		}
		for (int i = 0; i < data.capacity(); i++) {
			retVal.add(new Calendars(data.position(i)));
		}
		return retVal;
	}
	
	// The native array size follows calendars.size(), so an empty list still produces a valid
	// zero-length array rather than null.
	public void setCalendars(ArrayList<Calendars> calendars) {
		Calendars retVal = new Calendars(calendars.size());
		retVal.AddList(calendars);
		SetCalendars(retVal);
	}
	
	// Uses the same string-to-wrapper packing as setProtectedSourceTypes, here feeding the native
	// phone length list.
	public void setPhoneLengths(ArrayList<String> phoneLengths) {
		ArrayList<StringWrapper> retVal = new ArrayList<StringWrapper>();
		StringWrapper temp = new StringWrapper(phoneLengths.size());
		for (int i = 0; i < phoneLengths.size(); i++) {
			StringWrapper sWrapper = new StringWrapper();
			sWrapper.SetString(phoneLengths.get(i).toString());
			retVal.add(sWrapper);
		}
		temp.AddList(retVal);
		SetPhoneLengths(temp);
	}
	
	// Returns the phone length entries as wrappers, with the same empty-list result when the
	// native side yields null.
	public ArrayList<StringWrapper> getPhoneLengths() {
		StringWrapper data = GetPhoneLengths();
		ArrayList<StringWrapper> retVal = new ArrayList<StringWrapper>();
		if (data == null) {
			return retVal;
		}
		for (int i = 0; i < data.capacity(); i++) {
			retVal.add(new StringWrapper(data.position(i)));
		}
		return retVal;
	}
	
	// Copies each category string into its own StringWrapper before the sized array is filled and
	// passed down. A null element throws NullPointerException.
	public void setTipLineCategories(ArrayList<String> tipLineCategories) {
		ArrayList<StringWrapper> retVal = new ArrayList<StringWrapper>();
		StringWrapper temp = new StringWrapper(tipLineCategories.size());
		for (int i = 0; i < tipLineCategories.size(); i++) {
			StringWrapper sWrapper = new StringWrapper();
			sWrapper.SetString(tipLineCategories.get(i).toString());
			retVal.add(sWrapper);
		}
		temp.AddList(retVal);
		SetTipLineCategories(temp);
	}
	
	// Returns the tip line categories as StringWrapper objects, not Strings, even though the
	// setter accepts Strings.
	public ArrayList<StringWrapper> getTipLineCategories() {
		StringWrapper data = GetTipLineCategories();
		ArrayList<StringWrapper> retVal = new ArrayList<StringWrapper>();
		if (data == null) {
			return retVal;
		}
		for (int i = 0; i < data.capacity(); i++) {
			retVal.add(new StringWrapper(data.position(i)));
		}
		return retVal;
	}
	
	// Builds the top story feed list one wrapper per native entry, with each index taken from the
	// shared pointer's position.
	public ArrayList<TopStoryFeeds> getTopStoryFeeds() {
		TopStoryFeeds data = GetTopStoryFeeds();
		ArrayList<TopStoryFeeds> retVal = new ArrayList<TopStoryFeeds>();
		if (data == null) {
			return retVal;
		}
		for (int i = 0; i < data.capacity(); i++) {
			retVal.add(new TopStoryFeeds(data.position(i)));
		}
		return retVal;
	}

	// Sizes the native TopStoryFeeds array to the list length before AddList fills it.
	public void setTopStoryFeeds(ArrayList<TopStoryFeeds> topStoryFeeds) {
		TopStoryFeeds retVal = new TopStoryFeeds(topStoryFeeds.size());
		retVal.AddList(topStoryFeeds);
		SetTopStoryFeeds(retVal);
	}

	// Reads the _CAFETERIA calendar list, whose element type is CalendarsCafeteria, separate from
	// the plain Calendars list above.
	public ArrayList<CalendarsCafeteria> getCalendars_CAFETERIA() {
		CalendarsCafeteria data = GetCalendars_CAFETERIA();
		ArrayList<CalendarsCafeteria> retVal = new ArrayList<CalendarsCafeteria>();
		if (data == null) {
			return retVal;
		}
		for (int i = 0; i < data.capacity(); i++) {
			retVal.add(new CalendarsCafeteria(data.position(i)));
		}
		return retVal;
	}

	// Packs the list into a CalendarsCafeteria array sized to match and hands it to the native
	// _CAFETERIA setter.
	public void setCalendars_CAFETERIA(ArrayList<CalendarsCafeteria> calendars_CAFETERIA) {
		CalendarsCafeteria retVal = new CalendarsCafeteria(calendars_CAFETERIA.size());
		retVal.AddList(calendars_CAFETERIA);
		SetCalendars_CAFETERIA(retVal);
	}

	// Converts the native feed vector into Feeds wrappers, and returns an empty list if nothing
	// comes back.
	public ArrayList<Feeds> getFeeds() {
		Feeds data = GetFeeds();
		ArrayList<Feeds> retVal = new ArrayList<Feeds>();
		if (data == null) {
			return retVal;
		}
		for (int i = 0; i < data.capacity(); i++) {
			retVal.add(new Feeds(data.position(i)));
		}
		return retVal;
	}
	
	// The native Feeds array is sized from feeds.size() before AddList, so the count and the
	// contents come from the same list.
	public void setFeeds(ArrayList<Feeds> feeds) {
		Feeds retVal = new Feeds(feeds.size());
		retVal.AddList(feeds);
		SetFeeds(retVal);
	}

	// Wraps each native directory entry at its index, up to capacity().
	public ArrayList<DirectoryInfo> getDirectoryInfo() {
		DirectoryInfo data = GetDirectoryInfo();
		ArrayList<DirectoryInfo> retVal = new ArrayList<DirectoryInfo>();
		if (data == null) {
			return retVal;
		}
		for (int i = 0; i < data.capacity(); i++) {
			retVal.add(new DirectoryInfo(data.position(i)));
		}
		return retVal;
	}

	// Packs the directory list into a native array of matching size for the adapter-backed setter.
	public void setDirectoryInfo(ArrayList<DirectoryInfo> directoryInfo) {
		DirectoryInfo retVal = new DirectoryInfo(directoryInfo.size());
		retVal.AddList(directoryInfo);
		SetDirectoryInfo(retVal);
	}

	// Creates one native HomeScreen and attaches it to this object; the no-argument constructor is
	// its only caller here.
	private native void allocate();

	// Allocates size native HomeScreen objects and attaches them to this object; the int
	// constructor is its only caller here.
	private native void allocateArray(int size);

	// retType in @SmartPtr makes JavaCPP unwrap the native smart pointer into a
	// DefaultSportsWebSite wrapper, and paramType on the setter below does the reverse.
	@SmartPtr(retType = "CEMobileSDK::DefaultSportsWebSite")
	public native DefaultSportsWebSite GetDefaultSportsWebSite();

	@SmartPtr(paramType = "CEMobileSDK::DefaultSportsWebSite")
	public native void SetDefaultSportsWebSite(DefaultSportsWebSite defaultSportsWebSite);
	
	@SmartPtr(retType = "CEMobileSDK::DefaultWebCalendar")
	public native DefaultWebCalendar GetDefaultWebCalendar();

	@SmartPtr(paramType = "CEMobileSDK::DefaultWebCalendar")
	public native void SetDefaultWebCalendar(DefaultWebCalendar defaultWebCalendar);
	
	// @StdString converts the native std::string to a Java String on return, and the setter
	// carries the same annotation on its parameter.
	@StdString
	public native String GetDefaultCalendarView_CAFETERIA();

	public native void SetDefaultCalendarView_CAFETERIA(@StdString String defaultCalendarView_CAFETERIA);
	
	@SmartPtr(retType = "CEMobileSDK::AccountInfo")
	public native AccountInfo GetAccountInfo();

	@SmartPtr(paramType = "CEMobileSDK::AccountInfo")
	public native void SetAccountInfo(AccountInfo accountInfo);
	
	@SmartPtr(retType = "CEMobileSDK::CalendarEventLabels")
	public native CalendarEventLabels GetCalendarEventLabels();

	@SmartPtr(paramType = "CEMobileSDK::CalendarEventLabels")
	public native void SetCalendarEventLabels(CalendarEventLabels calendarEventLabels);
	
	// Boolean flags like this one cross JNI as primitives with no adapter or conversion.
	public native boolean GetHasNativeCals_CAFETERIA();

	public native void SetHasNativeCals_CAFETERIA(boolean hasNativeCals_CAFETERIA);

	public native boolean GetIsActivityStreamEnabled();

	public native void SetIsActivityStreamEnabled(boolean isActivityStreamEnabled);
	
	@StdString
	public native String GetInterfaceSkin();

	public native void SetInterfaceSkin(@StdString String interfaceSkin);

	public native boolean GetIsTipLineEnabled();

	public native void SetIsTipLineEnabled(boolean isTipLineEnabled);
	
	public native boolean GetTipLineShow911Alert();

	public native void SetTipLineShow911Alert(boolean tipLineShow911Alert);

	public native boolean GetTipLineForceIdentity();

	public native void SetTipLineForceIdentity(boolean tipLineForceIdentity);

	public native boolean GetTipLineShowOrgSelection();

	public native void SetTipLineShowOrgSelection(boolean tipLineShowOrgSelection);

	@StdString
	public native String GetTipLineTitle();

	public native void SetTipLineTitle(@StdString String tipLineTitle);
	
	@StdString
	public native String GetTipLinePlaceholder();

	public native void SetTipLinePlaceholder(@StdString String tipLinePlaceholder);
	
	public native boolean GetTipLineDefaultAnonymous();

	public native void SetTipLineDefaultAnonymous(boolean tipLineDefaultAnonymous);
	
	@StdString
	public native String GetTipLineAlertText();

	public native void SetTipLineAlertText(@StdString String tipLineAlertText);
	
	@StdString
	public native String GetToolBarColor();

	public native void SetToolBarColor(@StdString String toolBarColor);

	@StdString
	public native String GetFontColor();

	public native void SetFontColor(@StdString String fontColor);
	
	public native boolean GetGroupEventsByTime();

	public native void SetGroupEventsByTime(boolean groupEventsByTime);

	public native boolean GetHasWebCals_CAFETERIA();

	public native void SetHasWebCals_CAFETERIA(boolean hasWebCals_CAFETERIA);

	public native boolean GetHasMultipleWebCals_CAFETERIA();

	public native void SetHasMultipleWebCals_CAFETERIA(boolean hasMultipleWebCals_CAFETERIA);
	
	public native boolean GetMyEventsEnabled();

	public native void SetMyEventsEnabled(boolean myEventsEnabled);

	@StdString
	public native String GetTimezoneName();

	public native void SetTimezoneName(@StdString String timezoneName);

	@StdString
	public native String GetMarket();

	public native void SetMarket(@StdString String market);

	// Exposed as a Java long, and the native field's type decides which values survive the round
	// trip.
	public native long GetLoginOrgID();

	public native void SetLoginOrgID(long loginOrgID);
	
	@SmartPtr(retType = "CEMobileSDK::DefaultFacebookFeed")
	public native DefaultFacebookFeed GetDefaultFacebookFeed();

	@SmartPtr(paramType = "CEMobileSDK::DefaultFacebookFeed")
	public native void SetDefaultFacebookFeed(DefaultFacebookFeed defaultFacebookFeed);

	public native boolean GetHasMultipleFacebookFeeds();

	public native void SetHasMultipleFacebookFeeds(boolean hasMultipleFacebookFeeds);
	
	@SmartPtr(retType = "CEMobileSDK::DefaultSportsScoreLink")
	public native DefaultSportsScoreLink GetDefaultSportsScoreLink();

	@SmartPtr(paramType = "CEMobileSDK::DefaultSportsScoreLink")
	public native void SetDefaultSportsScoreLink(DefaultSportsScoreLink defaultSportsScoreLink);
	
	// Carried as a string, and nothing in this class parses it.
	@StdString
	public native String GetLastRequestDateTime();

	public native void SetLastRequestDateTime(@StdString String lastRequestDateTime);

	public native boolean GetUseDefaults();

	public native void SetUseDefaults(boolean useDefaults);
	
	@SmartPtr(retType = "CEMobileSDK::AdvertisementFrequencies")
	public native AdvertisementFrequencies GetAdvertisementFrequencies();

	@SmartPtr(paramType = "CEMobileSDK::AdvertisementFrequencies")
	public native void SetAdvertisementFrequencies(AdvertisementFrequencies advertisementFrequencies);
	
	public native boolean GetHasWebCals();

	public native void SetHasWebCals(boolean hasWebCals);

	public native boolean GetHasSportsWebSite();

	public native void SetHasSportsWebSite(boolean hasSportsWebSite);

	public native boolean GetHasMultipleWebCals();

	public native void SetHasMultipleWebCals(boolean hasMultipleWebCals);

	public native boolean GetHasMultipleSportsWebSites();

	public native void SetHasMultipleSportsWebSites(boolean hasMultipleSportsWebSites);

	public native boolean GetHasSportsScoreLink();

	public native void SetHasSportsScoreLink(boolean hasSportsScoreLink);
	
	public native boolean GetHasMultipleSportsScoreLinks();

	public native void SetHasMultipleSportsScoreLinks(boolean hasMultipleSportsScoreLinks);

	public native boolean GetHasSportsFeeds();

	public native void SetHasSportsFeeds(boolean hasSportsFeeds);
	
	public native boolean GetHasNativeCals();

	public native void SetHasNativeCals(boolean hasNativeCals);

	@StdString
	public native String GetDefaultCalendarView();

	public native void SetDefaultCalendarView(@StdString String defaultCalendarView);


	public native boolean GetSuperHasFeeds();

	public native void SetSuperHasFeeds(boolean superHasFeeds);

	public native boolean GetSuperHasBio();

	public native void SetSuperHasBio(boolean superHasBio);
	
	// The default Twitter feed is another nested object passed through a smart pointer, like the
	// other Default fields.
	@SmartPtr(retType = "CEMobileSDK::DefaultTwitterFeed")
	public native DefaultTwitterFeed GetDefaultTwitterFeed();

	@SmartPtr(paramType = "CEMobileSDK::DefaultTwitterFeed")
	public native void SetDefaultTwitterFeed(DefaultTwitterFeed defaultTwitterFeed);
	
	public native boolean GetHasMultipleTwitterFeeds();

	public native void SetHasMultipleTwitterFeeds(boolean hasMultipleTwitterFeeds);
	
	@SmartPtr(retType = "CEMobileSDK::DefaultYouTubeFeed")
	public native DefaultYouTubeFeed GetDefaultYouTubeFeed();

	@SmartPtr(paramType = "CEMobileSDK::DefaultYouTubeFeed")
	public native void SetDefaultYouTubeFeed(DefaultYouTubeFeed defaultYouTubeFeed);
	
	public native boolean GetHasMultipleYouTubeFeeds();

	public native void SetHasMultipleYouTubeFeeds(boolean hasMultipleYouTubeFeeds);
	
	@SmartPtr(retType = "CEMobileSDK::DefaultWebCalendarCafeteria")
	public native DefaultWebCalendarCafeteria GetDefaultWebCalendar_CAFETERIA();

	@SmartPtr(paramType = "CEMobileSDK::DefaultWebCalendarCafeteria")
	public native void SetDefaultWebCalendar_CAFETERIA(DefaultWebCalendarCafeteria defaultWebCalendar_CAFETERIA);
	
	// The @Override natives redeclare the SharedBaseResponse accessors on this class, so the
	// generated glue calls them on the native HomeScreen.
	@Override
	public native int GetOriginalHttpStatusCode();

	@Override
	public native void SetOriginalHttpStatusCode(int originalHttpStatusCode);

	@Override
	@StdString
	public native String GetErrorMessage();

	@Override
	public native void SetErrorMessage(@StdString String errorMessage);

	@Override
	public native int GetErrorCode();

	@Override
	public native void SetErrorCode(int errorCode);

	// The cache time crosses as a Java long, while the matching validity flag below is a separate
	// boolean.
	@Override
	public native long GetCacheUpdateTime();

	@Override
	public native void SetCacheUpdateTime(long cacheUpdateTime);

	@Override
	public native boolean GetIsCacheValid();

	@Override
	public native void SetIsCacheValid(boolean isCacheValid);
	
	@Override
	public native int GetCode();

	@Override
	public native void SetCode(int code);

	@Override
	public native boolean GetIsUseErrorMessageFromServer();

	@Override
	public native void SetIsUseErrorMessageFromServer(boolean isUseErrorMessageFromServer);
	
	// Native side of the list fields. VectorAdapter converts between the native vector and a Java
	// Pointer spanning its elements, which the public list methods above wrap and unwrap.
	@Adapter("VectorAdapter<CEMobileSDK::CalendarTracks>")
	public native CalendarTracks GetCalendarTracks();

	public native void SetCalendarTracks(@Adapter("VectorAdapter<CEMobileSDK::CalendarTracks>") CalendarTracks calendarTracks);
	
	@Adapter("VectorAdapter<CEMobileSDK::Buttons>")
	public native Buttons GetButtons();

	public native void SetButtons(@Adapter("VectorAdapter<CEMobileSDK::Buttons>") Buttons buttons);

	@Adapter("VectorAdapter<CEMobileSDK::LatestNewsFeedEntries>")
	public native LatestNewsFeedEntries GetLatestNewsFeedEntries();

	public native void SetLatestNewsFeedEntries(@Adapter("VectorAdapter<CEMobileSDK::LatestNewsFeedEntries>") LatestNewsFeedEntries latestNewsFeedEntries);

	// Three list fields share the StringWrapper element type: protected source types, phone
	// lengths and tip line categories.
	@Adapter("VectorAdapter<CEMobileSDK::StringWrapper>")
	public native StringWrapper GetProtectedSourceTypes();

	// Receives the temp array built in setProtectedSourceTypes, and the adapter takes its elements
	// as the native vector.
	public native void SetProtectedSourceTypes(
			@Adapter("VectorAdapter<CEMobileSDK::StringWrapper>") StringWrapper protectedSourceTypes);
	
	@Adapter("VectorAdapter<CEMobileSDK::MediaSources>")
	public native MediaSources GetMediaSources();

	public native void SetMediaSources(@Adapter("VectorAdapter<CEMobileSDK::MediaSources>") MediaSources mediaSources);

	@Adapter("VectorAdapter<CEMobileSDK::Calendars>")
	public native Calendars GetCalendars();

	public native void SetCalendars(@Adapter("VectorAdapter<CEMobileSDK::Calendars>") Calendars calendars);

	// CafeteriaMenus uses the same adapter form as the home screen types, even though its class
	// comes from the stream package.
	@Adapter("VectorAdapter<CEMobileSDK::CafeteriaMenus>")
	public native CafeteriaMenus GetCafeteriaMenus();

	public native void SetCafeteriaMenus(@Adapter("VectorAdapter<CEMobileSDK::CafeteriaMenus>") CafeteriaMenus cafeteriaMenus);

	@Adapter("VectorAdapter<CEMobileSDK::StringWrapper>")
	public native StringWrapper GetPhoneLengths();

	public native void SetPhoneLengths(@Adapter("VectorAdapter<CEMobileSDK::StringWrapper>") StringWrapper phoneLengths);

	@Adapter("VectorAdapter<CEMobileSDK::StringWrapper>")
	public native StringWrapper GetTipLineCategories();

	public native void SetTipLineCategories(@Adapter("VectorAdapter<CEMobileSDK::StringWrapper>") StringWrapper tipLineCategories);

	@Adapter("VectorAdapter<CEMobileSDK::TopStoryFeeds>")
	public native TopStoryFeeds GetTopStoryFeeds();

	public native void SetTopStoryFeeds(@Adapter("VectorAdapter<CEMobileSDK::TopStoryFeeds>") TopStoryFeeds topStoryFeeds);

	// The _CAFETERIA list uses CalendarsCafeteria as its element type rather than Calendars.
	@Adapter("VectorAdapter<CEMobileSDK::CalendarsCafeteria>")
	public native CalendarsCafeteria GetCalendars_CAFETERIA();

	public native void SetCalendars_CAFETERIA(@Adapter("VectorAdapter<CEMobileSDK::CalendarsCafeteria>") CalendarsCafeteria calendars_CAFETERIA);

	@Adapter("VectorAdapter<CEMobileSDK::Feeds>")
	public native Feeds GetFeeds();

	public native void SetFeeds(@Adapter("VectorAdapter<CEMobileSDK::Feeds>") Feeds feeds);

	@Adapter("VectorAdapter<CEMobileSDK::DirectoryInfo>")
	public native DirectoryInfo GetDirectoryInfo();

	// Receives the array built by setDirectoryInfo, and the adapter turns its elements into the
	// native vector.
	public native void SetDirectoryInfo(
			@Adapter("VectorAdapter<CEMobileSDK::DirectoryInfo>") DirectoryInfo directoryInfo);
}
