/*
 * Converts a native Stream into a plain Java bean and back. The wrapping constructor reads each
 * field from the native object. It turns every status and item entry into its own bean, and wraps
 * sources, invalid items and paging only when the native value exists and is not a null pointer.
 * toNativeObject allocates a fresh native Stream and fills it through convertToNativeObject, which
 * converts each nested bean back with that bean's own toNativeObject call.
 */
package com.melnofen.mobile.shared.model.stream.bean;

import com.melnofen.mobile.shared.model.stream.Items;
import com.melnofen.mobile.shared.model.stream.Status;
import com.melnofen.mobile.shared.model.stream.Stream;
import com.melnofen.mobile.shared.model.utility.bean.PagingBean;

import java.util.ArrayList;

/**
 * Methods details can be found in Stream.
 */

public class StreamBean {
    /**
     * Starts as an empty list so the wrapping constructor can append to it. A setter may later
     * replace it with null, and convertToNativeObject checks for null before reading it.
     */
    private ArrayList<StatusBean> status = new ArrayList<StatusBean>();
    private String nextMaxTime;
	private ArrayList<ItemsBean> items = new ArrayList<ItemsBean>();
	private int maxAge;
	private SourcesBean sources;
	private  InvalidItemsBean invalidItems;
	private int limit;
	private PagingBean paging;


	public StreamBean() {
	}

	/**
	 * This function will wrap the native object to a bean object.
	 */
	public StreamBean(Stream stream){
		// A null reference, or a native object whose address is null, leaves every field at its
		// default: empty lists, null references, and zero for maxAge and limit.
		if(stream !=null && !stream.isNull()){
            if(stream.GetStatus()!=null && !stream.GetStatus().isNull()){
				for (Status entry : stream.getStatus()) {
					StatusBean tempStatus = new StatusBean(entry);
					status.add(tempStatus);
				}
			}
			nextMaxTime = stream.GetNextMaxTime();
			if(stream.GetItems()!=null && !stream.GetItems().isNull()){
				for (Items entry : stream.getItems()) {
					ItemsBean tempItems = new ItemsBean(entry);
					items.add(tempItems);
				}
			}
			// maxAge and limit have no presence check, so they are copied even when the native
			// value is zero.
			maxAge = stream.GetMaxAge();
			if(stream.GetSources()!=null && !stream.GetSources().isNull()){
				sources = new SourcesBean(stream.GetSources());
			}

			if(stream.GetInvalidItems()!=null && !stream.GetInvalidItems().isNull()){
				invalidItems = new InvalidItemsBean(stream.GetInvalidItems());
			}
			limit = stream.GetLimit();
			if(stream.GetPaging()!=null && !stream.GetPaging().isNull()){
				paging = new PagingBean(stream.GetPaging());
			}
		}
	}

	public void setStatus(ArrayList<StatusBean> status) {
		this.status = status;
	}
	public ArrayList<StatusBean> getStatus() {
		return status;
	}
	public void setNextMaxTime(String nextMaxTime) {
		this.nextMaxTime = nextMaxTime;
	}
	public String getNextMaxTime() {
		return nextMaxTime;
	}

	public void setItems(ArrayList<ItemsBean> items) {
		this.items = items;
	}
	public ArrayList<ItemsBean> getItems() {
		return items;
	}
	public void setMaxAge(int maxAge) {
		this.maxAge = maxAge;
	}
	public int getMaxAge() {
		return maxAge;
	}
	public void setSources(SourcesBean sources) {
	    this.sources = sources;
	}
	public SourcesBean getSources() {
		return sources;
	}
	public void setInvalidItems(InvalidItemsBean invalidItems) {
		this.invalidItems = invalidItems;
	}
	public InvalidItemsBean getInvalidItems() {
		return invalidItems;
	}
	public void setLimit(int limit) {
		this.limit = limit;
	}
	public int getLimit() {
		return limit;
	}
	public void setPaging(PagingBean paging) {
		this.paging = paging;
	}
	public PagingBean getPaging() {
		return paging;
	}

	/**
	 * Convert the bean object to native object.
	 * @return Native Stream object.
	 */
	public Stream toNativeObject(){
		Stream nativeObj = new Stream();
		convertToNativeObject(nativeObj);
		return nativeObj;
	}

	protected void convertToNativeObject(Stream nativeObj){
		// An empty or null list skips setStatus entirely, so the native object keeps its own
		// default. Null entries are dropped, so a list of three beans with one null yields a
		// native list of two.
		if (getStatus() != null && getStatus().size() > 0) {
			ArrayList<Status> statusListNative = new ArrayList<Status>();
			for(int i = 0; i < getStatus().size(); i++){
				if (getStatus().get(i) != null) {
					statusListNative.add(getStatus().get(i).toNativeObject());
				}
			}
			nativeObj.setStatus(statusListNative);
		}
		// Only a non-null nextMaxTime is passed on, whereas maxAge and limit below are always
		// written, zero included.
		if(getNextMaxTime() != null){
            nativeObj.SetNextMaxTime(getNextMaxTime());
		}
		if (getItems() != null && getItems().size() > 0) {
			ArrayList<Items> itemsListNative = new ArrayList<Items>();
			for(int i = 0; i < getItems().size(); i++){
				if (getItems().get(i) != null) {
					itemsListNative.add(getItems().get(i).toNativeObject());
				}
			}
			nativeObj.setItems(itemsListNative);
		}
		nativeObj.SetMaxAge(getMaxAge());
        // Each nested bean is converted only when set, so a bean built from a stream without
        // sources, invalid items or paging leaves those native fields untouched.
        if(getSources() != null){
            nativeObj.SetSources(getSources().toNativeObject());
        }
        if(getInvalidItems() != null){
            nativeObj.SetInvalidItems(getInvalidItems().toNativeObject());
        }
        nativeObj.SetLimit(getLimit());
        if(getPaging() != null){
            nativeObj.SetPaging(getPaging().toNativeObject());
        }
	}

}
