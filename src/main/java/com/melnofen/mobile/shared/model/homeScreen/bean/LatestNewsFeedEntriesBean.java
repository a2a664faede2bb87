package com.melnofen.mobile.shared.model.homeScreen.bean;

import com.melnofen.mobile.shared.model.homeScreen.CarouselImages;
import com.melnofen.mobile.shared.model.homeScreen.LatestNewsFeedEntries;

import java.util.ArrayList;

/**
   Represents LatestNewsFeedEntries
 */
public class LatestNewsFeedEntriesBean{

    /**
     * Starts as an empty list so the constructors and getter never return null unless a caller
     * passes null to the setter.
     */
    private ArrayList<CarouselImagesBean> carouselImages = new ArrayList<CarouselImagesBean>();

    private int imgWidth;

    private String title;

    private String orgName;

    private String lastModified;

    private String author;

    private int feedID;

    private String summary;

    private String imgThumbnailUrl;

    private String link;

    private String orgShortName;

    private int imgHeight;

    private int feedEntryID;

    private String dateTime;

    private String imgUrl;

    private String eID;

    /**
       Creates a new LatestNewsFeedEntries bean.
     */
    public LatestNewsFeedEntriesBean(){
        
    }

    /**
       Creates a new LatestNewsFeedEntries bean from its native object.
       @param nativeObj a LatestNewsFeedEntries's native object.
     */
    public LatestNewsFeedEntriesBean(LatestNewsFeedEntries nativeObj){
        // A null or native-null object leaves carouselImages empty, the other strings null and the
        // numbers at zero.
        if (nativeObj != null && !nativeObj.isNull()) {
            // The null check uses GetCarouselImages, but the loop walks getCarouselImages; both
            // must refer to the same native list for the check to guard the loop.
            if (nativeObj.GetCarouselImages() != null && !nativeObj.GetCarouselImages().isNull()) {
                for (CarouselImages carouselImages : nativeObj.getCarouselImages()) {
                    // Each native image becomes its own bean and is appended, so a bean built this
                    // way holds one entry per native image, in the same order.
                    this.carouselImages.add(new CarouselImagesBean(carouselImages));
                }
            }
        this.imgWidth = nativeObj.GetImgWidth();
        this.title = nativeObj.GetTitle();
        this.orgName = nativeObj.GetOrgName();
        this.lastModified = nativeObj.GetLastModified();
        this.author = nativeObj.GetAuthor();
        this.feedID = nativeObj.GetFeedID();
        this.summary = nativeObj.GetSummary();
        this.imgThumbnailUrl = nativeObj.GetImgThumbnailUrl();
        this.link = nativeObj.GetLink();
        this.orgShortName = nativeObj.GetOrgShortName();
        this.imgHeight = nativeObj.GetImgHeight();
        this.feedEntryID = nativeObj.GetFeedEntryID();
        this.dateTime = nativeObj.GetDateTime();
        this.imgUrl = nativeObj.GetImgUrl();
        this.eID = nativeObj.GetEID();
            
        }
    }

    /** 
      Sets carouselImages, An array of carousel images
      . @param carouselImages 
    */
    public void setCarouselImages (ArrayList<CarouselImagesBean> carouselImages){
        // The list is stored as given, not copied, so later changes the caller makes to it show up
        // in this bean, and null is accepted.
        this.carouselImages = carouselImages;
    }

    /** 
      Gets carouselImages, An array of carousel images
 
     */
    public ArrayList<CarouselImagesBean> getCarouselImages(){
        // Returns the live list, so adding to it changes what toNativeObject will send.
        return carouselImages;
    }
    /** 
      Sets imgWidth, Width of the image
      . @param imgWidth 
    */
    public void setImgWidth (int imgWidth){
        this.imgWidth = imgWidth;
    }

    /** 
      Gets imgWidth, Width of the image
 
     */
    public int getImgWidth(){
        return imgWidth;
    }
    /** 
      Sets title, Title of News Feed 
      . @param title 
    */
    public void setTitle (String title){
        this.title = title;
    }

    /** 
      Gets title, Title of News Feed 
 
     */
    public String getTitle(){
        return title;
    }
    /** 
      Sets orgName, Organization Name of News Feed 
      . @param orgName 
    */
    public void setOrgName (String orgName){
        this.orgName = orgName;
    }

    /** 
      Gets orgName, Organization Name of News Feed 
 
     */
    public String getOrgName(){
        return orgName;
    }
    /** 
      Sets lastModified, LastModified date of News Feed 
      . @param lastModified 
    */
    public void setLastModified (String lastModified){
        this.lastModified = lastModified;
    }

    /** 
      Gets lastModified, LastModified date of News Feed 
 
     */
    public String getLastModified(){
        return lastModified;
    }
    /** 
      Sets author, Author of News Feed 
      . @param author 
    */
    public void setAuthor (String author){
        this.author = author;
    }

    /** 
      Gets author, Author of News Feed 
 
     */
    public String getAuthor(){
        return author;
    }
    /** 
      Sets feedID, ID of News Feed 
      . @param feedID 
    */
    public void setFeedID (int feedID){
        this.feedID = feedID;
    }

    /** 
      Gets feedID, ID of News Feed 
 
     */
    public int getFeedID(){
        return feedID;
    }
    /** 
      Sets summary, Summary of News Feed 
      . @param summary 
    */
    public void setSummary (String summary){
        this.summary = summary;
    }

