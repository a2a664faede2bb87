/*
 * Copies a HomeScreen object into plain Java fields and nested beans, and rebuilds a HomeScreen
 * from them. The HomeScreen constructor pulls values through the source's getters. Flags and
 * strings are assigned directly. Each single nested object is wrapped in its own bean. Each
 * collection is walked and every element is wrapped in a matching bean class, or unwrapped to a
 * String. toNativeObject goes the other way: it creates a new HomeScreen and lets
 * convertToNativeObject push each field back through the native setters, calling each nested
 * bean's own toNativeObject for the nested parts. The two directions visit the properties in the
 * same order.
 */
package com.melnofen.mobile.shared.model.homeScreen.bean;

import com.melnofen.mobile.shared.model.homeScreen.Buttons;
import com.melnofen.mobile.shared.model.homeScreen.CalendarTracks;
import com.melnofen.mobile.shared.model.homeScreen.Calendars;
import com.melnofen.mobile.shared.model.homeScreen.CalendarsCafeteria;
import com.melnofen.mobile.shared.model.homeScreen.DirectoryInfo;
import com.melnofen.mobile.shared.model.homeScreen.Feeds;
import com.melnofen.mobile.shared.model.homeScreen.HomeScreen;
import com.melnofen.mobile.shared.model.homeScreen.LatestNewsFeedEntries;
import com.melnofen.mobile.shared.model.homeScreen.MediaSources;
import com.melnofen.mobile.shared.model.homeScreen.TopStoryFeeds;
import com.melnofen.mobile.shared.model.stream.CafeteriaMenus;
import com.melnofen.mobile.shared.model.stream.bean.CafeteriaMenusBean;
import com.melnofen.mobile.shared.utils.StringWrapper;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Both conversions treat the fields in three ways. Primitive flags and the org ID are always
 * copied. Strings and single nested beans are copied only when present. Lists are rebuilt element
 * by element, except the three String lists, which are handed over as whole list objects.
 */
public class HomeScreenBean {
    /**
     * String fields start as null. The constructor assigns whatever the source returns, null
     * included, and convertToNativeObject leaves the native value untouched while the field is
     * null.
     */
    private String tipLinePlaceholder;

    /**
     * Boolean flags default to false. A bean built by the no-argument constructor therefore writes
     * false for every flag when converted back.
     */
    private boolean hasMultipleSportsScoreLinks;

    private String tipLineAlertText;

    private boolean hasSportsFeeds;

    private boolean isTipLineEnabled;

    private String tipLineTitle;

    /**
     * List fields start as empty lists rather than null. getCalendarTracks and the other list
     * getters therefore return an empty list after the no-argument constructor, or when the
     * source's section was null or isNull.
     */
    private ArrayList<CalendarTracksBean> calendarTracks = new ArrayList<CalendarTracksBean>();

    private boolean hasNativeCals_CAFETERIA;

    private boolean tipLineShow911Alert;

    private ArrayList<ButtonsBean> buttons = new ArrayList<ButtonsBean>();

    private boolean myEventsEnabled;

    private String timezoneName;

    private boolean tipLineShowOrgSelection;

    private ArrayList<LatestNewsFeedEntriesBean> latestNewsFeedEntries = new ArrayList<LatestNewsFeedEntriesBean>();

    /**
     * Single nested bean fields stay null unless the source's matching object exists and is not
     * isNull. convertToNativeObject reads null here as "do not set".
     */
    private AdvertisementFrequenciesBean advertisementFrequencies;

    private DefaultWebCalendarCafeteriaBean defaultWebCalendar_CAFETERIA;

    private DefaultSportsScoreLinkBean defaultSportsScoreLink;

    private boolean hasSportsWebSite;

    private boolean hasWebCals;

    private String market;

    /**
     * Holds the source's login org ID as a long. It defaults to 0 and is written back
     * unconditionally, so an unfilled bean sends 0.
     */
    private long loginOrgID;

    private CalendarEventLabelsBean calendarEventLabels;

    /**
     * Holds beans from the stream model package rather than homeScreen.bean, and converts through
     * CafeteriaMenusBean in both directions.
     */
    private ArrayList<CafeteriaMenusBean> cafeteriaMenus = new ArrayList<CafeteriaMenusBean>();

    /**
     * Holds plain Strings taken from the source's StringWrapper elements, in source order. On the
     * way back this list object itself is given to the native setter instead of being rebuilt.
     */
    private ArrayList<String> protectedSourceTypes = new ArrayList<String>();

    private ArrayList<MediaSourcesBean> mediaSources = new ArrayList<MediaSourcesBean>();

    private boolean tipLineDefaultAnonymous;

    private DefaultWebCalendarBean defaultWebCalendar;

    private boolean hasMultipleSportsWebSites;

    private String lastRequestDateTime;

    private boolean hasMultipleTwitterFeeds;

    private ArrayList<CalendarsBean> calendars = new ArrayList<CalendarsBean>();

    /**
     * Filled the same way as protectedSourceTypes. The values stay as the strings received, and
     * this class never parses them as numbers.
     */
    private ArrayList<String> phoneLengths = new ArrayList<String>();

    /**
     * Filled from StringWrapper elements like the other String lists, and passed back to the
     * native setter as one list object.
     */
    private ArrayList<String> tipLineCategories = new ArrayList<String>();

    private DefaultYouTubeFeedBean defaultYouTubeFeed;

    private ArrayList<TopStoryFeedsBean> topStoryFeeds = new ArrayList<TopStoryFeedsBean>();

    private boolean hasNativeCals;

    private boolean hasMultipleWebCals;

    private boolean superHasBio;

    private boolean groupEventsByTime;

    private DefaultFacebookFeedBean defaultFacebookFeed;

    private DefaultSportsWebSiteBean defaultSportsWebSite;

    private String defaultCalendarView;

    private boolean hasMultipleFacebookFeeds;

    private String defaultCalendarView_CAFETERIA;

    private DefaultTwitterFeedBean defaultTwitterFeed;

    private boolean superHasFeeds;

    private ArrayList<CalendarsCafeteriaBean> calendars_CAFETERIA = new ArrayList<CalendarsCafeteriaBean>();

