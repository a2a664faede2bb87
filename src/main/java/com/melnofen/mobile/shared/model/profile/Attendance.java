/*
 * Wraps a native CEMobileSDK Attendance object whose two vector members, details and summary, are
 * exposed both as raw JavaCPP arrays and as Java lists. The list getters read each vector through
 * VectorAdapter and wrap every element in its own Pointer view. The list setters build a fresh
 * native array, copy the Java elements into it with AddList and hand that array to the native
 * setter.
 */
package com.melnofen.mobile.shared.model.profile;

import java.util.ArrayList;

import org.bytedeco.javacpp.Pointer;
import org.bytedeco.javacpp.annotation.Adapter;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Namespace;
import org.bytedeco.javacpp.annotation.Platform;

@Name({"Attendance"})
@Namespace("CEMobileSDK")
@Platform(include={"shared/model/profile/Details.h", "shared/model/profile/Summary.h", "shared/model/profile/Attendance.h"}, link={"CEMobile"})
public class Attendance extends Pointer
{
	public Attendance() {
		allocate();
	}

	// Wraps existing native memory without allocating, which the list getters use to give each
	// element its own view.
	public Attendance(Pointer pointer) {
		super(pointer);
	}

	public Attendance(int initialCapacity) {
		allocateArray(initialCapacity);
	}

	public @Adapter("VectorAdapter<CEMobileSDK::Details>") native Details GetDetails();

	public @Adapter("VectorAdapter<CEMobileSDK::Summary>") native Summary GetSummary();

	public native void SetDetails(@Adapter("VectorAdapter<CEMobileSDK::Details>") Details Details);

	public native void SetSummary(@Adapter("VectorAdapter<CEMobileSDK::Summary>") Summary Summary);

    private native void allocate();
    private native void allocateArray(int size);
    
    public ArrayList<Details> getDetails(){
    	Details details = GetDetails();
    	ArrayList<Details> listDetails = new ArrayList<Details>();
    	if(null == details){
    		return listDetails;
    	}

    	// The array from the adapter has a capacity equal to the vector size. position(i) moves
    	// that one shared pointer and returns it, and Details(Pointer) captures the current
    	// position, so a vector of 3 gives three views at positions 0, 1 and 2.
    	for(int i = 0;  i < details.capacity(); i++){
    		listDetails.add(new Details(details.position(i)));
    	}

    	return listDetails;
    }
    
    public void setDetails(ArrayList<Details> details){
    	// The native array is sized to the list, so AddList fills positions 0 to size-1 exactly
    	// before SetDetails passes it through the adapter.
    	Details m_details = new Details(details.size());
    	m_details.AddList(details);
    	SetDetails(m_details);
    }
    
    public ArrayList<Summary> getSummary(){
    	Summary summary = GetSummary();
    	ArrayList<Summary> listSummary = new ArrayList<Summary>();
    	if(null == summary){
    		return listSummary;
    	}

    	for(int i = 0;  i < summary.capacity(); i++){
    		listSummary.add(new Summary(summary.position(i)));
    	}

    	return listSummary;
    }
    
    public void setSummary(ArrayList<Summary> courses){
    	Summary m_summary = new Summary(courses.size());
    	m_summary.AddList(courses);
    	SetSummary(m_summary);
    }
}
