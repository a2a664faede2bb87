/*
 * Converts the SDK's home-screen and activity-stream objects into the app's own model beans, so
 * the rest of the app works only with local types. Two public entry points each build a fresh
 * HomeScreenModel. One copies the buttons and display settings from a ConsolidatedHomeScreen. The
 * other copies the full home screen plus the activity stream from a HomeScreenWithActivityStream.
 * Both hand each nested object or list to a private helper, which creates a new local bean and
 * copies fields one by one from the SDK getters. The object keeps no state, so calls are
 * independent and may be made in any order or from separate callers.
 */
package net.dorrilin.rewrite.util

import android.util.Log

import com.melnofen.mobile.shared.model.homeScreen.AdvertisementFrequencies
import com.melnofen.mobile.shared.model.homeScreen.Buttons
import com.melnofen.mobile.shared.model.homeScreen.CalendarEventLabels
import com.melnofen.mobile.shared.model.homeScreen.CalendarTracks
import com.melnofen.mobile.shared.model.homeScreen.Calendars
import com.melnofen.mobile.shared.model.homeScreen.CalendarsCafeteria
import com.melnofen.mobile.shared.model.homeScreen.ConsolidatedHomeScreen
import com.melnofen.mobile.shared.model.homeScreen.DefaultFacebookFeed
import com.melnofen.mobile.shared.model.homeScreen.DefaultSportsScoreLink
import com.melnofen.mobile.shared.model.homeScreen.DefaultSportsWebSite
import com.melnofen.mobile.shared.model.homeScreen.DefaultTwitterFeed
import com.melnofen.mobile.shared.model.homeScreen.DefaultWebCalendar
import com.melnofen.mobile.shared.model.homeScreen.DefaultWebCalendarCafeteria
import com.melnofen.mobile.shared.model.homeScreen.DefaultYouTubeFeed
import com.melnofen.mobile.shared.model.homeScreen.Feeds
import com.melnofen.mobile.shared.model.homeScreen.HomeScreen
import com.melnofen.mobile.shared.model.homeScreen.LatestNewsFeedEntries
import com.melnofen.mobile.shared.model.homeScreen.MediaSources
import com.melnofen.mobile.shared.model.stream.ExternalApp
import com.melnofen.mobile.shared.model.stream.HomeScreenWithActivityStream
import com.melnofen.mobile.shared.model.stream.Items
import com.melnofen.mobile.shared.model.stream.Stream
import com.google.gson.Gson

import java.util.ArrayList

import net.dorrilin.rewrite.model.ButtonsItem
import net.dorrilin.rewrite.model.CalendarTracksItem
import net.dorrilin.rewrite.model.CalendarsCAFETERIAItem
import net.dorrilin.rewrite.model.CalendarsItem
import net.dorrilin.rewrite.model.DefaultWebCalendarCAFETERIA
import net.dorrilin.rewrite.model.ExternalAppBean
import net.dorrilin.rewrite.model.FeedsItem
import net.dorrilin.rewrite.model.HomeResponse
import net.dorrilin.rewrite.model.HomeScreenModel
import net.dorrilin.rewrite.model.ItemsItem
import net.dorrilin.rewrite.model.LatestNewsFeedEntriesItem
import net.dorrilin.rewrite.model.MediaSourcesItem
import net.dorrilin.rewrite.model.Sources
import net.dorrilin.rewrite.model.StatusItem
import net.dorrilin.rewrite.model.StreamResponse

/**
 * Stateless holder for the mapping functions. Every helper builds brand-new local beans and reads
 * the SDK objects only through their getters, so the SDK side and the local side share no bean
 * instances.
 */
object HomeSDKUtil {

