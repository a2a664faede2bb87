/*
 * Carries the home screen's settings as a plain data holder: tip line, calendars and their
 * cafeteria variants, sports links, social feeds, media sources, buttons and ad frequencies. Every
 * property is a nullable var that defaults to null, so a partly filled object is normal and each
 * reader has to handle null; MoreFragment, for example, reads buttons with an empty-list fallback.
 * As a data class, equals, hashCode, copy and toString cover only the constructor properties. The
 * two is-getters below are computed, so they add nothing to these.
 */
package net.dorrilin.rewrite.model

/**
 * The home screen as HomeSDKUtil maps it from the SDK. Every field is nullable and stays null until it is set.
 */
data class HomeResponse(
	var activityStreamEnabled: Boolean? = null,
	var tipLineEnabled: Boolean? = null,
	var tipLineTitle: String? = null,
	var interfaceSkin: String? = null,
	var fontColor: String? = null,
	var toolBarColor: String? = null,
	var useDefaults: Boolean? = null,
	var tipLinePlaceholder: String? = null,
	var hasMultipleSportsScoreLinks: Boolean? = null,
	var tipLineAlertText: String? = null,
	var hasSportsFeeds: Boolean? = null,
	var calendarTracks: ArrayList<CalendarTracksItem>? = null,
	var hasNativeCalsCAFETERIA: Boolean? = null,
	var tipLineShow911Alert: Boolean? = null,
	var buttons: ArrayList<ButtonsItem>? = null,
	var myEventsEnabled: Boolean? = null,
	var timezoneName: String? = null,
	var tipLineShowOrgSelection: Boolean? = null,
	var latestNewsFeedEntries: ArrayList<LatestNewsFeedEntriesItem>? = null,
	var advertisementFrequencies: AdvertisementFrequencies? = null,
	var defaultSportsScoreLink: DefaultSportsScoreLink? = null,
	var hasSportsWebSite: Boolean? = null,
	var hasWebCals: Boolean? = null,
	var market: String? = null,
	var loginOrgID: Int? = null,
	var calendarEventLabels: CalendarEventLabels? = null,
	var mediaSources: ArrayList<MediaSourcesItem>? = null,
	var tipLineDefaultAnonymous: Boolean? = null,
	var defaultWebCalendar: DefaultWebCalendar? = null,
	var hasMultipleSportsWebSites: Boolean? = null,
	var lastRequestDateTime: String? = null,
	var hasMultipleTwitterFeeds: Boolean? = null,
	var calendars: ArrayList<CalendarsItem>? = null,
	var defaultYouTubeFeed: DefaultYouTubeFeed? = null,
	var hasNativeCals: Boolean? = null,
	var hasMultipleWebCals: Boolean? = null,
	var superHasBio: Boolean? = null,
	var groupEventsByTime: Boolean? = null,
	var defaultFacebookFeed: DefaultFacebookFeed? = null,
	var defaultSportsWebSite: DefaultSportsWebSite? = null,
	var defaultCalendarView: String? = null,
	var hasMultipleFacebookFeeds: Boolean? = null,
	var defaultCalendarViewCAFETERIA: String? = null,
	var defaultWebCalendarCAFETERIA: DefaultWebCalendarCAFETERIA? = null,
	var defaultTwitterFeed: DefaultTwitterFeed? = null,
	var superHasFeeds: Boolean? = null,
	var calendarsCAFETERIA: ArrayList<CalendarsCAFETERIAItem>? = null,
	var hasSportsScoreLink: Boolean? = null,
	var tipLineForceIdentity: Boolean? = null,
	var hasMultipleYouTubeFeeds: Boolean? = null,
	var feeds: ArrayList<FeedsItem>? = null,
	var hasWebCalsCAFETERIA: Boolean? = null,
	var hasMultipleWebCalsCAFETERIA: Boolean? = null
) {
	// read as isActivityStreamEnabled / isTipLineEnabled by HomeNewFragment
	val isActivityStreamEnabled: Boolean? get() = activityStreamEnabled
	// Like isActivityStreamEnabled, it only forwards the stored field: a null tipLineEnabled stays
	// null rather than turning into false, so a Java caller receives a Boolean that may be null
	// and must check it before unboxing.
	val isTipLineEnabled: Boolean? get() = tipLineEnabled
}