    private AccountInfoBean accountInfo;

    private boolean hasSportsScoreLink;

    private boolean tipLineForceIdentity;

    private boolean hasMultipleYouTubeFeeds;

    private ArrayList<FeedsBean> feeds = new ArrayList<FeedsBean>();

    private ArrayList<DirectoryInfoBean> directoryInfo = new ArrayList<DirectoryInfoBean>();

    private boolean hasWebCals_CAFETERIA;

    private boolean isActivityStreamEnabled;

    private String interfaceSkin;

    private String fontColor;

    private boolean useDefaults;

    private String toolBarColor;

    private boolean hasMultipleWebCals_CAFETERIA;

    /**
     * Leaves every string and nested bean null, every flag false, loginOrgID at 0 and every list
     * empty. Callers can then fill the bean with setters before calling toNativeObject.
     */
    public HomeScreenBean() {
        super();
    }

    /**
     * Fills the bean from a native HomeScreen, property by property, in the order the fields are
     * declared. When the source is missing or reports isNull, nothing is read and the result
     * matches the no-argument constructor.
     */
    public HomeScreenBean(HomeScreen requestObj) {

        // The || short-circuits, so isNull is only called on a non-null reference, and a null
        // argument returns here without throwing.
        if (requestObj == null || requestObj.isNull())
            return;

        // Scalar values are assigned with no null check. A null string in the source becomes a
        // null field, and a primitive comes through as whatever value the source holds.
        this.tipLinePlaceholder = requestObj.GetTipLinePlaceholder();
        this.hasMultipleSportsScoreLinks = requestObj.GetHasMultipleSportsScoreLinks();
        this.tipLineAlertText = requestObj.GetTipLineAlertText();
        this.hasSportsFeeds = requestObj.GetHasSportsFeeds();
        this.isTipLineEnabled = requestObj.GetIsTipLineEnabled();
        this.tipLineTitle = requestObj.GetTipLineTitle();
        // Every list section is guarded by both a null test and isNull. When the guard fails, the
        // field keeps its initial empty list rather than becoming null.
        if (requestObj.GetCalendarTracks() != null && !requestObj.GetCalendarTracks().isNull()) {
            for (Iterator iterator = requestObj.getCalendarTracks().iterator(); iterator.hasNext();) {
                // The raw Iterator yields Object, so each element is cast to the native element
                // type. An element of any other type would throw ClassCastException and abort the
                // whole constructor.
                CalendarTracks tem = (CalendarTracks) iterator.next();
                // A new bean is created for each element and appended. For example, a source with
                // tracks A, B and C gives a bean list of three new beans, in the order A, B, C.
                CalendarTracksBean bean = new CalendarTracksBean(tem);
                calendarTracks.add(bean);
            }
        }
        this.hasNativeCals_CAFETERIA = requestObj.GetHasNativeCals_CAFETERIA();
        this.tipLineShow911Alert = requestObj.GetTipLineShow911Alert();
        // Buttons follow the same guarded loop. Each native element is wrapped in its own
        // ButtonsBean, so the bean list holds new objects rather than the source's elements.
        if (requestObj.GetButtons() != null && !requestObj.GetButtons().isNull()) {
            for (Iterator iterator = requestObj.getButtons().iterator(); iterator.hasNext();) {
                Buttons tem = (Buttons) iterator.next();
                ButtonsBean bean = new ButtonsBean(tem);
                buttons.add(bean);
            }
        }
        this.myEventsEnabled = requestObj.GetMyEventsEnabled();
        this.timezoneName = requestObj.GetTimezoneName();
        this.tipLineShowOrgSelection = requestObj.GetTipLineShowOrgSelection();
        // The guard and the loop header are split over two lines each, but they follow the same
        // null and isNull pattern as the other lists.
        if (requestObj.GetLatestNewsFeedEntries() != null
                && !requestObj.GetLatestNewsFeedEntries().isNull()) {
            for (Iterator iterator = requestObj.getLatestNewsFeedEntries().iterator(); iterator
                    .hasNext();) {
                LatestNewsFeedEntries tem = (LatestNewsFeedEntries) iterator.next();
                LatestNewsFeedEntriesBean bean = new LatestNewsFeedEntriesBean(tem);
                latestNewsFeedEntries.add(bean);
            }
        }
        // A single nested object is wrapped once, only when the source returns one that is not
        // isNull. Otherwise the field stays null.
        if (requestObj.GetAdvertisementFrequencies() != null
                && !requestObj.GetAdvertisementFrequencies().isNull())
            this.advertisementFrequencies = new AdvertisementFrequenciesBean(
                    requestObj.GetAdvertisementFrequencies());

        // The cafeteria default web calendar has its own bean type,
        // DefaultWebCalendarCafeteriaBean, separate from the one used for defaultWebCalendar.
        if (requestObj.GetDefaultWebCalendar_CAFETERIA() != null
                && !requestObj.GetDefaultWebCalendar_CAFETERIA().isNull())
            this.defaultWebCalendar_CAFETERIA = new DefaultWebCalendarCafeteriaBean(
                    requestObj.GetDefaultWebCalendar_CAFETERIA());

        if (requestObj.GetDefaultSportsScoreLink() != null
                && !requestObj.GetDefaultSportsScoreLink().isNull())
            this.defaultSportsScoreLink = new DefaultSportsScoreLinkBean(
                    requestObj.GetDefaultSportsScoreLink());

        this.hasSportsWebSite = requestObj.GetHasSportsWebSite();
        this.hasWebCals = requestObj.GetHasWebCals();
        this.market = requestObj.GetMarket();
        // Copied as a long with no range check. Whatever the source reports is stored as is.
        this.loginOrgID = requestObj.GetLoginOrgID();
        if (requestObj.GetCalendarEventLabels() != null
                && !requestObj.GetCalendarEventLabels().isNull())
            this.calendarEventLabels = new CalendarEventLabelsBean(
                    requestObj.GetCalendarEventLabels());

        // Each menu is wrapped in a CafeteriaMenusBean from the stream model package, appended in
        // source order.
        if (requestObj.GetCafeteriaMenus() != null && !requestObj.GetCafeteriaMenus().isNull()) {
            for (Iterator iterator = requestObj.getCafeteriaMenus().iterator(); iterator.hasNext();) {
                CafeteriaMenus tem = (CafeteriaMenus) iterator.next();
                CafeteriaMenusBean bean = new CafeteriaMenusBean(tem);
                cafeteriaMenus.add(bean);
            }
        }

        // This if has no braces, but its body is the whole for statement, so the loop runs only
        // when the wrapped list is present and not isNull.
        if (requestObj.GetProtectedSourceTypes() != null
                && !requestObj.GetProtectedSourceTypes().isNull())
            for (Iterator iterator = requestObj.getProtectedSourceTypes().iterator(); iterator
                    .hasNext();) {
                StringWrapper tem = (StringWrapper) iterator.next();
                // Copies each wrapper's text into a new String, so the bean list holds Strings,
                // not StringWrapper objects.
                String str = new String(tem.GetString());
                protectedSourceTypes.add(str);
            }

        // Media sources use the same guarded loop, producing one MediaSourcesBean per native
        // element.
        if (requestObj.GetMediaSources() != null && !requestObj.GetMediaSources().isNull()) {
            for (Iterator iterator = requestObj.getMediaSources().iterator(); iterator.hasNext();) {
                MediaSources tem = (MediaSources) iterator.next();
                MediaSourcesBean bean = new MediaSourcesBean(tem);
                mediaSources.add(bean);
            }
        }
        this.tipLineDefaultAnonymous = requestObj.GetTipLineDefaultAnonymous();
        // The plain default web calendar is wrapped only when present and not isNull. Otherwise it
        // stays null, just as the cafeteria variant does.
        if (requestObj.GetDefaultWebCalendar() != null
                && !requestObj.GetDefaultWebCalendar().isNull())
            this.defaultWebCalendar = new DefaultWebCalendarBean(requestObj.GetDefaultWebCalendar());

        this.hasMultipleSportsWebSites = requestObj.GetHasMultipleSportsWebSites();
        this.lastRequestDateTime = requestObj.GetLastRequestDateTime();
        this.hasMultipleTwitterFeeds = requestObj.GetHasMultipleTwitterFeeds();
        // Calendars are rebuilt one CalendarsBean per element. The cafeteria calendars are handled
        // in a separate loop further down.
        if (requestObj.GetCalendars() != null && !requestObj.GetCalendars().isNull()) {
            for (Iterator iterator = requestObj.getCalendars().iterator(); iterator.hasNext();) {
                Calendars tem = (Calendars) iterator.next();
                CalendarsBean bean = new CalendarsBean(tem);
                calendars.add(bean);
            }
        }

        // Phone lengths arrive as StringWrapper elements and are stored as their text, one String
        // per element, in order.
        if (requestObj.GetPhoneLengths() != null && !requestObj.GetPhoneLengths().isNull())
            for (Iterator iterator = requestObj.getPhoneLengths().iterator(); iterator.hasNext();) {
                StringWrapper tem = (StringWrapper) iterator.next();
                String str = new String(tem.GetString());
                phoneLengths.add(str);
            }

        // Tip line categories are unwrapped into Strings the same way. The braceless if again
        // covers the whole loop.
        if (requestObj.GetTipLineCategories() != null && !requestObj.GetTipLineCategories().isNull())
            for (Iterator iterator = requestObj.getTipLineCategories().iterator(); iterator
                    .hasNext();) {
                StringWrapper tem = (StringWrapper) iterator.next();
                String str = new String(tem.GetString());
                tipLineCategories.add(str);
            }

        // The YouTube default is wrapped only when present and not isNull. The other default feeds
        // (Facebook, Twitter) are handled the same way.
        if (requestObj.GetDefaultYouTubeFeed() != null
                && !requestObj.GetDefaultYouTubeFeed().isNull())
            this.defaultYouTubeFeed = new DefaultYouTubeFeedBean(requestObj.GetDefaultYouTubeFeed());

        // Each top story feed becomes a TopStoryFeedsBean, appended in source order.
        if (requestObj.GetTopStoryFeeds() != null && !requestObj.GetTopStoryFeeds().isNull()) {
            for (Iterator iterator = requestObj.getTopStoryFeeds().iterator(); iterator.hasNext();) {
                TopStoryFeeds tem = (TopStoryFeeds) iterator.next();
                TopStoryFeedsBean bean = new TopStoryFeedsBean(tem);
                topStoryFeeds.add(bean);
            }
        }

        this.hasNativeCals = requestObj.GetHasNativeCals();
        this.hasMultipleWebCals = requestObj.GetHasMultipleWebCals();
        this.superHasBio = requestObj.GetSuperHasBio();
        this.groupEventsByTime = requestObj.GetGroupEventsByTime();
        if (requestObj.GetDefaultFacebookFeed() != null
                && !requestObj.GetDefaultFacebookFeed().isNull())
            this.defaultFacebookFeed = new DefaultFacebookFeedBean(
                    requestObj.GetDefaultFacebookFeed());

        if (requestObj.GetDefaultSportsWebSite() != null
                && !requestObj.GetDefaultSportsWebSite().isNull())
            this.defaultSportsWebSite = new DefaultSportsWebSiteBean(
                    requestObj.GetDefaultSportsWebSite());

        this.defaultCalendarView = requestObj.GetDefaultCalendarView();
        this.hasMultipleFacebookFeeds = requestObj.GetHasMultipleFacebookFeeds();
        this.defaultCalendarView_CAFETERIA = requestObj.GetDefaultCalendarView_CAFETERIA();
        if (requestObj.GetDefaultTwitterFeed() != null
                && !requestObj.GetDefaultTwitterFeed().isNull())
            this.defaultTwitterFeed = new DefaultTwitterFeedBean(requestObj.GetDefaultTwitterFeed());

        this.superHasFeeds = requestObj.GetSuperHasFeeds();
        // The cafeteria calendars list gets its own CalendarsCafeteriaBean per element, distinct
        // from the calendars list filled earlier.
        if (requestObj.GetCalendars_CAFETERIA() != null
                && !requestObj.GetCalendars_CAFETERIA().isNull()) {
            for (Iterator iterator = requestObj.getCalendars_CAFETERIA().iterator(); iterator
                    .hasNext();) {
                CalendarsCafeteria tem = (CalendarsCafeteria) iterator.next();
                CalendarsCafeteriaBean bean = new CalendarsCafeteriaBean(tem);
                calendars_CAFETERIA.add(bean);
            }
        }

        // Account info is a single nested object. It is wrapped only when present and not isNull,
        // otherwise it stays null.
        if (requestObj.GetAccountInfo() != null && !requestObj.GetAccountInfo().isNull())
            this.accountInfo = new AccountInfoBean(requestObj.GetAccountInfo());

        this.hasSportsScoreLink = requestObj.GetHasSportsScoreLink();
        this.tipLineForceIdentity = requestObj.GetTipLineForceIdentity();
        this.hasMultipleYouTubeFeeds = requestObj.GetHasMultipleYouTubeFeeds();
        // Each feed becomes a FeedsBean. An absent or isNull feeds section leaves the initial
        // empty list.
        if (requestObj.GetFeeds() != null && !requestObj.GetFeeds().isNull()) {
            for (Iterator iterator = requestObj.getFeeds().iterator(); iterator.hasNext();) {
                Feeds tem = (Feeds) iterator.next();
                FeedsBean bean = new FeedsBean(tem);
                feeds.add(bean);
            }
        }

        // Each directory entry becomes a DirectoryInfoBean. An absent or isNull section leaves the
        // list empty.
        if (requestObj.GetDirectoryInfo() != null && !requestObj.GetDirectoryInfo().isNull()) {
            for (Iterator iterator = requestObj.getDirectoryInfo().iterator(); iterator.hasNext();) {
                DirectoryInfo tem = (DirectoryInfo) iterator.next();
                DirectoryInfoBean bean = new DirectoryInfoBean(tem);
                directoryInfo.add(bean);
            }
        }

        // The closing scalar assignments copy flags and style strings directly, with no presence
        // check.
        this.hasWebCals_CAFETERIA = requestObj.GetHasWebCals_CAFETERIA();
        this.isActivityStreamEnabled = requestObj.GetIsActivityStreamEnabled();
        this.interfaceSkin = requestObj.GetInterfaceSkin();
        this.fontColor = requestObj.GetFontColor();
        this.useDefaults = requestObj.GetUseDefaults();
        this.toolBarColor = requestObj.GetToolBarColor();
        this.hasMultipleWebCals_CAFETERIA = requestObj.GetHasMultipleWebCals_CAFETERIA();
    }