    /**
     * Mapping to HomeResponse SDK To local Bean object
     */
    fun getMoreScreenLocalModel(response: ConsolidatedHomeScreen): HomeScreenModel {
        // The model is created before any check and returned on every path, so a response without
        // a home screen still yields a HomeScreenModel whose mHomeResponse was simply never
        // assigned.
        val homeScreenModel = HomeScreenModel()
        if (response.GetHomeScreenResponse() != null) {
            // A new HomeResponse is built per call; nothing from an earlier call is reused or
            // merged.
            val homeResponse = HomeResponse()
            val homeScreen: HomeScreen = response.GetHomeScreenResponse()
            // Buttons are converted into ButtonsItem beans in the same order they arrive, one
            // output per input.
            val items: ArrayList<Buttons> = homeScreen.buttons
            homeResponse.buttons=(getButtonsListFromBean(items))

            // The model is given homeResponse before the settings below are written; those later
            // writes go into homeResponse itself, which the model was handed here.
            homeScreenModel.mHomeResponse = (homeResponse)
            // The remaining assignments copy scalar tip-line and appearance settings straight
            // across with no conversion or defaulting.
            homeResponse.activityStreamEnabled = (homeScreen.GetIsActivityStreamEnabled())
            homeResponse.tipLineEnabled = (homeScreen.GetIsTipLineEnabled())
            homeResponse.tipLineTitle = (homeScreen.GetTipLineTitle())
            homeResponse.interfaceSkin = (homeScreen.GetInterfaceSkin())
            homeResponse.fontColor = (homeScreen.GetFontColor())
            homeResponse.toolBarColor = (homeScreen.GetToolBarColor())
            homeResponse.useDefaults = (homeScreen.GetUseDefaults())


        }
        return homeScreenModel
    }
    /**
     * Mapping to HomeResponse and StreamResponse SDK To local Bean object
     */
    fun getHomeScreenLocalModel(response: HomeScreenWithActivityStream): HomeScreenModel {
        // As in the method above, a new model is always returned; each of the two blocks below
        // fills its part only when that part of the SDK response exists.
        val homeScreenModel = HomeScreenModel()
        val json: String =Gson().toJson(response.GetConsolidatedHomeScreen())

        // The home screen and the stream are handled independently. A response carrying only a
        // stream yields a model with only mStreamResponse set, and the reverse also holds.
        if (response.GetConsolidatedHomeScreen() != null) {
            val homeResponse = HomeResponse()
            // The HomeScreen sits one level down, inside the consolidated screen, and every field
            // below is read from it.
            val homeScreen: HomeScreen = response.GetConsolidatedHomeScreen().GetHomeScreenResponse()
            homeResponse.tipLinePlaceholder = (homeScreen.GetTipLinePlaceholder())

            homeResponse.hasMultipleSportsScoreLinks = (homeScreen.GetHasMultipleSportsScoreLinks())
            homeResponse.tipLineAlertText = (homeScreen.GetTipLineAlertText())
            homeResponse.hasSportsFeeds = (homeScreen.GetHasSportsFeeds())

            // Each list is guarded by its own null check. A missing list leaves the HomeResponse
            // field untouched at its default, while an empty list becomes an empty local list. For
            // example, a calendarTracks list with three entries produces three CalendarTracksItem
            // beans in the same order.
            if (homeScreen.calendarTracks != null) {
                val items: ArrayList<CalendarTracks> = homeScreen.calendarTracks
                homeResponse.calendarTracks=(getCalendarTracksListFromBean(items))
            }

            // Cafeteria variants are copied under CAFETERIA-suffixed names, separately from the
            // plain calendar flags copied elsewhere in this method.
            homeResponse.hasNativeCalsCAFETERIA = (homeScreen.GetHasNativeCals_CAFETERIA())
            homeResponse.tipLineShow911Alert = (homeScreen.GetTipLineShow911Alert())


            // Same button mapping as getMoreScreenLocalModel, but here it runs only when the SDK
            // supplies a button list.
            if (homeScreen.buttons != null) {
                val items: ArrayList<Buttons> = homeScreen.buttons
                homeResponse.buttons=(getButtonsListFromBean(items))
            }
            homeResponse.myEventsEnabled = (homeScreen.GetMyEventsEnabled())
            homeResponse.timezoneName = (homeScreen.GetTimezoneName())
            homeResponse.tipLineShowOrgSelection = (homeScreen.GetTipLineShowOrgSelection())
            // News entries are converted field by field; the list keeps the SDK's order.
            if (homeScreen.latestNewsFeedEntries != null) {
                val items: ArrayList<LatestNewsFeedEntries> = homeScreen.latestNewsFeedEntries
                homeResponse.latestNewsFeedEntries=(getLatestNewsFeedEntriesListFromBean(items))
            }
            // Single nested objects are read once for the null check and again for the mapping.
            // The ?.let assigns only when the second read is non-null, so the local field keeps
            // its default whenever the SDK has no value.
            if (homeScreen.GetAdvertisementFrequencies() != null) {
                val value: AdvertisementFrequencies? = homeScreen.GetAdvertisementFrequencies()
                value?.let {homeResponse.advertisementFrequencies=(getAdvertisementFrequenciesFromBean(it)) }

            }
            // Sports score link follows the same read, check and map pattern as the advertisement
            // frequencies above.
            if (homeScreen.GetDefaultSportsScoreLink() != null) {
                val value: DefaultSportsScoreLink? = homeScreen.GetDefaultSportsScoreLink()
                value?.let {homeResponse.defaultSportsScoreLink=(getDefaultSportsScoreLinkFromBean(it))}
            }
            homeResponse.hasSportsWebSite = (homeScreen.GetHasSportsWebSite())
            homeResponse.hasWebCals = (homeScreen.GetHasWebCals())
            homeResponse.market = (homeScreen.GetMarket())
            // The SDK login organization ID is converted with toInt() so it fits the Int field on
            // HomeResponse; the same conversion is applied to every organization, org, account and
            // survey-message ID in this object.
            homeResponse.loginOrgID = ((homeScreen.GetLoginOrgID()).toInt())
            // Calendar event labels are read and mapped directly, with no null check of their own.
            val value: CalendarEventLabels = homeScreen.GetCalendarEventLabels()
            homeResponse.calendarEventLabels=(getCalendarEventLabelsFromBean(value))

            // Media sources go through getMediaSourcesListFromBean, which also converts each
            // organization ID to Int.
            if (homeScreen.mediaSources != null) {
                val items: ArrayList<MediaSources> = homeScreen.mediaSources
                homeResponse.mediaSources=(getMediaSourcesListFromBean(items))
            }
            homeResponse.tipLineDefaultAnonymous = (homeScreen.GetTipLineDefaultAnonymous())
            // Default web calendar uses the same nine-field mapping as its cafeteria counterpart
            // further down.
            if (homeScreen.GetDefaultWebCalendar() != null) {
                val value: DefaultWebCalendar? = homeScreen.GetDefaultWebCalendar()
                value?.let {homeResponse.defaultWebCalendar = getDefaultWebCalendarFromBean(it)}
            }
            homeResponse.hasMultipleSportsWebSites = (homeScreen.GetHasMultipleSportsWebSites())
            homeResponse.lastRequestDateTime = (homeScreen.GetLastRequestDateTime())
            homeResponse.hasMultipleTwitterFeeds = (homeScreen.GetHasMultipleTwitterFeeds())
            // Regular calendars; the cafeteria calendars are mapped separately, later in this
            // method, into calendarsCAFETERIA.
            if (homeScreen.calendars != null) {
                val value: ArrayList<Calendars> = homeScreen.calendars
                homeResponse.calendars=(getCalendarsListFromBean(value))
            }
            // YouTube, Facebook and Twitter defaults share one eight-field shape, so their helpers
            // differ only in the bean type they build.
            if (homeScreen.GetDefaultYouTubeFeed() != null) {
                val value: DefaultYouTubeFeed? = homeScreen.GetDefaultYouTubeFeed()
                value?.let {homeResponse.defaultYouTubeFeed=(getDefaultYouTubeFeedFromBean(it)) }
            }
            homeResponse.hasNativeCals = (homeScreen.GetHasNativeCals())
            homeResponse.hasMultipleWebCals = (homeScreen.GetHasMultipleWebCals())
            homeResponse.superHasBio = (homeScreen.GetSuperHasBio())
            homeResponse.groupEventsByTime = (homeScreen.GetGroupEventsByTime())
            if (homeScreen.GetDefaultFacebookFeed() != null) {
                val value: DefaultFacebookFeed? = homeScreen.GetDefaultFacebookFeed()
                value?.let {homeResponse.defaultFacebookFeed=(getDefaultFacebookFeedFromBean(it))}
            }

            // Sports web site uses the same eight fields as the sports score link: name, orgName,
            // customLinkID, iconURL, orgID, url, type and iconID.
            if (homeScreen.GetDefaultSportsWebSite() != null) {
                val value: DefaultSportsWebSite? = homeScreen.GetDefaultSportsWebSite()
                value?.let {homeResponse.defaultSportsWebSite=(getDefaultSportsWebSiteFromBean(it)) }
            }

            homeResponse.defaultCalendarView = (homeScreen.GetDefaultCalendarView())
            homeResponse.hasMultipleFacebookFeeds = (homeScreen.GetHasMultipleFacebookFeeds())
            homeResponse.defaultCalendarViewCAFETERIA = (homeScreen.GetDefaultCalendarView_CAFETERIA())
            // Cafeteria web calendar is mapped into the local DefaultWebCalendarCAFETERIA type,
            // not the plain DefaultWebCalendar.
            if (homeScreen.GetDefaultWebCalendar_CAFETERIA() != null) {
                val value: DefaultWebCalendarCafeteria? = homeScreen.GetDefaultWebCalendar_CAFETERIA()
                value?.let {homeResponse.defaultWebCalendarCAFETERIA = getDefaultWebCalendarCAFETERIAFromBean(it)}
            }
            if (homeScreen.GetDefaultTwitterFeed() != null) {
                val value: DefaultTwitterFeed? =homeScreen.GetDefaultTwitterFeed()
                value?.let {homeResponse.defaultTwitterFeed=(getDefaultTwitterFeedFromBean(it)) }
            }
            homeResponse.superHasFeeds = (homeScreen.GetSuperHasFeeds())


            // Cafeteria calendars carry the same thirteen fields as regular calendars, survey
            // fields included.
            if (homeScreen.calendars_CAFETERIA != null) {
                val items: ArrayList<CalendarsCafeteria> = homeScreen.calendars_CAFETERIA
                homeResponse.calendarsCAFETERIA=(getCalendarsCafeteriaListFromBean(items))
            }

            homeResponse.hasSportsScoreLink = (homeScreen.GetHasSportsScoreLink())
            homeResponse.tipLineForceIdentity = (homeScreen.GetTipLineForceIdentity())

            homeResponse.hasMultipleYouTubeFeeds = (homeScreen.GetHasMultipleYouTubeFeeds())
            // General feeds become FeedsItem beans with the same eight fields as the default
            // YouTube, Facebook and Twitter feeds.
            if (homeScreen.feeds != null) {
                val items: ArrayList<Feeds> = homeScreen.feeds
                homeResponse.feeds=(getFeedsListFromBean(items))
            }

            homeResponse.hasWebCalsCAFETERIA = (homeScreen.GetHasWebCals_CAFETERIA())
            homeResponse.hasMultipleWebCalsCAFETERIA = (homeScreen.GetHasMultipleWebCals_CAFETERIA())
            // homeResponse is attached only after every field above has been filled, so this
            // method never puts a half-populated HomeResponse into the model.
            homeScreenModel.mHomeResponse = (homeResponse)
        }
        // The stream is mapped only when present. Its status and item lists are then read and
        // converted without separate null checks.
        if (response.GetStream() != null) {
            val streamResponse = StreamResponse()
            val stream: Stream = response.GetStream()
            // The SDK Status type is written out in full here, because the local StatusItem bean
            // is the type this block produces.
            val statusList: ArrayList<com.melnofen.mobile.shared.model.stream.Status> = stream.status
            streamResponse.status=(getStatusListFromBean(statusList))
            // nextMaxTime, maxAge and limit are copied unchanged; no paging logic runs here.
            streamResponse.nextMaxTime = (stream.GetNextMaxTime())
            val items: ArrayList<Items> = stream.items
            // getItemsListFromBean returns ArrayList<ItemsItem>?. Kotlin's ArrayList is invariant,
            // so that list cannot be assigned where ArrayList<ItemsItem?> is expected. The let
            // therefore copies it into a new list with the nullable element type, and a null
            // result leaves items null.
            streamResponse.items=getItemsListFromBean(items)?.let { ArrayList<ItemsItem?>(it) }
            streamResponse.maxAge = (stream.GetMaxAge())
            streamResponse.limit = (stream.GetLimit())
            homeScreenModel.mStreamResponse = (streamResponse)
        }
        return homeScreenModel
    }

