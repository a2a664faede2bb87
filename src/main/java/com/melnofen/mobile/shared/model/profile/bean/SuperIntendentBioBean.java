/*
 * Keeps an editable copy of a SuperIntendentBio record: fifteen strings, three flags and three
 * lists of HighlightMediaBean. The constructor that takes a SuperIntendentBio pulls every value
 * through native getters and wraps each media entry in a new HighlightMediaBean. toNativeObject
 * builds a new SuperIntendentBio, and convertToNativeObject writes the values back, turning each
 * list entry into a native HighlightMedia through that bean's own toNativeObject. Both directions
 * skip missing data. The constructor ignores null or isNull() sources, and the reverse path skips
 * null strings, null or empty lists and null list entries.
 */
package com.melnofen.mobile.shared.model.profile.bean;

import com.melnofen.mobile.shared.model.profile.HighlightMedia;
import com.melnofen.mobile.shared.model.profile.SuperIntendentBio;

import java.util.ArrayList;

public class SuperIntendentBioBean
{
    private String profileImage;
    private String instagramURL;
    private String coverImage;
    /**
     * The image sizes are held as strings and copied unchanged in both directions; nothing here
     * parses them as numbers.
     */
    private String profileImageWidth;
    private String coverImageWidth;
    private String coverImageHeight;
    private String plainText;
    private String personalDetailName;
    private String twitterURL;
    private String youtubeURL;
    private String rssURL;
    /**
     * Starts empty so the copying constructor can append without a null check. A setter can still
     * replace it with null, and convertToNativeObject checks for that before reading it.
     */
    private ArrayList<HighlightMediaBean> highlightMedia = new ArrayList();
    private String html;
    private String facebookURL;
    private ArrayList<HighlightMediaBean> galleryMedia = new ArrayList();
    private boolean isUpdatesEnabled;
    private boolean isBioEnabled;
    private boolean isGalleryEnabled;
    private String messageFromSuperintendent;
    private String personalDetailTitle;
    private ArrayList<HighlightMediaBean> highlightLinks = new ArrayList();


    public SuperIntendentBioBean()
    {
    }


    /**
     * On a null or isNull() source this returns before any getter runs. The bean is left with null
     * strings, false flags and the three empty lists from the field initialisers.
     */
    public SuperIntendentBioBean(SuperIntendentBio obj)
    {
        if ((obj == null) || (obj.isNull())) {
            return;
        }
        this.profileImage = obj.GetProfileImage();
        this.instagramURL = obj.GetInstagramURL();
        this.coverImage = obj.GetCoverImage();
        this.profileImageWidth = obj.GetProfileImageWidth();
        this.coverImageWidth = obj.GetCoverImageWidth();
        this.coverImageHeight = obj.GetCoverImageHeight();
        this.plainText = obj.GetPlainText();
        this.personalDetailName = obj.GetPersonalDetailName();
        this.twitterURL = obj.GetTwitterURL();
        this.youtubeURL = obj.GetYoutubeURL();
        this.rssURL = obj.GetRssURL();
        // The GetHighlightMedia() result is tested for null and isNull(), then the entries are
        // read through getHighlightMedia(). Each entry becomes a new HighlightMediaBean, appended
        // in iteration order to the initially empty list.
        if ((obj.GetHighlightMedia() != null) && (!obj.GetHighlightMedia().isNull())) {
            for (HighlightMedia o : obj.getHighlightMedia()) {
                HighlightMediaBean impl = new HighlightMediaBean(o);
                this.highlightMedia.add(impl);
            }
        }
        this.html = obj.GetHtml();
        this.facebookURL = obj.GetFacebookURL();
        // Same wrapping as for highlight media, this time filling galleryMedia.
        if ((obj.GetGalleryMedia() != null) && (!obj.GetGalleryMedia().isNull())) {
            for (HighlightMedia o : obj.getGalleryMedia()) {
                HighlightMediaBean impl = new HighlightMediaBean(o);
                this.galleryMedia.add(impl);
            }
        }
        this.isUpdatesEnabled = obj.GetIsUpdatesEnabled();
        this.isBioEnabled = obj.GetIsBioEnabled();
        this.isGalleryEnabled = obj.GetIsGalleryEnabled();
        this.messageFromSuperintendent = obj.GetMessageFromSuperintendent();
        this.personalDetailTitle = obj.GetPersonalDetailTitle();
        // Same wrapping again, for highlightLinks. If either check fails, the list stays empty
        // rather than null.
        if ((obj.GetHighlightLinks() != null) && (!obj.GetHighlightLinks().isNull())) {
            for (HighlightMedia o : obj.getHighlightLinks()) {
                HighlightMediaBean impl = new HighlightMediaBean(o);
                this.highlightLinks.add(impl);
            }
        }
    }


