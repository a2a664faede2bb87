/*
 * Holds a Java copy of a native BottomBarButtons object, with its buttons kept as a list of
 * ButtonsBean. The converting constructor turns each native Buttons element into a bean.
 * toNativeObject reverses this by converting each bean to a native Buttons and passing the list to
 * the native setButtons.
 */
package com.melnofen.mobile.shared.model.homeScreen.bean;

import com.melnofen.mobile.shared.model.homeScreen.BottomBarButtons;
import com.melnofen.mobile.shared.model.homeScreen.Buttons;

import java.util.ArrayList;

/**
 * BottomBarButtonsBean.java
 */
public class BottomBarButtonsBean {

	
	/**
	 * Starts empty, so a bean built from a null native object still returns a list.
	 */
	private ArrayList<ButtonsBean> buttons = new ArrayList<ButtonsBean>();

	public BottomBarButtonsBean(){
		super();
	}
	
	public BottomBarButtonsBean(BottomBarButtons bottomBarButtons){
		super();
		if(bottomBarButtons!=null && !bottomBarButtons.isNull()){
			// Checks for both a null adapter result and a null address before iterating the
			// converted list.
			if(bottomBarButtons.GetButtons()!=null && !bottomBarButtons.GetButtons().isNull()){
				for(Buttons buttons:bottomBarButtons.getButtons()){
					ButtonsBean buttonsBean = new ButtonsBean(buttons);
					this.buttons.add(buttonsBean);
				}
			}
		}
	}
	/**
	 * @param buttons the buttons to set
	 */
	public void setButtons( ArrayList<ButtonsBean> buttons) {
		this.buttons = buttons;
	}
	/**
	 * @return the buttons
	 */
	public ArrayList<ButtonsBean> getButtons() {
		return buttons;
	}
	
	
	public BottomBarButtons toNativeObject(){
		BottomBarButtons bottomBarButtons = new BottomBarButtons();
		convertToNativeObject(bottomBarButtons);
		return bottomBarButtons; 
	}
	
	protected void convertToNativeObject(BottomBarButtons bottomBarButtons){
		// A null or empty list leaves the native buttons as the default constructor set them.
		if(getButtons()!=null && getButtons().size() > 0)
		{
			ArrayList<Buttons> bttnList = new ArrayList<Buttons>();
			for(int i=0; i < getButtons().size(); i++)
			{
				// Null beans are skipped, so the native list can be shorter. For example, three
				// entries with one null give two native buttons.
				if(getButtons().get(i) != null)
				{
					bttnList.add(getButtons().get(i).toNativeObject());
				}
			}

			bottomBarButtons.setButtons(bttnList);
		}
	
	}
	
}