    /** 
      Gets summary, Summary of News Feed 
 
     */
    public String getSummary(){
        return summary;
    }
    /** 
      Sets imgThumbnailUrl, Url of the thumbnail image 
      . @param imgThumbnailUrl 
    */
    public void setImgThumbnailUrl (String imgThumbnailUrl){
        this.imgThumbnailUrl = imgThumbnailUrl;
    }

    /** 
      Gets imgThumbnailUrl, Url of the thumbnail image 
 
     */
    public String getImgThumbnailUrl(){
        return imgThumbnailUrl;
    }
    /** 
      Sets link, Link of News Feed 
      . @param link 
    */
    public void setLink (String link){
        this.link = link;
    }

    /** 
      Gets link, Link of News Feed 
 
     */
    public String getLink(){
        return link;
    }
    /** 
      Sets orgShortName, Organization Short name of News Feed 
      . @param orgShortName 
    */
    public void setOrgShortName (String orgShortName){
        this.orgShortName = orgShortName;
    }

    /** 
      Gets orgShortName, Organization Short name of News Feed 
 
     */
    public String getOrgShortName(){
        return orgShortName;
    }
    /** 
      Sets imgHeight, Height of the image
      . @param imgHeight 
    */
    public void setImgHeight (int imgHeight){
        this.imgHeight = imgHeight;
    }

    /** 
      Gets imgHeight, Height of the image
 
     */
    public int getImgHeight(){
        return imgHeight;
    }
    /** 
      Sets feedEntryID, ID of the News Feed entry 
      . @param feedEntryID 
    */
    public void setFeedEntryID (int feedEntryID){
        this.feedEntryID = feedEntryID;
    }

    /** 
      Gets feedEntryID, ID of the News Feed entry 
 
     */
    public int getFeedEntryID(){
        return feedEntryID;
    }
    /** 
      Sets dateTime, DateTime of News Feed 
      . @param dateTime 
    */
    public void setDateTime (String dateTime){
        this.dateTime = dateTime;
    }

    /** 
      Gets dateTime, DateTime of News Feed 
 
     */
    public String getDateTime(){
        return dateTime;
    }
    /** 
      Sets imgUrl, Url of the image 
      . @param imgUrl 
    */
    public void setImgUrl (String imgUrl){
        this.imgUrl = imgUrl;
    }

    /** 
      Gets imgUrl, Url of the image 
 
     */
    public String getImgUrl(){
        return imgUrl;
    }
    /** 
      Sets eID, EID of News Feed 
      . @param eID 
    */
    public void setEID (String eID){
        this.eID = eID;
    }

    /** 
      Gets eID, EID of News Feed 
 
     */
    public String getEID(){
        return eID;
    }
    

    /***
       Creates a native object from this bean.
     */
    public LatestNewsFeedEntries toNativeObject(){
        LatestNewsFeedEntries obj = new LatestNewsFeedEntries();
        convertToNativeObject(obj);
        return obj;
    }

    /**
     * An empty or null list writes nothing, so the native object keeps its own default list
     * instead of receiving an empty one.
     */
    protected void convertToNativeObject(LatestNewsFeedEntries nativeObj){
        if(getCarouselImages () != null && getCarouselImages ().size() > 0){
            ArrayList<CarouselImages> carouselImagesList = new ArrayList<CarouselImages>();
            for(int i = 0; i < getCarouselImages ().size(); i++){
                // Null entries are dropped, so three beans with one null give a native list of two
                // images.
                if(getCarouselImages ().get(i) != null){
                    carouselImagesList.add(getCarouselImages ().get(i).toNativeObject());
                }
            }
            // The list is built in full before it is set, so the native side gets one complete
            // list in bean order.
            nativeObj.setCarouselImages(carouselImagesList);
        }
        // Width, height and the ids are always written, even when zero; null strings are skipped
        // and keep the native default.
        nativeObj.SetImgWidth(getImgWidth ());
        if(getTitle () != null){
            nativeObj.SetTitle(getTitle ());
        }
        if(getOrgName () != null){
            nativeObj.SetOrgName(getOrgName ());
        }
        if(getLastModified () != null){
            nativeObj.SetLastModified(getLastModified ());
        }
        if(getAuthor () != null){
            nativeObj.SetAuthor(getAuthor ());
        }
        nativeObj.SetFeedID(getFeedID ());
        if(getSummary () != null){
            nativeObj.SetSummary(getSummary ());
        }
        if(getImgThumbnailUrl () != null){
            nativeObj.SetImgThumbnailUrl(getImgThumbnailUrl ());
        }
        if(getLink () != null){
            nativeObj.SetLink(getLink ());
        }
        if(getOrgShortName () != null){
            nativeObj.SetOrgShortName(getOrgShortName ());
        }
        nativeObj.SetImgHeight(getImgHeight ());
        nativeObj.SetFeedEntryID(getFeedEntryID ());
        if(getDateTime () != null){
            nativeObj.SetDateTime(getDateTime ());
        }
        if(getImgUrl () != null){
            nativeObj.SetImgUrl(getImgUrl ());
        }
        if(getEID () != null){
            nativeObj.SetEID(getEID ());
        }
    }
}