    /**
     * Copies five fields of an SDK ExternalApp into a new ExternalAppBean. The return type allows
     * null, but this body always returns the bean it created.
     */
    private fun getExternalAppFromBean(externalApp: ExternalApp): ExternalAppBean? {
        val externalAppBean = ExternalAppBean()
        externalAppBean.name = externalApp.GetName()
        externalAppBean.mobileUrl = externalApp.GetMobileUrl()
        // The SDK's external-app ID is stored under the bean's plain id field.
        externalAppBean.id = externalApp.GetExternalAppID()
        // Only the Android-specific intent and store URL are taken from the SDK object.
        externalAppBean.intent = externalApp.GetAndroidIntent()
        externalAppBean.storeUrl = externalApp.GetAndroidStoreUrl()

        return externalAppBean
    }


    /**
     * Mapping to CalendarTracks SDK To local Bean object
     */
    private fun getCalendarTracksListFromBean(calenderTracks: ArrayList<CalendarTracks>): ArrayList<CalendarTracksItem>? {
        // Builds a new list with one CalendarTracksItem per track, in input order. An empty input
        // gives an empty list, and the nullable return type is never used for null.
        val calendarTracksItemList: ArrayList<CalendarTracksItem> = ArrayList<CalendarTracksItem>()
        for (calendarTracks in calenderTracks) {
            val calendarTracksItem = CalendarTracksItem()
            // The organization ID is converted to Int; id, name and eventCount are copied as they
            // are.
            calendarTracksItem.organizationID=(calendarTracks.GetOrganizationID().toInt())
            calendarTracksItem.id=(calendarTracks.GetId())
            calendarTracksItem.name=(calendarTracks.GetName())
            calendarTracksItem.eventCount=(calendarTracks.GetEventCount())
            calendarTracksItemList.add(calendarTracksItem)
        }

        return calendarTracksItemList
    }
    /**
     * Mapping to ButtonsItem SDK To local Bean object
     */
    private fun getButtonsListFromBean(buttons: ArrayList<Buttons>): ArrayList<ButtonsItem>? {
        // Produces one ButtonsItem per SDK button, in order. For example, two buttons, the first
        // with an ExternalApp and the second without, produce two items, and only the first
        // carries an externalAppBean.
        val buttonsItemList: ArrayList<ButtonsItem> = ArrayList<ButtonsItem>()
        for (button in buttons) {
            val buttonsItem = ButtonsItem()
            buttonsItem.badgeCount=(button.GetBadgeCount())
            buttonsItem.title=(button.GetTitle())
            buttonsItem.imageUrl=(button.GetImageUrl())
            buttonsItem.imageID=(button.GetImageID())
            buttonsItem.type=(button.GetType())
            buttonsItem.url=(button.GetUrl())
            buttonsItem.mashID=(button.GetMashID())
            buttonsItem.extraID=(button.GetExtraID())
            // The account ID is converted to Int to match the local field.
            buttonsItem.accountID=(button.GetAccountID().toInt())
            // The external app is optional per button. When it is absent, externalAppBean is never
            // assigned and keeps its default value.
            val externalApp: ExternalApp? = button.GetExternalApp()
            if (externalApp != null) {
                // Debug log only; it records that a button carried an external app and has no
                // effect on the mapping.
                Log.d("HomeSDKUtil ===>> ","externalBean called ===>> ");
                buttonsItem.externalAppBean=(getExternalAppFromBean(externalApp))
            }
            buttonsItemList.add(buttonsItem)
        }

        return buttonsItemList
    }
    /**
     * it returns ArrayList<LatestNewsFeedEntriesItem> of  LatestNewsFeedEntries
     * @param newsFeedEntries of type ArrayList<LatestNewsFeedEntries>
     * @return ArrayList<LatestNewsFeedEntriesItem>
     */
    private fun getLatestNewsFeedEntriesListFromBean(newsFeedEntries: ArrayList<LatestNewsFeedEntries>): ArrayList<LatestNewsFeedEntriesItem> {
        // Maps each news entry into a new LatestNewsFeedEntriesItem. It copies fifteen fields,
        // including image size, thumbnail and links, with no conversion, and keeps the input
        // order. An empty input yields an empty list.
        val latestNewsFeedEntriesItemList: ArrayList<LatestNewsFeedEntriesItem> =
            ArrayList<LatestNewsFeedEntriesItem>()
        for (latestNewsFeedEntries in newsFeedEntries) {
            val latestNewsFeedEntriesItem = LatestNewsFeedEntriesItem()
            latestNewsFeedEntriesItem.imgWidth=(latestNewsFeedEntries.GetImgWidth())
            latestNewsFeedEntriesItem.title=(latestNewsFeedEntries.GetTitle())
            latestNewsFeedEntriesItem.orgName=(latestNewsFeedEntries.GetOrgName())
            latestNewsFeedEntriesItem.lastModified=(latestNewsFeedEntries.GetLastModified())
            latestNewsFeedEntriesItem.author=(latestNewsFeedEntries.GetAuthor())
            latestNewsFeedEntriesItem.feedID=(latestNewsFeedEntries.GetFeedID())
            latestNewsFeedEntriesItem.summary=(latestNewsFeedEntries.GetSummary())
            latestNewsFeedEntriesItem.imgThumbnailUrl=(latestNewsFeedEntries.GetImgThumbnailUrl())
            latestNewsFeedEntriesItem.link=(latestNewsFeedEntries.GetLink())
            latestNewsFeedEntriesItem.orgShortName=(latestNewsFeedEntries.GetOrgShortName())
            latestNewsFeedEntriesItem.imgHeight=(latestNewsFeedEntries.GetImgHeight())
            latestNewsFeedEntriesItem.feedEntryID=(latestNewsFeedEntries.GetFeedEntryID())
            latestNewsFeedEntriesItem.dateTime=(latestNewsFeedEntries.GetDateTime())
            latestNewsFeedEntriesItem.imgUrl=(latestNewsFeedEntries.GetImgUrl())
            latestNewsFeedEntriesItem.eID=(latestNewsFeedEntries.GetEID())
            latestNewsFeedEntriesItemList.add(latestNewsFeedEntriesItem)
        }

        return latestNewsFeedEntriesItemList
    }
    /**
     * it returns AdvertisementFrequencies of AdvertisementFrequencies
     * @param advertisementFrequencies of type AdvertisementFrequencies
     * @return AdvertisementFrequencies
     */
    private fun getAdvertisementFrequenciesFromBean(advertisementFrequencies: AdvertisementFrequencies): net.dorrilin.rewrite.model.AdvertisementFrequencies {
        // The fully qualified name separates the local AdvertisementFrequencies bean from the
        // imported SDK class of the same name.
        val frequencies = net.dorrilin.rewrite.model.AdvertisementFrequencies()
        frequencies.news=(advertisementFrequencies.GetNews())
        // The SDK's top_stories getter fills the camel-cased topStories field; news and stream
        // copy across under matching names.
        frequencies.topStories=(advertisementFrequencies.GetTop_stories())
        frequencies.stream=(advertisementFrequencies.GetStream())
        return frequencies
    }
    /**
     * it returns DefaultWebCalendarCAFETERIA of  DefaultWebCalendarCafeteria
     * @param defaultWebCalendarCafeteria of type DefaultWebCalendarCafeteria
     * @return DefaultWebCalendarCAFETERIA
     */
    private fun getDefaultWebCalendarCAFETERIAFromBean(defaultWebCalendarCafeteria: DefaultWebCalendarCafeteria): DefaultWebCalendarCAFETERIA {
        // Copies the nine cafeteria web-calendar fields into a new local bean, converting only the
        // organization ID to Int.
        val defaultWebCalendarCAFETERIA = DefaultWebCalendarCAFETERIA()
        defaultWebCalendarCAFETERIA.category=(defaultWebCalendarCafeteria.GetCategory())
        defaultWebCalendarCAFETERIA.name=(defaultWebCalendarCafeteria.GetName())
        defaultWebCalendarCAFETERIA.calendarSource=(defaultWebCalendarCafeteria.GetCalendarSource())
        defaultWebCalendarCAFETERIA.orgName=(defaultWebCalendarCafeteria.GetOrgName())
        defaultWebCalendarCAFETERIA.calendarType=(defaultWebCalendarCafeteria.GetCalendarType())
        defaultWebCalendarCAFETERIA.organizationID=(defaultWebCalendarCafeteria.GetOrganizationID().toInt())
        defaultWebCalendarCAFETERIA.calendarID=(defaultWebCalendarCafeteria.GetCalendarID())
        defaultWebCalendarCAFETERIA.url=(defaultWebCalendarCafeteria.GetUrl())
        defaultWebCalendarCAFETERIA.showDocuments=(defaultWebCalendarCafeteria.GetShowDocuments())
        return defaultWebCalendarCAFETERIA
    }

