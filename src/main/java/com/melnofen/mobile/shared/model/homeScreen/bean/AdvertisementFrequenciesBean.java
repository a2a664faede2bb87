/*
 * Holds a plain Java copy of a native AdvertisementFrequencies object's three integers: news, top
 * stories and stream. The converting constructor reads them from the native object. toNativeObject
 * writes them back into a newly allocated one through convertToNativeObject, which subclasses can
 * override.
 */
package com.melnofen.mobile.shared.model.homeScreen.bean;

import com.melnofen.mobile.shared.model.homeScreen.AdvertisementFrequencies;

/**
 * AdvertisementFrequenciesBean.java
 */
public class AdvertisementFrequenciesBean {

	
	private int news;
	private int top_stories;
	private int stream;

	public AdvertisementFrequenciesBean(){
		super();
	}
	
	public AdvertisementFrequenciesBean(AdvertisementFrequencies advertisementFrequencies){
		super();
		// A null source, or one with a null address, leaves all three fields at 0.
		if(advertisementFrequencies!=null && !advertisementFrequencies.isNull()){
			news = advertisementFrequencies.GetNews();
			top_stories = advertisementFrequencies.GetTop_stories();
			stream = advertisementFrequencies.GetStream();
		}
	}
	/**
	 * @param news the news to set
	 */
	public void setNews(int news) {
		this.news = news;
	}
	/**
	 * @return the news
	 */
	public int getNews() {
		return news;
	}
	

	/**
	 * @param top_stories the top_stories to set
	 */
	public void setTop_stories(int top_stories) {
		this.top_stories = top_stories;
	}
	/**
	 * @return the top_stories
	 */
	public int getTop_stories() {
		return top_stories;
	}
	

	/**
	 * @param stream the stream to set
	 */
	public  void setStream(int stream) {
		this.stream = stream;
	}
	/**
	 * @return the stream
	 */
	public int getStream() {
		return stream;
	}
	
	
	/**
	 * Each call allocates a new native object; the bean keeps no reference to it.
	 */
	public AdvertisementFrequencies toNativeObject(){
		AdvertisementFrequencies advertisementFrequencies = new AdvertisementFrequencies();
		convertToNativeObject(advertisementFrequencies);
		return advertisementFrequencies; 
	}
	
	/**
	 * All three values are written unconditionally, so fields never set on the bean reach the
	 * native object as 0.
	 */
	protected void convertToNativeObject(AdvertisementFrequencies advertisementFrequencies){
		advertisementFrequencies.SetNews(getNews());
		advertisementFrequencies.SetTop_stories(getTop_stories());
		advertisementFrequencies.SetStream(getStream());
	
	}
	
}