    public void setTipLinePlaceholder(String tipLinePlaceholder) {
        this.tipLinePlaceholder = tipLinePlaceholder;
    }

    public String getTipLinePlaceholder() {
        return tipLinePlaceholder;
    }

    public void setHasMultipleSportsScoreLinks(boolean hasMultipleSportsScoreLinks) {
        this.hasMultipleSportsScoreLinks = hasMultipleSportsScoreLinks;
    }

    public boolean isHasMultipleSportsScoreLinks() {
        return hasMultipleSportsScoreLinks;
    }

    public void setTipLineAlertText(String tipLineAlertText) {
        this.tipLineAlertText = tipLineAlertText;
    }

    public String getTipLineAlertText() {
        return tipLineAlertText;
    }

    public void setHasSportsFeeds(boolean hasSportsFeeds) {
        this.hasSportsFeeds = hasSportsFeeds;
    }

    public boolean isHasSportsFeeds() {
        return hasSportsFeeds;
    }

    public void setIsTipLineEnabled(boolean isTipLineEnabled) {
        this.isTipLineEnabled = isTipLineEnabled;
    }

    public boolean isTipLineEnabled() {
        return isTipLineEnabled;
    }

    public void setTipLineTitle(String tipLineTitle) {
        this.tipLineTitle = tipLineTitle;
    }

