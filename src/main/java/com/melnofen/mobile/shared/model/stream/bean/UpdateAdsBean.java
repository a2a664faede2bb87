package com.melnofen.mobile.shared.model.stream.bean;

import com.melnofen.mobile.shared.model.stream.Ads;
import com.melnofen.mobile.shared.model.stream.UpdateAds;

import java.util.ArrayList;

/**
 * Methods details can be found in UpdateAds.
 */

public class UpdateAdsBean {
	private ArrayList<AdsBean> ads = new ArrayList<AdsBean>();

	public UpdateAdsBean() {
	}

	/**
	 * This function will wrap the native object to a bean object.
	 */
	public UpdateAdsBean(UpdateAds updateAds){
		// A null or isNull() source, or a missing ads list, yields an empty list rather than null.
		if(updateAds!=null && !updateAds.isNull()){
			if(updateAds.GetAds()!=null && !updateAds.GetAds().isNull()){
				for (Ads entry : updateAds.getAds()) {
					AdsBean tempAds = new AdsBean(entry);
					ads.add(tempAds);
				}
			}
		}
	}

    public void setAds(ArrayList<AdsBean> ads) {
        this.ads = ads;
    }
    public ArrayList<AdsBean> getAds() {
        return ads;
    }

	/**
	 * Convert the bean object to native object.
	 * @return Native UpdateAds object.
	 */
	public UpdateAds toNativeObject(){
		UpdateAds nativeObj = new UpdateAds();
		convertToNativeObject(nativeObj);
		return nativeObj;
	}

	protected void convertToNativeObject(UpdateAds nativeObj){
		// When the list is empty or null, setAds is never called and the native object keeps its
		// default.
		if (getAds() != null && getAds().size() > 0) {
			ArrayList<Ads> adsListNative = new ArrayList<Ads>();
			for(int i = 0; i < getAds().size(); i++){
				// Null AdsBean entries are skipped, so they never reach the native list.
				if (getAds().get(i) != null) {
					adsListNative.add(getAds().get(i).toNativeObject());
				}
			}
			nativeObj.setAds(adsListNative);
		}
	}

}
