/*
 * Holds the height, width, thumbnail URL and image URL of a CarouselImages object as getter/setter
 * properties. It converts in both directions: the constructor reads the values from a
 * CarouselImages, and toNativeObject builds a fresh CarouselImages from the bean's current values.
 */
package com.melnofen.mobile.shared.model.homeScreen.bean;

import com.melnofen.mobile.shared.model.homeScreen.CarouselImages;

public class CarouselImagesBean
{
	private int imgHeight ;
	private int imgWidth ;
	private String imgThumbnailUrl ;
	private String imgUrl ;

	public CarouselImagesBean()
	{
	}
	
	public CarouselImagesBean(CarouselImages carouselImages)
	{
		// A null source, or one whose isNull() is true, leaves every field at its default of 0 or
		// null.
		if (carouselImages == null || carouselImages.isNull()) return;
		imgHeight = carouselImages.GetImgHeight();
		imgWidth = carouselImages.GetImgWidth();
		imgThumbnailUrl = carouselImages.GetImgThumbnailUrl();
		imgUrl = carouselImages.GetImgUrl();
	}

	public void setImgHeight(int imgHeight)
	{
		this.imgHeight = imgHeight;
	}

	public int getImgHeight()
	{
		return this.imgHeight;
	}

	public void setImgWidth(int imgWidth)
	{
		this.imgWidth = imgWidth;
	}

	public int getImgWidth()
	{
		return this.imgWidth;
	}

	public void setImgThumbnailUrl(String imgThumbnailUrl)
	{
		this.imgThumbnailUrl = imgThumbnailUrl;
	}

	public String getImgThumbnailUrl()
	{
		return this.imgThumbnailUrl;
	}

	public void setImgUrl(String imgUrl)
	{
		this.imgUrl = imgUrl;
	}

	public String getImgUrl()
	{
		return this.imgUrl;
	}

	public CarouselImages toNativeObject()
	{
		CarouselImages carouselImages = new CarouselImages();
		convertToNativeObject(carouselImages);
		return carouselImages;
	}

	/**
	 * Height and width are always written. Each URL is written only when it is non-null, so a null
	 * URL leaves the new object's own value untouched.
	 */
	protected void convertToNativeObject(CarouselImages carouselImages)
	{
		carouselImages.SetImgHeight(getImgHeight());
		carouselImages.SetImgWidth(getImgWidth());
		if(getImgThumbnailUrl() != null)
		{
			carouselImages.SetImgThumbnailUrl(getImgThumbnailUrl());
		}
		if(getImgUrl() != null)
		{
			carouselImages.SetImgUrl(getImgUrl());
		}
	    
	}

}
