/*
 * Keeps an editable copy of a SuperIntendentGallery record: four strings and a list of
 * HighlightMediaBean. The constructor that takes a SuperIntendentGallery reads them through native
 * getters and wraps each gallery media entry in a new HighlightMediaBean. toNativeObject builds a
 * new SuperIntendentGallery through convertToNativeObject, turning each entry back with its own
 * toNativeObject. Null or isNull() sources are ignored, and null strings, null or empty lists and
 * null entries are not written back.
 */
package com.melnofen.mobile.shared.model.profile.bean;

import com.melnofen.mobile.shared.model.profile.HighlightMedia;
import com.melnofen.mobile.shared.model.profile.SuperIntendentGallery;

import java.util.ArrayList;

public class SuperIntendentGalleryBean
{
    private String profileImage;
    private String coverImage;
    private String personalDetailName;
    private String personalDetailTitle;
    /**
     * Starts empty so the copying constructor can append to it directly.
     */
    private ArrayList<HighlightMediaBean> galleryMedia = new ArrayList();


    public SuperIntendentGalleryBean()
    {
    }


    /**
     * Returns before any getter runs when obj is null or reports isNull(), leaving null strings
     * and an empty list.
     */
    public SuperIntendentGalleryBean(SuperIntendentGallery obj)
    {
        if ((obj == null) || (obj.isNull())) {
            return;
        }
        this.profileImage = obj.GetProfileImage();
        this.coverImage = obj.GetCoverImage();
        this.personalDetailName = obj.GetPersonalDetailName();
        this.personalDetailTitle = obj.GetPersonalDetailTitle();
        // Tests GetGalleryMedia() for null and isNull(), then reads the entries through
        // getGalleryMedia(), appending one new HighlightMediaBean per entry in order.
        if ((obj.GetGalleryMedia() != null) && (!obj.GetGalleryMedia().isNull())) {
            for (HighlightMedia o : obj.getGalleryMedia()) {
                HighlightMediaBean impl = new HighlightMediaBean(o);
                this.galleryMedia.add(impl);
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

    public void setCoverImage(String coverImage)
    {
        this.coverImage = coverImage;
    }

    public String getCoverImage()
    {
        return this.coverImage;
    }

    public void setPersonalDetailName(String personalDetailName)
    {
        this.personalDetailName = personalDetailName;
    }

    public String getPersonalDetailName()
    {
        return this.personalDetailName;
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
     * Stores the given list reference, so changes the caller makes to it afterwards show up in
     * this bean and in later conversions.
     */
    public void setGalleryMedia(ArrayList<HighlightMediaBean> galleryMedia)
    {
        this.galleryMedia = galleryMedia;
    }

    public ArrayList<HighlightMediaBean> getGalleryMedia()
    {
        return this.galleryMedia;
    }


    /**
     * Each call creates a new SuperIntendentGallery and fills it through convertToNativeObject.
     */
    public SuperIntendentGallery toNativeObject()
    {
        SuperIntendentGallery obj = new SuperIntendentGallery();
        convertToNativeObject(obj);
        return obj;
    }

    protected void convertToNativeObject(SuperIntendentGallery obj)
    {
        if (getProfileImage() != null)
        {
            obj.SetProfileImage(getProfileImage());
        }
        if (getCoverImage() != null)
        {
            obj.SetCoverImage(getCoverImage());
        }
        if (getPersonalDetailName() != null)
        {
            obj.SetPersonalDetailName(getPersonalDetailName());
        }
        if (getPersonalDetailTitle() != null)
        {
            obj.SetPersonalDetailTitle(getPersonalDetailTitle());
        }
        // Only a non-empty list reaches setGalleryMedia. For example, beans [a, null, b] give a
        // native list of two, while an empty bean list calls no list setter at all.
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
    }
}