    public String getTipLineTitle() {
        return tipLineTitle;
    }

    /**
     * Stores the given list reference as is. Passing null makes getCalendarTracks return null, and
     * convertToNativeObject then skips the section.
     */
    public void setCalendarTracks(ArrayList<CalendarTracksBean> calendarTracks) {
        this.calendarTracks = calendarTracks;
    }

    /**
     * Returns the live list, not a copy. Items a caller adds or removes here change what the next
     * toNativeObject call writes.
     */
    public ArrayList<CalendarTracksBean> getCalendarTracks() {
        return calendarTracks;
    }

    public void setHasNativeCals_CAFETERIA(boolean hasNativeCals_CAFETERIA) {
        this.hasNativeCals_CAFETERIA = hasNativeCals_CAFETERIA;
    }

    public boolean isHasNativeCals_CAFETERIA() {
        return hasNativeCals_CAFETERIA;
    }

    public void setTipLineShow911Alert(boolean tipLineShow911Alert) {
        this.tipLineShow911Alert = tipLineShow911Alert;
    }

    public boolean isTipLineShow911Alert() {
        return tipLineShow911Alert;
    }

    /**
     * Replaces the whole buttons list by reference. Any list the caller keeps stays linked to this
     * bean.
     */
    public void setButtons(ArrayList<ButtonsBean> buttons) {
        this.buttons = buttons;
    }

    /**
     * The live buttons list. Null entries added here are dropped during conversion instead of
     * being sent to the native object.
     */
    public ArrayList<ButtonsBean> getButtons() {
        return buttons;
    }

    public void setMyEventsEnabled(boolean myEventsEnabled) {
        this.myEventsEnabled = myEventsEnabled;
    }

    public boolean isMyEventsEnabled() {
        return myEventsEnabled;
    }

    public void setTimezoneName(String timezoneName) {
        this.timezoneName = timezoneName;
    }

    public String getTimezoneName() {
        return timezoneName;
    }

    public void setTipLineShowOrgSelection(boolean tipLineShowOrgSelection) {
        this.tipLineShowOrgSelection = tipLineShowOrgSelection;
    }

    public boolean isTipLineShowOrgSelection() {
        return tipLineShowOrgSelection;
    }

    public void setLatestNewsFeedEntries(
            ArrayList<LatestNewsFeedEntriesBean> latestNewsFeedEntries) {
        this.latestNewsFeedEntries = latestNewsFeedEntries;
    }