    /**
     * it returns DefaultSportsScoreLink of DefaultSportsScoreLink
     * @param defaultSportsScoreLink of type DefaultSportsScoreLink
     * @return DefaultSportsScoreLink
     */
    private fun getDefaultSportsScoreLinkFromBean(defaultSportsScoreLink: DefaultSportsScoreLink): net.dorrilin.rewrite.model.DefaultSportsScoreLink? {
        // Builds the local sports score link from eight SDK fields. The return type is nullable,
        // yet a non-null bean is always returned.
        val link = net.dorrilin.rewrite.model.DefaultSportsScoreLink()
        link.name=(defaultSportsScoreLink.GetName())
        link.orgName=(defaultSportsScoreLink.GetOrgName())
        link.customLinkID=(defaultSportsScoreLink.GetCustomLinkID())
        link.iconURL=(defaultSportsScoreLink.GetIconURL())
        // orgID here, unlike organizationID in the calendar and feed helpers, is the field
        // converted to Int.
        link.orgID=(defaultSportsScoreLink.GetOrgID().toInt())
        link.url=(defaultSportsScoreLink.GetUrl())
        link.type=(defaultSportsScoreLink.GetType())
        link.iconID=(defaultSportsScoreLink.GetIconID())
        return link
    }
    /**
     * it returns CalendarEventLabels of CalendarEventLabels
     * @param calendarEventLabels of type CalendarEventLabels
     * @return CalendarEventLabels
     */
    private fun getCalendarEventLabelsFromBean(calendarEventLabels: CalendarEventLabels): net.dorrilin.rewrite.model.CalendarEventLabels? {
        // Only the documents and accounts labels are copied; the result is always a new, non-null
        // bean.
        val labels = net.dorrilin.rewrite.model.CalendarEventLabels()
        labels.documents=(calendarEventLabels.GetDocuments())
        labels.accounts=(calendarEventLabels.GetAccounts())
        return labels
    }
    /**
     * it returns MediaSources of  Media Sources
     * @param mediaSources of type Media Sources
     * @return ArrayList<MediaSourcesItem>
     */
    private fun getMediaSourcesListFromBean(mediaSources: ArrayList<MediaSources>): ArrayList<MediaSourcesItem> {
        // Builds one MediaSourcesItem per source, in input order. A list of three sources yields
        // three items.
        val mediaSourcesItemList: ArrayList<MediaSourcesItem> = ArrayList<MediaSourcesItem>()
        for (source in mediaSources) {
            val mediaSourcesItem = MediaSourcesItem()
            mediaSourcesItem.name=(source.GetName())
            // The organization ID is the only converted field; the external name and ID are copied
            // unchanged.
            mediaSourcesItem.organizationID=(source.GetOrganizationID().toInt())
            mediaSourcesItem.externalName=(source.GetExternalName())
            mediaSourcesItem.orgName=(source.GetOrgName())
            mediaSourcesItem.externalID=(source.GetExternalID())
            mediaSourcesItem.type=(source.GetType())
            mediaSourcesItem.id=(source.GetId())
            mediaSourcesItemList.add(mediaSourcesItem)
        }
        return mediaSourcesItemList
    }