    public void setProfileImage(String profileImage)
    {
        this.profileImage = profileImage;
    }

    public String getProfileImage()
    {
        return this.profileImage;
    }

    public void setInstagramURL(String instagramURL)
    {
        this.instagramURL = instagramURL;
    }

    public String getInstagramURL()
    {
        return this.instagramURL;
    }

    public void setCoverImage(String coverImage)
    {
        this.coverImage = coverImage;
    }

    public String getCoverImage()
    {
        return this.coverImage;
    }

    public void setProfileImageWidth(String profileImageWidth)
    {
        this.profileImageWidth = profileImageWidth;
    }

    public String getProfileImageWidth()
    {
        return this.profileImageWidth;
    }

    public void setCoverImageWidth(String coverImageWidth)
    {
        this.coverImageWidth = coverImageWidth;
    }

    public String getCoverImageWidth()
    {
        return this.coverImageWidth;
    }

    public void setCoverImageHeight(String coverImageHeight)
    {
        this.coverImageHeight = coverImageHeight;
    }

    public String getCoverImageHeight()
    {
        return this.coverImageHeight;
    }

    public void setPlainText(String plainText)
    {
        this.plainText = plainText;
    }

    public String getPlainText()
    {
        return this.plainText;
    }

    public void setPersonalDetailName(String personalDetailName)
    {
        this.personalDetailName = personalDetailName;
    }

    public String getPersonalDetailName()
    {
        return this.personalDetailName;
    }

    public void setTwitterURL(String twitterURL)
    {
        this.twitterURL = twitterURL;
    }

    public String getTwitterURL()
    {
        return this.twitterURL;
    }

    public void setYoutubeURL(String youtubeURL)
    {
        this.youtubeURL = youtubeURL;
    }

    public String getYoutubeURL()
    {
        return this.youtubeURL;
    }

    public void setRssURL(String rssURL)
    {
        this.rssURL = rssURL;
    }

    public String getRssURL()
    {
        return this.rssURL;
    }

    /**
     * Stores the caller's list itself, not a copy. Later changes to that list show up in this bean
     * and in the next toNativeObject call. The matching getter likewise returns the live list.
     */
    public void setHighlightMedia(ArrayList<HighlightMediaBean> highlightMedia)
    {
        this.highlightMedia = highlightMedia;
    }

    public ArrayList<HighlightMediaBean> getHighlightMedia()
    {
        return this.highlightMedia;
    }

    public void setHtml(String html)
    {
        this.html = html;
    }

    public String getHtml()
    {
        return this.html;
    }

    public void setFacebookURL(String facebookURL)
    {
        this.facebookURL = facebookURL;
    }

    public String getFacebookURL()
    {
        return this.facebookURL;
    }

    /**
     * Same reference-storing behaviour as setHighlightMedia.
     */
    public void setGalleryMedia(ArrayList<HighlightMediaBean> galleryMedia)
    {
        this.galleryMedia = galleryMedia;
    }

    public ArrayList<HighlightMediaBean> getGalleryMedia()
    {
        return this.galleryMedia;
    }

    public void setIsUpdatesEnabled(boolean isUpdatesEnabled)
    {
        this.isUpdatesEnabled = isUpdatesEnabled;
    }

    public boolean isUpdatesEnabled()
    {
        return this.isUpdatesEnabled;
    }

    public void setIsBioEnabled(boolean isBioEnabled)
    {
        this.isBioEnabled = isBioEnabled;
    }

    public boolean isBioEnabled()
    {
        return this.isBioEnabled;
    }

    public void setIsGalleryEnabled(boolean isGalleryEnabled)
    {
        this.isGalleryEnabled = isGalleryEnabled;
    }

    public boolean isGalleryEnabled()
    {
        return this.isGalleryEnabled;
    }

    public void setMessageFromSuperintendent(String messageFromSuperintendent)
    {
        this.messageFromSuperintendent = messageFromSuperintendent;
    }

    public String getMessageFromSuperintendent()
    {
        return this.messageFromSuperintendent;
    }

    public void setPersonalDetailTitle(String personalDetailTitle)
    {
        this.personalDetailTitle = personalDetailTitle;
    }

    public String getPersonalDetailTitle()
    {
        return this.personalDetailTitle;
    }