    /**
     * The live list. Later edits show up in the next conversion.
     */
    public ArrayList<LatestNewsFeedEntriesBean> getLatestNewsFeedEntries() {
        return latestNewsFeedEntries;
    }

    /**
     * A null argument clears the value, and conversion then leaves the native advertisement
     * frequencies unset.
     */
    public void setAdvertisementFrequencies(AdvertisementFrequenciesBean advertisementFrequencies) {
        this.advertisementFrequencies = advertisementFrequencies;
    }

    public AdvertisementFrequenciesBean getAdvertisementFrequencies() {
        return advertisementFrequencies;
    }

    public void setDefaultWebCalendar_CAFETERIA(
            DefaultWebCalendarCafeteriaBean defaultWebCalendar_CAFETERIA) {
        this.defaultWebCalendar_CAFETERIA = defaultWebCalendar_CAFETERIA;
    }

    public DefaultWebCalendarCafeteriaBean getDefaultWebCalendar_CAFETERIA() {
        return defaultWebCalendar_CAFETERIA;
    }

    public void setDefaultSportsScoreLink(DefaultSportsScoreLinkBean defaultSportsScoreLink) {
        this.defaultSportsScoreLink = defaultSportsScoreLink;
    }

    public DefaultSportsScoreLinkBean getDefaultSportsScoreLink() {
        return defaultSportsScoreLink;
    }

    public void setHasSportsWebSite(boolean hasSportsWebSite) {
        this.hasSportsWebSite = hasSportsWebSite;
    }

    public boolean isHasSportsWebSite() {
        return hasSportsWebSite;
    }

    public void setHasWebCals(boolean hasWebCals) {
        this.hasWebCals = hasWebCals;
    }

    public boolean isHasWebCals() {
        return hasWebCals;
    }

    public void setMarket(String market) {
        this.market = market;
    }

    public String getMarket() {
        return market;
    }

    public void setLoginOrgID(long loginOrgID) {
        this.loginOrgID = loginOrgID;
    }

    /**
     * Returns the stored ID, which is 0 unless set by the constructor or setLoginOrgID.
     */
    public long getLoginOrgID() {
        return loginOrgID;
    }

    public void setCalendarEventLabels(CalendarEventLabelsBean calendarEventLabels) {
        this.calendarEventLabels = calendarEventLabels;
    }

    public CalendarEventLabelsBean getCalendarEventLabels() {
        return calendarEventLabels;
    }

    public void setCafeteriaMenus(ArrayList<CafeteriaMenusBean> cafeteriaMenus) {
        this.cafeteriaMenus = cafeteriaMenus;
    }

    public ArrayList<CafeteriaMenusBean> getCafeteriaMenus() {
        return cafeteriaMenus;
    }

    /**
     * The stored list is later passed straight to the native setter with no null or size check, so
     * null and empty lists both reach it.
     */
    public void setProtectedSourceTypes(ArrayList<String> protectedSourceTypes) {
        this.protectedSourceTypes = protectedSourceTypes;
    }

    /**
     * The live String list. Edits here go to the native object unchanged at the next conversion,
     * because the list is not rebuilt.
     */
    public ArrayList<String> getProtectedSourceTypes() {
        return protectedSourceTypes;
    }

    public void setMediaSources(ArrayList<MediaSourcesBean> mediaSources) {
        this.mediaSources = mediaSources;
    }

    public ArrayList<MediaSourcesBean> getMediaSources() {
        return mediaSources;
    }

    public void setTipLineDefaultAnonymous(boolean tipLineDefaultAnonymous) {
        this.tipLineDefaultAnonymous = tipLineDefaultAnonymous;
    }

    public boolean isTipLineDefaultAnonymous() {
        return tipLineDefaultAnonymous;
    }

    public void setDefaultWebCalendar(DefaultWebCalendarBean defaultWebCalendar) {
        this.defaultWebCalendar = defaultWebCalendar;
    }

    public DefaultWebCalendarBean getDefaultWebCalendar() {
        return defaultWebCalendar;
    }

    public void setHasMultipleSportsWebSites(boolean hasMultipleSportsWebSites) {
        this.hasMultipleSportsWebSites = hasMultipleSportsWebSites;
    }

    public boolean isHasMultipleSportsWebSites() {
        return hasMultipleSportsWebSites;
    }

    public void setLastRequestDateTime(String lastRequestDateTime) {
        this.lastRequestDateTime = lastRequestDateTime;
    }

    public String getLastRequestDateTime() {
        return lastRequestDateTime;
    }

    public void setHasMultipleTwitterFeeds(boolean hasMultipleTwitterFeeds) {
        this.hasMultipleTwitterFeeds = hasMultipleTwitterFeeds;
    }

    public boolean isHasMultipleTwitterFeeds() {
        return hasMultipleTwitterFeeds;
    }

    public void setCalendars(ArrayList<CalendarsBean> calendars) {
        this.calendars = calendars;
    }

    public ArrayList<CalendarsBean> getCalendars() {
        return calendars;
    }

    /**
     * Replaces the phone lengths list by reference. Like the other String lists, it is handed over
     * as a whole during conversion.
     */
    public void setPhoneLengths(ArrayList<String> phoneLengths) {
        this.phoneLengths = phoneLengths;
    }

    public ArrayList<String> getPhoneLengths() {
        return phoneLengths;
    }

    public void setTipLineCategories(ArrayList<String> tipLineCategories) {
        this.tipLineCategories = tipLineCategories;
    }

    public ArrayList<String> getTipLineCategories() {
        return tipLineCategories;
    }

    public void setDefaultYouTubeFeed(DefaultYouTubeFeedBean defaultYouTubeFeed) {
        this.defaultYouTubeFeed = defaultYouTubeFeed;
    }

    public DefaultYouTubeFeedBean getDefaultYouTubeFeed() {
        return defaultYouTubeFeed;
    }

    public void setTopStoryFeeds(ArrayList<TopStoryFeedsBean> topStoryFeeds) {
        this.topStoryFeeds = topStoryFeeds;
    }