    /**
     * it returns DefaultWebCalendar of DefaultWebCalendar
     * @param defaultWebCalendar of type DefaultWebCalendar
     * @return DefaultWebCalendar
     */
    private fun getDefaultWebCalendarFromBean(defaultWebCalendar: DefaultWebCalendar): net.dorrilin.rewrite.model.DefaultWebCalendar? {
        // Same nine fields as the cafeteria web-calendar helper, written into the local
        // DefaultWebCalendar type.
        val calendar = net.dorrilin.rewrite.model.DefaultWebCalendar()
        calendar.category=(defaultWebCalendar.GetCategory())
        calendar.name=(defaultWebCalendar.GetName())
        calendar.calendarSource=(defaultWebCalendar.GetCalendarSource())
        calendar.orgName=(defaultWebCalendar.GetOrgName())
        calendar.calendarType=(defaultWebCalendar.GetCalendarType())
        calendar.organizationID=(defaultWebCalendar.GetOrganizationID().toInt())
        calendar.calendarID=(defaultWebCalendar.GetCalendarID())
        calendar.url=(defaultWebCalendar.GetUrl())
        calendar.showDocuments=(defaultWebCalendar.GetShowDocuments())
        return calendar
    }

    /**
     * it returns Calendars of Calendars
     * @param calendarsItem of type Calendars
     * @return ArrayList<CalendarsItem>
     */
    private fun getCalendarsListFromBean(calendarsItem: ArrayList<Calendars>): ArrayList<CalendarsItem> {
        // Maps each calendar into a CalendarsItem, including its survey name, ID, URL and message
        // ID. The output keeps the input's order and length.
        val calendarsItemList: ArrayList<CalendarsItem> = ArrayList<CalendarsItem>()
        for (calendars in calendarsItem) {
            val calendarItem = CalendarsItem()
            calendarItem.category=(calendars.GetCategory())
            // The organization ID is one of two values per calendar converted with toInt().
            calendarItem.organizationID=(calendars.GetOrganizationID().toInt())
            calendarItem.name=(calendars.GetName())
            calendarItem.calendarSource=(calendars.GetCalendarSource())
            calendarItem.orgName=(calendars.GetOrgName())
            calendarItem.surveyName=(calendars.GetSurveyName())
            calendarItem.calendarType=(calendars.GetCalendarType())
            calendarItem.surveyID=(calendars.GetSurveyID())
            calendarItem.calendarID=(calendars.GetCalendarID())
            calendarItem.surveyUrl=(calendars.GetSurveyUrl())
            calendarItem.url=(calendars.GetUrl())
            calendarItem.showDocuments=(calendars.GetShowDocuments())
            // The survey message ID is the second value converted to Int; surveyID stays as the
            // SDK returns it.
            calendarItem.surveyMessageID=(calendars.GetSurveyMessageID().toInt())
            calendarsItemList.add(calendarItem)
        }
        return calendarsItemList
    }
    /***
     * it returns DefaultYouTubeFeed of DefaultYouTubeFeed
     * @param defaultYouTubeFeed of type DefaultYouTubeFeed
     * @return DefaultYouTubeFeed
     */
    private fun getDefaultYouTubeFeedFromBean(defaultYouTubeFeed: DefaultYouTubeFeed): net.dorrilin.rewrite.model.DefaultYouTubeFeed? {
        // Copies the eight shared feed fields into a new local YouTube feed bean; only
        // organizationID is converted.
        val feed = net.dorrilin.rewrite.model.DefaultYouTubeFeed()
        feed.organizationID=(defaultYouTubeFeed.GetOrganizationID().toInt())
        feed.name=(defaultYouTubeFeed.GetName())
        feed.orgName=(defaultYouTubeFeed.GetOrgName())
        feed.feedID=(defaultYouTubeFeed.GetFeedID())
        feed.url=(defaultYouTubeFeed.GetUrl())
        feed.mashName=(defaultYouTubeFeed.GetMashName())
        feed.mashID=(defaultYouTubeFeed.GetMashID())
        feed.type=(defaultYouTubeFeed.GetType())
        return feed
    }
    /***
     * it returns DefaultFacebookFeed of DefaultFacebookFeed
     * @param defaultFacebookFeed of type DefaultFacebookFeed
     * @return DefaultFacebookFeed
     */
    private fun getDefaultFacebookFeedFromBean(defaultFacebookFeed: DefaultFacebookFeed): net.dorrilin.rewrite.model.DefaultFacebookFeed? {
        // Same eight-field copy as the YouTube helper, written into the local Facebook feed bean.
        val feed = net.dorrilin.rewrite.model.DefaultFacebookFeed()
        feed.organizationID=(defaultFacebookFeed.GetOrganizationID().toInt())
        feed.name=(defaultFacebookFeed.GetName())
        feed.orgName=(defaultFacebookFeed.GetOrgName())
        feed.feedID=(defaultFacebookFeed.GetFeedID())
        feed.url=(defaultFacebookFeed.GetUrl())
        feed.mashName=(defaultFacebookFeed.GetMashName())
        feed.mashID=(defaultFacebookFeed.GetMashID())
        feed.type=(defaultFacebookFeed.GetType())
        return feed
    }
    /***
     * it returns DefaultSportsWebSite of DefaultSportsWebSite
     * @param defaultSportsWebSite of type DefaultSportsWebSite
     * @return DefaultSportsWebSite
     */
    private fun getDefaultSportsWebSiteFromBean(defaultSportsWebSite: DefaultSportsWebSite): net.dorrilin.rewrite.model.DefaultSportsWebSite? {
        // Mirrors getDefaultSportsScoreLinkFromBean field for field but builds the local sports
        // web site type; orgID is converted to Int.
        val site = net.dorrilin.rewrite.model.DefaultSportsWebSite()
        site.name=(defaultSportsWebSite.GetName())
        site.orgName=(defaultSportsWebSite.GetOrgName())
        site.customLinkID=(defaultSportsWebSite.GetCustomLinkID())
        site.iconURL=(defaultSportsWebSite.GetIconURL())
        site.orgID=(defaultSportsWebSite.GetOrgID().toInt())
        site.url=(defaultSportsWebSite.GetUrl())
        site.type=(defaultSportsWebSite.GetType())
        site.iconID=(defaultSportsWebSite.GetIconID())
        return site
    }
    /***
     * it returns DefaultTwitterFeed of DefaultTwitterFeed
     * @param defaultTwitterFeed of type DefaultTwitterFeed
     * @return DefaultTwitterFeed
     */
    private fun getDefaultTwitterFeedFromBean(defaultTwitterFeed: DefaultTwitterFeed): net.dorrilin.rewrite.model.DefaultTwitterFeed? {
        // Same eight-field copy as the other default feeds, producing the local Twitter feed bean.
        val feed = net.dorrilin.rewrite.model.DefaultTwitterFeed()
        feed.organizationID=(defaultTwitterFeed.GetOrganizationID().toInt())
        feed.name=(defaultTwitterFeed.GetName())
        feed.orgName=(defaultTwitterFeed.GetOrgName())
        feed.feedID=(defaultTwitterFeed.GetFeedID())
        feed.url=(defaultTwitterFeed.GetUrl())
        feed.mashName=(defaultTwitterFeed.GetMashName())
        feed.mashID=(defaultTwitterFeed.GetMashID())
        feed.type=(defaultTwitterFeed.GetType())
        return feed
    }
    /***
     * it returns <CalendarsCAFETERIAItem> of CalendarsCafeteria
     * @param calendarsCafeteria of type CalendarsCafeteria
     * @return CalendarsCAFETERIAItem
     */
    private fun getCalendarsCafeteriaListFromBean(calendarsCafeteria: ArrayList<CalendarsCafeteria>): ArrayList<CalendarsCAFETERIAItem>? {
        // Cafeteria counterpart of getCalendarsListFromBean. It copies the same thirteen fields
        // and converts the organization and survey-message IDs to Int, producing one
        // CalendarsCAFETERIAItem per input in order.
        val calendarsCAFETERIAItemList: ArrayList<CalendarsCAFETERIAItem> = ArrayList<CalendarsCAFETERIAItem>()
        for (cafeteria in calendarsCafeteria) {
            val calendarsCAFETERIAItem = CalendarsCAFETERIAItem()
            calendarsCAFETERIAItem.category=(cafeteria.GetCategory())
            calendarsCAFETERIAItem.organizationID=(cafeteria.GetOrganizationID().toInt())
            calendarsCAFETERIAItem.name=(cafeteria.GetName())
            calendarsCAFETERIAItem.calendarSource=(cafeteria.GetCalendarSource())
            calendarsCAFETERIAItem.orgName=(cafeteria.GetOrgName())
            calendarsCAFETERIAItem.surveyName=(cafeteria.GetSurveyName())
            calendarsCAFETERIAItem.calendarType=(cafeteria.GetCalendarType())
            calendarsCAFETERIAItem.surveyID=(cafeteria.GetSurveyID())
            calendarsCAFETERIAItem.calendarID=(cafeteria.GetCalendarID())
            calendarsCAFETERIAItem.surveyUrl=(cafeteria.GetSurveyUrl())
            calendarsCAFETERIAItem.url=(cafeteria.GetUrl())
            calendarsCAFETERIAItem.showDocuments=(cafeteria.GetShowDocuments())
            calendarsCAFETERIAItem.surveyMessageID=(cafeteria.GetSurveyMessageID().toInt())
            calendarsCAFETERIAItemList.add(calendarsCAFETERIAItem)
        }
        return calendarsCAFETERIAItemList
    }
    /*** it returns <FeedsItem> of Feeds
     * @param feeds of type Feeds
     * @return FeedsItem
     */
    private fun getFeedsListFromBean(feeds: ArrayList<Feeds>): ArrayList<FeedsItem>? {
        // Builds one FeedsItem per SDK feed, in input order. The nullable return type is never
        // used for null, because the new list is always returned.
        val feedsItemList: ArrayList<FeedsItem> = ArrayList()
        for (feed in feeds) {
            val feedsItem = FeedsItem()
            feedsItem.organizationID=(feed.GetOrganizationID().toInt())
            feedsItem.name=(feed.GetName())
            feedsItem.orgName=(feed.GetOrgName())
            feedsItem.feedID=(feed.GetFeedID())
            feedsItem.url=(feed.GetUrl())
            feedsItem.mashName=(feed.GetMashName())
            feedsItem.mashID=(feed.GetMashID())
            feedsItem.type=(feed.GetType())
            feedsItemList.add(feedsItem)
        }
        return feedsItemList
    }

