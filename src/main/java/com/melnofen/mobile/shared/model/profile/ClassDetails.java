/*
 * Bridges a native CEMobileSDK ClassDetails object, which holds a vector of Classes and a vector
 * of Terms, to Java lists. Getters wrap each native element returned by VectorAdapter in its own
 * Pointer view. Setters copy a Java list into a newly allocated native array with AddList and pass
 * that array to the native setter, which receives the whole vector at once.
 */
package com.melnofen.mobile.shared.model.profile;

import java.util.ArrayList;

import org.bytedeco.javacpp.Pointer;
import org.bytedeco.javacpp.annotation.Adapter;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Namespace;
import org.bytedeco.javacpp.annotation.Platform;

@Name({"ClassDetails"})
@Namespace("CEMobileSDK")
@Platform(include={"shared/model/profile/Classes.h", "shared/model/profile/Terms.h", "shared/model/profile/ClassDetails.h"}, link={"CEMobile"})
public class ClassDetails extends Pointer
{
	public ClassDetails() {
		allocate();
	}

	public ClassDetails(Pointer pointer) {
		super(pointer);
	}

	public ClassDetails(int initialCapacity) {
		allocateArray(initialCapacity);
	}

	public @Adapter("VectorAdapter<CEMobileSDK::Classes>") native Classes GetClasses();

	public @Adapter("VectorAdapter<CEMobileSDK::Terms>") native Terms GetTerms();

	public native void SetClasses(@Adapter("VectorAdapter<CEMobileSDK::Classes>") Classes Classes);

	public native void SetTerms(@Adapter("VectorAdapter<CEMobileSDK::Terms>") Terms Terms);

    private native void allocate();
    private native void allocateArray(int size);
    
    public ArrayList<Classes> getClasses(){
    	Classes classes = GetClasses();
    	ArrayList<Classes> listClasses = new ArrayList<Classes>();
    	// A null adapter result yields an empty list instead of null, so callers can iterate
    	// without checking.
    	if(null == classes){
    		return listClasses;
    	}

    	// Each new Classes copies the current position of the shared pointer, so entry i refers to
    	// native element i even though classes itself keeps moving.
    	for(int i = 0;  i < classes.capacity(); i++){
    		listClasses.add(new Classes(classes.position(i)));
    	}

    	return listClasses;
    }
    
    public void setClasses(ArrayList<Classes> classes){
    	Classes m_classes = new Classes(classes.size());
    	m_classes.AddList(classes);
    	SetClasses(m_classes);
    }
    
    public ArrayList<Terms> getTerms(){
    	Terms terms = GetTerms();
    	ArrayList<Terms> listTerms = new ArrayList<Terms>();
    	if(null == terms){
    		return listTerms;
    	}

    	for(int i = 0;  i < terms.capacity(); i++){
    		listTerms.add(new Terms(terms.position(i)));
    	}

    	return listTerms;
    }
    
    public void setTerms(ArrayList<Terms> terms){
    	// Sized to terms.size() so that AddList writes exactly one native element per list entry.
    	Terms m_terms = new Terms(terms.size());
    	m_terms.AddList(terms);
    	SetTerms(m_terms);
    }
}