    public ArrayList<TopStoryFeedsBean> getTopStoryFeeds() {
        return topStoryFeeds;
    }

    public void setHasNativeCals(boolean hasNativeCals) {
        this.hasNativeCals = hasNativeCals;
    }

    public boolean isHasNativeCals() {
        return hasNativeCals;
    }

    public void setHasMultipleWebCals(boolean hasMultipleWebCals) {
        this.hasMultipleWebCals = hasMultipleWebCals;
    }

    public boolean isHasMultipleWebCals() {
        return hasMultipleWebCals;
    }

    public void setSuperHasBio(boolean superHasBio) {
        this.superHasBio = superHasBio;
    }

    public boolean isSuperHasBio() {
        return superHasBio;
    }

    public void setGroupEventsByTime(boolean groupEventsByTime) {
        this.groupEventsByTime = groupEventsByTime;
    }

    public boolean isGroupEventsByTime() {
        return groupEventsByTime;
    }

    public void setDefaultFacebookFeed(DefaultFacebookFeedBean defaultFacebookFeed) {
        this.defaultFacebookFeed = defaultFacebookFeed;
    }

    public DefaultFacebookFeedBean getDefaultFacebookFeed() {
        return defaultFacebookFeed;
    }

    public void setDefaultSportsWebSite(DefaultSportsWebSiteBean defaultSportsWebSite) {
        this.defaultSportsWebSite = defaultSportsWebSite;
    }

    public DefaultSportsWebSiteBean getDefaultSportsWebSite() {
        return defaultSportsWebSite;
    }

    public void setDefaultCalendarView(String defaultCalendarView) {
        this.defaultCalendarView = defaultCalendarView;
    }

    public String getDefaultCalendarView() {
        return defaultCalendarView;
    }

    public void setHasMultipleFacebookFeeds(boolean hasMultipleFacebookFeeds) {
        this.hasMultipleFacebookFeeds = hasMultipleFacebookFeeds;
    }

    public boolean isHasMultipleFacebookFeeds() {
        return hasMultipleFacebookFeeds;
    }

    public void setDefaultCalendarView_CAFETERIA(String defaultCalendarView_CAFETERIA) {
        this.defaultCalendarView_CAFETERIA = defaultCalendarView_CAFETERIA;
    }

    public String getDefaultCalendarView_CAFETERIA() {
        return defaultCalendarView_CAFETERIA;
    }

    public void setDefaultTwitterFeed(DefaultTwitterFeedBean defaultTwitterFeed) {
        this.defaultTwitterFeed = defaultTwitterFeed;
    }

    public DefaultTwitterFeedBean getDefaultTwitterFeed() {
        return defaultTwitterFeed;
    }

    public void setSuperHasFeeds(boolean superHasFeeds) {
        this.superHasFeeds = superHasFeeds;
    }

    public boolean isSuperHasFeeds() {
        return superHasFeeds;
    }

    /**
     * Replaces the cafeteria calendars by reference. A null or empty list means conversion never
     * calls the native setter for them.
     */
    public void setCalendars_CAFETERIA(ArrayList<CalendarsCafeteriaBean> calendars_CAFETERIA) {
        this.calendars_CAFETERIA = calendars_CAFETERIA;
    }

    public ArrayList<CalendarsCafeteriaBean> getCalendars_CAFETERIA() {
        return calendars_CAFETERIA;
    }

    public void setAccountInfo(AccountInfoBean accountInfo) {
        this.accountInfo = accountInfo;
    }

    public AccountInfoBean getAccountInfo() {
        return accountInfo;
    }

    public void setHasSportsScoreLink(boolean hasSportsScoreLink) {
        this.hasSportsScoreLink = hasSportsScoreLink;
    }

    public boolean isHasSportsScoreLink() {
        return hasSportsScoreLink;
    }

    public void setTipLineForceIdentity(boolean tipLineForceIdentity) {
        this.tipLineForceIdentity = tipLineForceIdentity;
    }

    public boolean isTipLineForceIdentity() {
        return tipLineForceIdentity;
    }

    public void setHasMultipleYouTubeFeeds(boolean hasMultipleYouTubeFeeds) {
        this.hasMultipleYouTubeFeeds = hasMultipleYouTubeFeeds;
    }

    public boolean isHasMultipleYouTubeFeeds() {
        return hasMultipleYouTubeFeeds;
    }

    /**
     * Replaces the feeds list by reference. The elements are converted one by one later, so null
     * entries are tolerated and skipped.
     */
    public void setFeeds(ArrayList<FeedsBean> feeds) {
        this.feeds = feeds;
    }

    public ArrayList<FeedsBean> getFeeds() {
        return feeds;
    }

    public void setDirectoryInfo(ArrayList<DirectoryInfoBean> directoryInfo) {
        this.directoryInfo = directoryInfo;
    }

    public ArrayList<DirectoryInfoBean> getDirectoryInfo() {
        return directoryInfo;
    }

    public void setHasWebCals_CAFETERIA(boolean hasWebCals_CAFETERIA) {
        this.hasWebCals_CAFETERIA = hasWebCals_CAFETERIA;
    }

    public boolean isHasWebCals_CAFETERIA() {
        return hasWebCals_CAFETERIA;
    }

    public void setIsActivityStreamEnabled(boolean isActivityStreamEnabled) {
        this.isActivityStreamEnabled = isActivityStreamEnabled;
    }

    public boolean isActivityStreamEnabled() {
        return isActivityStreamEnabled;
    }

    public void setInterfaceSkin(String interfaceSkin) {
        this.interfaceSkin = interfaceSkin;
    }

    public String getInterfaceSkin() {
        return interfaceSkin;
    }

    public void setFontColor(String fontColor) {
        this.fontColor = fontColor;
    }

    public String getFontColor() {
        return fontColor;
    }

    public void setUseDefaults(boolean useDefaults) {
        this.useDefaults = useDefaults;
    }

    public boolean isUseDefaults() {
        return useDefaults;
    }

    public void setToolBarColor(String toolBarColor) {
        this.toolBarColor = toolBarColor;
    }

    public String getToolBarColor() {
        return toolBarColor;
    }

