/*
 * Groups five lists of related records (calendars, organizations, feeds, cafeteria menus and media
 * sources) and converts them to and from the Sources model type. The converting constructor wraps
 * each native element in its matching bean class. toNativeObject builds a new Sources, and
 * convertToNativeObject turns each non-empty bean list back into a native list, element by
 * element, through each bean's own toNativeObject. The five lists are handled independently and in
 * the same fixed order in both directions.
 */
package com.melnofen.mobile.shared.model.stream.bean;

import com.melnofen.mobile.shared.model.homeScreen.Calendars;
import com.melnofen.mobile.shared.model.homeScreen.Feeds;
import com.melnofen.mobile.shared.model.homeScreen.MediaSources;
import com.melnofen.mobile.shared.model.homeScreen.bean.CalendarsBean;
import com.melnofen.mobile.shared.model.homeScreen.bean.FeedsBean;
import com.melnofen.mobile.shared.model.homeScreen.bean.MediaSourcesBean;
import com.melnofen.mobile.shared.model.stream.CafeteriaMenus;
import com.melnofen.mobile.shared.model.stream.Organizations;
import com.melnofen.mobile.shared.model.stream.Sources;

import java.util.ArrayList;

/**
 * Each list starts empty, so an instance from either constructor has five non-null lists until a
 * setter stores null.
 */
public class SourcesBean {
    private ArrayList<CalendarsBean> calendars = new ArrayList<CalendarsBean>();
    private ArrayList<OrganizationsBean> organizations = new ArrayList<OrganizationsBean>();
    private ArrayList<FeedsBean> feeds = new ArrayList<FeedsBean>();
    private ArrayList<CafeteriaMenusBean> cafeteriaMenus = new ArrayList<CafeteriaMenusBean>();
    private ArrayList<MediaSourcesBean> mediaSources = new ArrayList<MediaSourcesBean>();

    public SourcesBean() {

    }

    /**
     * A null or null-marked argument returns early with all five lists empty. Each collection is
     * copied only when it is present and not null-marked; a missing one leaves its own list empty
     * without affecting the others.
     */
    public SourcesBean(Sources other) {
        if (other == null || other.isNull())
            return;

        if (other.GetCalendars() == null || other.GetCalendars().isNull()) {
        } else {
            for (Calendars temp : other.getCalendars()) {
                CalendarsBean obj = new CalendarsBean(temp);
                calendars.add(obj);
            }
        }
        if (other.GetOrganizations() == null || other.GetOrganizations().isNull()) {
        } else {
            for (Organizations temp : other.getOrganizations()) {
                OrganizationsBean obj = new OrganizationsBean(temp);
                organizations.add(obj);
            }
        }
        if (other.GetFeeds() == null || other.GetFeeds().isNull()) {
        } else {
            for (Feeds temp : other.getFeeds()) {
                FeedsBean obj = new FeedsBean(temp);
                feeds.add(obj);
            }
        }
        if (other.GetCafeteriaMenus() == null || other.GetCafeteriaMenus().isNull()) {
        } else {
            for (CafeteriaMenus temp : other.getCafeteriaMenus()) {
                CafeteriaMenusBean obj = new CafeteriaMenusBean(temp);
                cafeteriaMenus.add(obj);
            }
        }
        if (other.GetMediaSources() == null || other.GetMediaSources().isNull()) {
        } else {
            for (MediaSources temp : other.getMediaSources()) {
                MediaSourcesBean obj = new MediaSourcesBean(temp);
                mediaSources.add(obj);
            }
        }

    }

    /**
     * The setters and getters hand over and return the list objects themselves, so edits the
     * caller makes to a list change this bean's contents.
     */
    public void setCalendars(ArrayList<CalendarsBean> calendars) {
        this.calendars = calendars;
    }

    public ArrayList<CalendarsBean> getCalendars() {
        return calendars;
    }