    /***
     * it returns <Sources> of Sources
     * @param sources of type Sources
     * @return Sources
     */
    private fun getSourcesFromBean(sources: com.melnofen.mobile.shared.model.stream.Sources): Sources? {
        val sourcesItem = Sources()

        return sourcesItem
    }

    /***
     * it returns <StatusItem> of Status
     * @param status of type Status
     * @return StatusItem
     */
    private fun getStatusListFromBean(status: ArrayList<com.melnofen.mobile.shared.model.stream.Status>): ArrayList<StatusItem>? {
        // Converts each stream status into a StatusItem. The seven fields, including the
        // display-org thumbnail, ID and name, are copied with no conversion, and the input order
        // is kept.
        val statusItemList: ArrayList<StatusItem> = ArrayList()
        for (statusEntry in status) {
            val statusItem = StatusItem()
            statusItem.directoryID=(statusEntry.GetDirectoryID())
            statusItem.name=(statusEntry.GetName())
            statusItem.displayOrgThumbnail=(statusEntry.GetDisplayOrgThumbnail())
            statusItem.displayOrgID=(statusEntry.GetDisplayOrgID())
            statusItem.displayOrgName=(statusEntry.GetDisplayOrgName())
            statusItem.time=(statusEntry.GetTime())
            statusItem.description=(statusEntry.GetDescription())
            statusItemList.add(statusItem)
        }
        return statusItemList
    }