    public void setHasMultipleWebCals_CAFETERIA(boolean hasMultipleWebCals_CAFETERIA) {
        this.hasMultipleWebCals_CAFETERIA = hasMultipleWebCals_CAFETERIA;
    }

    public boolean isHasMultipleWebCals_CAFETERIA() {
        return hasMultipleWebCals_CAFETERIA;
    }

    /**
     * Builds a new HomeScreen on every call and fills it, so each call returns a separate
     * top-level object. The three String lists are passed to its setters as the bean's own list
     * objects.
     */
    public HomeScreen toNativeObject() {
        HomeScreen nativeObj = new HomeScreen();
        convertToNativeObject(nativeObj);
        return nativeObj;
    }

    /**
     * Only calls setters on the given object. Any property it skips (a null string or bean, a null
     * or empty bean list) keeps whatever value the target already held. For example, a null
     * tipLineTitle leaves a title set earlier on nativeObj in place.
     */
    protected void convertToNativeObject(HomeScreen nativeObj) {

        // A null string is skipped, not written, so the native object is never handed null for
        // these string properties.
        if (getTipLinePlaceholder() != null)
            nativeObj.SetTipLinePlaceholder(getTipLinePlaceholder());

        // Booleans are written unconditionally, so a false flag in the bean overwrites a true one
        // already on the target.
        nativeObj.SetHasMultipleSportsScoreLinks(isHasMultipleSportsScoreLinks());
        if (getTipLineAlertText() != null)
            nativeObj.SetTipLineAlertText(getTipLineAlertText());

        nativeObj.SetHasSportsFeeds(isHasSportsFeeds());
        nativeObj.SetIsTipLineEnabled(isTipLineEnabled());
        if (getTipLineTitle() != null)
            nativeObj.SetTipLineTitle(getTipLineTitle());

        // A null or empty list skips the setter entirely. Otherwise each non-null element is
        // converted through its own toNativeObject. For example, tracks [A, null, C] become a
        // native list of 2 holding A and C, in that order.
        if (getCalendarTracks() != null && getCalendarTracks().size() > 0) {
            ArrayList<CalendarTracks> l = new ArrayList<CalendarTracks>();
            for (int i = 0; i < getCalendarTracks().size(); i++) {
                if (getCalendarTracks().get(i) != null)
                    l.add(getCalendarTracks().get(i).toNativeObject());
            }
            nativeObj.setCalendarTracks(l);
        }

        nativeObj.SetHasNativeCals_CAFETERIA(isHasNativeCals_CAFETERIA());
        nativeObj.SetTipLineShow911Alert(isTipLineShow911Alert());
        // Same rule for buttons: a new native list is built, null entries are dropped and order is
        // kept, then the list is set once after the loop.
        if (getButtons() != null && getButtons().size() > 0) {
            ArrayList<Buttons> l = new ArrayList<Buttons>();
            for (int i = 0; i < getButtons().size(); i++) {
                if (getButtons().get(i) != null)
                    l.add(getButtons().get(i).toNativeObject());
            }
            nativeObj.setButtons(l);
        }

        nativeObj.SetMyEventsEnabled(isMyEventsEnabled());
        if (getTimezoneName() != null)
            nativeObj.SetTimezoneName(getTimezoneName());

        nativeObj.SetTipLineShowOrgSelection(isTipLineShowOrgSelection());
        // An empty latest-news list is not written, so the target keeps its previous entries
        // rather than receiving an empty list.
        if (getLatestNewsFeedEntries() != null && getLatestNewsFeedEntries().size() > 0) {
            ArrayList<LatestNewsFeedEntries> l = new ArrayList<LatestNewsFeedEntries>();
            for (int i = 0; i < getLatestNewsFeedEntries().size(); i++) {
                if (getLatestNewsFeedEntries().get(i) != null)
                    l.add(getLatestNewsFeedEntries().get(i).toNativeObject());
            }
            nativeObj.setLatestNewsFeedEntries(l);
        }

        // Each nested bean converts itself only when non-null. A null field leaves the native
        // property as it was.
        if (getAdvertisementFrequencies() != null)
            nativeObj.SetAdvertisementFrequencies(getAdvertisementFrequencies().toNativeObject());

        if (getDefaultWebCalendar_CAFETERIA() != null)
            nativeObj.SetDefaultWebCalendar_CAFETERIA(getDefaultWebCalendar_CAFETERIA()
                    .toNativeObject());

        if (getDefaultSportsScoreLink() != null)
            nativeObj.SetDefaultSportsScoreLink(getDefaultSportsScoreLink().toNativeObject());

        nativeObj.SetHasSportsWebSite(isHasSportsWebSite());
        nativeObj.SetHasWebCals(isHasWebCals());
        if (getMarket() != null)
            nativeObj.SetMarket(getMarket());

        // The org ID is always written, including the default 0.
        nativeObj.SetLoginOrgID(getLoginOrgID());
        if (getCalendarEventLabels() != null)
            nativeObj.SetCalendarEventLabels(getCalendarEventLabels().toNativeObject());

        // Menus go through CafeteriaMenusBean.toNativeObject, skipping null elements. The native
        // list is set only when the bean list is non-empty.
        if (getCafeteriaMenus() != null && getCafeteriaMenus().size() > 0) {
            ArrayList<CafeteriaMenus> l = new ArrayList<CafeteriaMenus>();
            for (int i = 0; i < getCafeteriaMenus().size(); i++) {
                if (getCafeteriaMenus().get(i) != null)
                    l.add(getCafeteriaMenus().get(i).toNativeObject());
            }
            nativeObj.setCafeteriaMenus(l);
        }

        // Unlike the bean lists, this String list goes to the setter without a null or size check,
        // so even an empty or null list is written.
        nativeObj.setProtectedSourceTypes(getProtectedSourceTypes());
        if (getMediaSources() != null && getMediaSources().size() > 0) {
            ArrayList<MediaSources> l = new ArrayList<MediaSources>();
            for (int i = 0; i < getMediaSources().size(); i++) {
                if (getMediaSources().get(i) != null)
                    l.add(getMediaSources().get(i).toNativeObject());
            }
            nativeObj.setMediaSources(l);
        }

        nativeObj.SetTipLineDefaultAnonymous(isTipLineDefaultAnonymous());
        if (getDefaultWebCalendar() != null)
            nativeObj.SetDefaultWebCalendar(getDefaultWebCalendar().toNativeObject());

        nativeObj.SetHasMultipleSportsWebSites(isHasMultipleSportsWebSites());
        if (getLastRequestDateTime() != null)
            nativeObj.SetLastRequestDateTime(getLastRequestDateTime());

        nativeObj.SetHasMultipleTwitterFeeds(isHasMultipleTwitterFeeds());
        if (getCalendars() != null && getCalendars().size() > 0) {
            ArrayList<Calendars> l = new ArrayList<Calendars>();
            for (int i = 0; i < getCalendars().size(); i++) {
                if (getCalendars().get(i) != null)
                    l.add(getCalendars().get(i).toNativeObject());
            }
            nativeObj.setCalendars(l);
        }
        // Phone lengths and tip line categories are handed to the native setters the same way,
        // unconditionally and as the bean's own lists.
        nativeObj.setPhoneLengths(getPhoneLengths());
        nativeObj.setTipLineCategories(getTipLineCategories());
        if (getDefaultYouTubeFeed() != null)
            nativeObj.SetDefaultYouTubeFeed(getDefaultYouTubeFeed().toNativeObject());

        // Top story feeds are rebuilt only when the list is non-empty, with null elements dropped.
        if (getTopStoryFeeds() != null && getTopStoryFeeds().size() > 0) {
            ArrayList<TopStoryFeeds> l = new ArrayList<TopStoryFeeds>();
            for (int i = 0; i < getTopStoryFeeds().size(); i++) {
                if (getTopStoryFeeds().get(i) != null)
                    l.add(getTopStoryFeeds().get(i).toNativeObject());
            }
            nativeObj.setTopStoryFeeds(l);
        }

        nativeObj.SetHasNativeCals(isHasNativeCals());
        nativeObj.SetHasMultipleWebCals(isHasMultipleWebCals());
        nativeObj.SetSuperHasBio(isSuperHasBio());
        nativeObj.SetGroupEventsByTime(isGroupEventsByTime());
        if (getDefaultFacebookFeed() != null)
            nativeObj.SetDefaultFacebookFeed(getDefaultFacebookFeed().toNativeObject());

        if (getDefaultSportsWebSite() != null)
            nativeObj.SetDefaultSportsWebSite(getDefaultSportsWebSite().toNativeObject());

        // The default calendar view and its cafeteria counterpart are separate strings, each
        // written only when non-null.
        if (getDefaultCalendarView() != null)
            nativeObj.SetDefaultCalendarView(getDefaultCalendarView());

        nativeObj.SetHasMultipleFacebookFeeds(isHasMultipleFacebookFeeds());
        if (getDefaultCalendarView_CAFETERIA() != null)
            nativeObj.SetDefaultCalendarView_CAFETERIA(getDefaultCalendarView_CAFETERIA());

        if (getDefaultTwitterFeed() != null)
            nativeObj.SetDefaultTwitterFeed(getDefaultTwitterFeed().toNativeObject());

        nativeObj.SetSuperHasFeeds(isSuperHasFeeds());
        // Cafeteria calendars are converted separately from calendars. An empty bean list leaves
        // the target's list untouched.
        if (getCalendars_CAFETERIA() != null && getCalendars_CAFETERIA().size() > 0) {
            ArrayList<CalendarsCafeteria> l = new ArrayList<CalendarsCafeteria>();
            for (int i = 0; i < getCalendars_CAFETERIA().size(); i++) {
                if (getCalendars_CAFETERIA().get(i) != null)
                    l.add(getCalendars_CAFETERIA().get(i).toNativeObject());
            }
            nativeObj.setCalendars_CAFETERIA(l);
        }

        // Account info is converted only when present. A null field keeps whatever account info
        // the target already had.
        if (getAccountInfo() != null)
            nativeObj.SetAccountInfo(getAccountInfo().toNativeObject());

        nativeObj.SetHasSportsScoreLink(isHasSportsScoreLink());
        nativeObj.SetTipLineForceIdentity(isTipLineForceIdentity());
        nativeObj.SetHasMultipleYouTubeFeeds(isHasMultipleYouTubeFeeds());
        // Feeds follow the list rule: skip the setter when empty, drop null elements, keep order.
        if (getFeeds() != null && getFeeds().size() > 0) {
            ArrayList<Feeds> l = new ArrayList<Feeds>();
            for (int i = 0; i < getFeeds().size(); i++) {
                if (getFeeds().get(i) != null)
                    l.add(getFeeds().get(i).toNativeObject());
            }
            nativeObj.setFeeds(l);
        }

        // Directory entries follow the same rule, producing a native list only when there is at
        // least one entry.
        if (getDirectoryInfo() != null && getDirectoryInfo().size() > 0) {
            ArrayList<DirectoryInfo> l = new ArrayList<DirectoryInfo>();
            for (int i = 0; i < getDirectoryInfo().size(); i++) {
                if (getDirectoryInfo().get(i) != null)
                    l.add(getDirectoryInfo().get(i).toNativeObject());
            }
            nativeObj.setDirectoryInfo(l);
        }

        nativeObj.SetHasWebCals_CAFETERIA(isHasWebCals_CAFETERIA());
        nativeObj.SetIsActivityStreamEnabled(isActivityStreamEnabled());
        // Style strings are written only when non-null, so a partly filled bean does not clear
        // colors already on the target.
        if (getInterfaceSkin() != null)
            nativeObj.SetInterfaceSkin(getInterfaceSkin());

        if (getFontColor() != null)
            nativeObj.SetFontColor(getFontColor());

        // useDefaults is always written, so an unset bean sends false.
        nativeObj.SetUseDefaults(isUseDefaults());
        if (getToolBarColor() != null)
            nativeObj.SetToolBarColor(getToolBarColor());

        // The last property written. Together with the constructor, this makes a
        // bean-to-native-and-back round trip visit every field once in each direction.
        nativeObj.SetHasMultipleWebCals_CAFETERIA(isHasMultipleWebCals_CAFETERIA());
    }

}