    public void setOrganizations(ArrayList<OrganizationsBean> organizations) {
        this.organizations = organizations;
    }

    public ArrayList<OrganizationsBean> getOrganizations() {
        return organizations;
    }

    public void setFeeds(ArrayList<FeedsBean> feeds) {
        this.feeds = feeds;
    }

    public ArrayList<FeedsBean> getFeeds() {
        return feeds;
    }

    public void setCafeteriaMenus(ArrayList<CafeteriaMenusBean> cafeteriaMenus) {
        this.cafeteriaMenus = cafeteriaMenus;
    }

    public ArrayList<CafeteriaMenusBean> getCafeteriaMenus() {
        return cafeteriaMenus;
    }

    public void setMediaSources(ArrayList<MediaSourcesBean> mediaSources) {
        this.mediaSources = mediaSources;
    }

    public ArrayList<MediaSourcesBean> getMediaSources() {
        return mediaSources;
    }

    public Sources toNativeObject() {
        Sources sources = new Sources();
        convertToNativeObject(sources);
        return sources;
    }

    /**
     * Fills an existing Sources. Each of the five lists follows the same rule: it is set on the
     * target only when non-null and non-empty, and null elements are dropped, so organizations
     * holding [x, null] becomes a native list of one. An empty bean list leaves that target list
     * unset rather than setting an empty one.
     */
    protected void convertToNativeObject(Sources sources) {
        ArrayList<Calendars> CalendarsTemp = null;
        if ((getCalendars() != null) && (getCalendars().size() > 0)) {
            CalendarsTemp = new ArrayList<Calendars>();
            for (int i = 0; i < getCalendars().size(); i++) {
                if (getCalendars().get(i) != null)
                    CalendarsTemp.add(getCalendars().get(i).toNativeObject());
            }

            sources.setCalendars(CalendarsTemp);
        }

        ArrayList<Organizations> OrganizationsTemp = null;
        // Each OrganizationsBean converts itself, which in turn converts its own directory
        // entries, so this step walks two levels of nesting.
        if ((getOrganizations() != null) && (getOrganizations().size() > 0)) {
            OrganizationsTemp = new ArrayList<Organizations>();
            for (int i = 0; i < getOrganizations().size(); i++) {
                if (getOrganizations().get(i) != null)
                    OrganizationsTemp.add(getOrganizations().get(i).toNativeObject());
            }

            sources.setOrganizations(OrganizationsTemp);
        }

        ArrayList<Feeds> FeedsTemp = null;
        if ((getFeeds() != null) && (getFeeds().size() > 0)) {
            FeedsTemp = new ArrayList<Feeds>();
            for (int i = 0; i < getFeeds().size(); i++) {
                if (getFeeds().get(i) != null)
                    FeedsTemp.add(getFeeds().get(i).toNativeObject());
            }

            sources.setFeeds(FeedsTemp);
        }

        ArrayList<CafeteriaMenus> CafeteriaMenusTemp = null;
        if ((getCafeteriaMenus() != null) && (getCafeteriaMenus().size() > 0)) {
            CafeteriaMenusTemp = new ArrayList<CafeteriaMenus>();
            for (int i = 0; i < getCafeteriaMenus().size(); i++) {
                if (getCafeteriaMenus().get(i) != null)
                    CafeteriaMenusTemp.add(getCafeteriaMenus().get(i).toNativeObject());
            }

            sources.setCafeteriaMenus(CafeteriaMenusTemp);
        }

        ArrayList<MediaSources> mediaSourcesTemp = null;
        if ((getMediaSources() != null) && (getMediaSources().size() > 0)) {
            mediaSourcesTemp = new ArrayList<MediaSources>();
            for (int i = 0; i < getMediaSources().size(); i++) {
                if (getMediaSources().get(i) != null)
                    mediaSourcesTemp.add(getMediaSources().get(i).toNativeObject());
            }

            sources.setMediaSources(mediaSourcesTemp);
        }
    }
}
