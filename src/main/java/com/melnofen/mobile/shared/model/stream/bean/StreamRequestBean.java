/*
 * Holds the parameters of a stream request as plain Java values and converts them to and from the
 * native StreamRequest. The wrapping constructor copies the flag, the max time and seven ID arrays
 * from the native getters. toNativeObject allocates a new native request and writes every field
 * back through convertToNativeObject.
 */
package com.melnofen.mobile.shared.model.stream.bean;

import com.melnofen.mobile.shared.model.stream.StreamRequest;

/**
 * Methods details can be found in StreamRequest.
 */

public class StreamRequestBean {
    private String maxTime;
    /**
     * Each ID array starts as null. The bean never inspects or copies an array's contents; it only
     * stores and passes along the reference.
     */
    private int[] calendarIDs;
    private boolean includeSourceDetails;
    private int[] feedIDs;
    private int[] mediaSourceIDs;
    private int[] cafeteriaMenuIDs;
    private int[] messageOrgIDs;
    private int[] flyerOrgIDs;
    private int[] marketplaceOrgIDs;

	public StreamRequestBean() {
    }

    /**
     * This function will wrap the native object to a bean object.
     */
    public StreamRequestBean(StreamRequest streamRequest){
        // Given null or a null native pointer, includeSourceDetails stays false, and maxTime and
        // all ID arrays stay null.
        if(streamRequest !=null && !streamRequest.isNull()){
            includeSourceDetails = streamRequest.GetIncludeSourceDetails();
            maxTime = streamRequest.GetMaxTime();
            calendarIDs = streamRequest.GetCalendarIDs();
            feedIDs = streamRequest.GetFeedIDs();
            mediaSourceIDs = streamRequest.GetMediaSourceIDs();
            cafeteriaMenuIDs = streamRequest.GetCafeteriaMenuIDs();
            messageOrgIDs = streamRequest.GetMessageOrgIDs();
            flyerOrgIDs = streamRequest.GetFlyerOrgIDs();
            marketplaceOrgIDs = streamRequest.GetMarketplaceOrgIDs();
        }
    }

    public void setIncludeSourceDetails(boolean isIncludeSourceDetails) {
        this.includeSourceDetails = isIncludeSourceDetails;
    }
    public boolean isIncludeSourceDetails() {
        return includeSourceDetails;
    }
    public void setMaxTime(String maxTime) {
        this.maxTime = maxTime;
    }
    public String getMaxTime() {
        return maxTime;
    }
    /**
     * The setter and getter share the array reference, so changing an element after setCalendarIDs
     * also changes what convertToNativeObject sends.
     */
    public void setCalendarIDs(int[] calendarIDs) {
        this.calendarIDs = calendarIDs;
    }
    public int[] getCalendarIDs() {
        return calendarIDs;
    }
    public void setFeedIDs(int[] feedIDs) {
        this.feedIDs = feedIDs;
    }
    public int[] getFeedIDs() {
        return feedIDs;
    }
    public void setMediaSourceIDs(int[] mediaSourceIDs) {
        this.mediaSourceIDs = mediaSourceIDs;
    }
    public int[] getMediaSourceIDs() {
        return mediaSourceIDs;
    }
    public void setCafeteriaMenuIDs(int[] cafeteriaMenuIDs) {
        this.cafeteriaMenuIDs = cafeteriaMenuIDs;
    }
    public int[] getCafeteriaMenuIDs() {
        return cafeteriaMenuIDs;
    }
    public void setMessageOrgIDs(int[] messageOrgIDs) {
        this.messageOrgIDs = messageOrgIDs;
    }
    public int[] getMessageOrgIDs() {
        return messageOrgIDs;
    }
    public void setFlyerOrgIDs(int[] flyerOrgIDs) {
        this.flyerOrgIDs = flyerOrgIDs;
    }
    public int[] getFlyerOrgIDs() {
        return flyerOrgIDs;
    }
    public void setMarketplaceOrgIDs(int[] marketplaceOrgIDs) {
        this.marketplaceOrgIDs = marketplaceOrgIDs;
    }
    public int[] getMarketplaceOrgIDs() {
        return marketplaceOrgIDs;
    }

	/**
	 * Convert the bean object to native object.
	 * @return Native StreamRequest object.
	 */
	public StreamRequest toNativeObject(){
        StreamRequest nativeObj = new StreamRequest();
        convertToNativeObject(nativeObj);
		return nativeObj;
	}

	protected void convertToNativeObject(StreamRequest nativeObj){
        // The flag is always written, so a bean left at its default sends false rather than
        // leaving the native value alone.
        nativeObj.SetIncludeSourceDetails(isIncludeSourceDetails());
        if(getMaxTime() != null){
            nativeObj.SetMaxTime(getMaxTime());
        }
        // Unlike maxTime, the ID arrays are passed without a null check, so a null array reaches
        // the native setter as null.
        nativeObj.SetCalendarIDs(getCalendarIDs());
        nativeObj.SetFeedIDs(getFeedIDs());
        nativeObj.SetMediaSourceIDs(getMediaSourceIDs());
        nativeObj.SetCafeteriaMenuIDs(getCafeteriaMenuIDs());
        nativeObj.SetMessageOrgIDs(getMessageOrgIDs());
        nativeObj.SetFlyerOrgIDs(getFlyerOrgIDs());
        nativeObj.SetMarketplaceOrgIDs(getMarketplaceOrgIDs());
	}
}