    /**
     * Same reference-storing behaviour as setHighlightMedia.
     */
    public void setHighlightLinks(ArrayList<HighlightMediaBean> highlightLinks)
    {
        this.highlightLinks = highlightLinks;
    }

    public ArrayList<HighlightMediaBean> getHighlightLinks()
    {
        return this.highlightLinks;
    }


    /**
     * Each call creates a new SuperIntendentBio and fills it through convertToNativeObject.
     */
    public SuperIntendentBio toNativeObject()
    {
        SuperIntendentBio obj = new SuperIntendentBio();
        convertToNativeObject(obj);
        return obj;
    }

    /**
     * Strings are written only when non-null, while the three flags are always written. A bean
     * built with the no-argument constructor therefore produces a native object with all flags
     * false and no string or list setter called.
     */
    protected void convertToNativeObject(SuperIntendentBio obj)
    {
        if (getProfileImage() != null)
        {
            obj.SetProfileImage(getProfileImage());
        }
        if (getInstagramURL() != null)
        {
            obj.SetInstagramURL(getInstagramURL());
        }
        if (getCoverImage() != null)
        {
            obj.SetCoverImage(getCoverImage());
        }
        if (getProfileImageWidth() != null)
        {
            obj.SetProfileImageWidth(getProfileImageWidth());
        }
        if (getCoverImageWidth() != null)
        {
            obj.SetCoverImageWidth(getCoverImageWidth());
        }
        if (getCoverImageHeight() != null)
        {
            obj.SetCoverImageHeight(getCoverImageHeight());
        }
        if (getPlainText() != null)
        {
            obj.SetPlainText(getPlainText());
        }
        if (getPersonalDetailName() != null)
        {
            obj.SetPersonalDetailName(getPersonalDetailName());
        }
        if (getTwitterURL() != null)
        {
            obj.SetTwitterURL(getTwitterURL());
        }
        if (getYoutubeURL() != null)
        {
            obj.SetYoutubeURL(getYoutubeURL());
        }
        if (getRssURL() != null)
        {
            obj.SetRssURL(getRssURL());
        }
        // The native list setter runs only for a non-empty list. A null or empty bean list leaves
        // the native object's list as it was after construction, rather than setting an empty
        // list. Null entries are dropped and order is kept: beans [a, null, b] become a
        // two-element native list built from a and b.
        if ((getHighlightMedia() != null) && (getHighlightMedia().size() > 0))
        {
            ArrayList<HighlightMedia> list = new ArrayList<HighlightMedia>();
            for (int i = 0; i < getHighlightMedia().size(); i++) {
                if (getHighlightMedia().get(i) != null) {
                    list.add(getHighlightMedia().get(i).toNativeObject());
                }
            }
            obj.setHighlightMedia(list);
        }
        if (getHtml() != null)
        {
            obj.SetHtml(getHtml());
        }
        if (getFacebookURL() != null)
        {
            obj.SetFacebookURL(getFacebookURL());
        }
        // Same rule as for highlight media: only a non-empty list is written, with null entries
        // dropped.
        if ((getGalleryMedia() != null) && (getGalleryMedia().size() > 0))
        {
            ArrayList<HighlightMedia> list = new ArrayList<HighlightMedia>();
            for (int i = 0; i < getGalleryMedia().size(); i++) {
                if (getGalleryMedia().get(i) != null) {
                    list.add(getGalleryMedia().get(i).toNativeObject());
                }
            }
            obj.setGalleryMedia(list);
        }
        // The flags have no null state, so they are copied unconditionally and a false value in
        // the bean always reaches the native object.
        obj.SetIsUpdatesEnabled(isUpdatesEnabled());
        obj.SetIsBioEnabled(isBioEnabled());
        obj.SetIsGalleryEnabled(isGalleryEnabled());
        if (getMessageFromSuperintendent() != null)
        {
            obj.SetMessageFromSuperintendent(getMessageFromSuperintendent());
        }
        if (getPersonalDetailTitle() != null)
        {
            obj.SetPersonalDetailTitle(getPersonalDetailTitle());
        }
        // Same rule once more, for highlight links.
        if ((getHighlightLinks() != null) && (getHighlightLinks().size() > 0))
        {
            ArrayList<HighlightMedia> list = new ArrayList<HighlightMedia>();
            for (int i = 0; i < getHighlightLinks().size(); i++) {
                if (getHighlightLinks().get(i) != null) {
                    list.add(getHighlightLinks().get(i).toNativeObject());
                }
            }
            obj.setHighlightLinks(list);
        }
    }
}