    /***
     * it returns <ItemsItem> of Items
     * @param items of type Items
     * @return ItemsItem
     */
    private fun getItemsListFromBean(items: ArrayList<Items>): ArrayList<ItemsItem>? {
        // Converts each stream item into an ItemsItem. Calendar-event getters such as allDay,
        // calendarEventID, start and end times and location are copied alongside the feed getters
        // such as feedID, feedType and summary for every item. Nothing is filtered by feedType.
        val itemsListItemList: ArrayList<ItemsItem> = ArrayList()
        for (item in items) {
            val itemsItem = ItemsItem()
            itemsItem.orgThumbnailUrl=(item.GetOrgThumbnailUrl())
            itemsItem.allDay=(item.GetAllDay())
            itemsItem.group=(item.GetGroup())
            itemsItem.author=(item.GetAuthor())
            itemsItem.orgName=(item.GetOrgName())
            itemsItem.description=(item.GetDescription())
            itemsItem.lastModified=(item.GetLastModified())
            itemsItem.title=(item.GetTitle())
            itemsItem.calendarEventID=(item.GetCalendarEventID())
            itemsItem.calendarName=(item.GetCalendarName())
            itemsItem.feedID=(item.GetFeedID())
            itemsItem.dateTime=(item.GetDateTime())
            itemsItem.plaintext=(item.GetPlaintext())
            itemsItem.link=(item.GetLink())
            // The SDK getter is spelled GetOrgShortname, with a lower-case n, while the local
            // field is orgShortName.
            itemsItem.orgShortName=(item.GetOrgShortname())
            itemsItem.time=(item.GetTime())
            itemsItem.id=(item.GetId())
            itemsItem.feedType=(item.GetFeedType())
            itemsItem.summary=(item.GetSummary())
            itemsItem.eID=(item.GetEID())
            itemsItem.lastUpdated=(item.GetLastUpdated())
            itemsItem.calendarID=(item.GetCalendarID())
            // The event instance ID is copied as the SDK provides it, without the toInt()
            // conversion used for organization IDs.
            itemsItem.eventInstanceID=(item.GetEventInstanceID())
            itemsItem.startDateTime=(item.GetStartDateTime())
            itemsItem.endDateTime=(item.GetEndDateTime())
            itemsItem.time=(item.GetTime())
            itemsItem.location=(item.GetLocation())
            itemsListItemList.add(itemsItem)
        }
        return itemsListItemList
    }

}
