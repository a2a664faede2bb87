/*
 * Wraps a native CEMobileSDK::TopStoryFeeds C++ object describing one top-story feed. Its feed and
 * mash identifiers, names, organization and URL are read and written through JavaCPP native
 * methods, with @StdString converting strings. put and AddList copy feeds into a native array
 * allocated with the n-element constructor, using C++ assignment.
 */
package com.melnofen.mobile.shared.model.homeScreen;

import org.bytedeco.javacpp.Pointer;
import org.bytedeco.javacpp.annotation.ByRef;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Namespace;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;

/**
* TopStoryFeeds object definition
*/
@Name("TopStoryFeeds")
@Namespace("CEMobileSDK")
@Platform(
include = {
        "shared/model/homeScreen/TopStoryFeeds.h"
        },link = "CEMobile" )
public class TopStoryFeeds extends Pointer {

    // Allocates one native feed with its default constructor.
    public TopStoryFeeds() {
        allocate();
    }

    private native void allocate();

    // Allocates a native array of n feeds, which must be large enough for the list AddList copies
    // in.
    public TopStoryFeeds(int n) {
        allocateArray(n);
    }

    private native void allocateArray(int n);
        
    // Wraps existing native memory without allocating, sharing p's address and position.
    public TopStoryFeeds(Pointer p) {
        super(p);
    }

    /******** getters ********/ 
    
    public native int GetFeedID();
    
    @StdString 
    public native String GetType();
    
    public native int GetMashID();
    
    @StdString 
    public native String GetMashName();
    
    @StdString 
    public native String GetName();
    
    // The organization ID is passed as a Java long, while the feed and mash IDs are ints.
    public native long GetOrganizationID();
    
    @StdString 
    public native String GetOrgName();
    
    @StdString 
    public native String GetUrl();
    
    /******** setters ********/
    
    public native void SetFeedID( int feedID );

    public native void SetType( @StdString String type );
    
    public native void SetMashID( int mashID );
    
    public native void SetMashName( @StdString String mashName );
    
    public native void SetName( @StdString String name );
    
    public native void SetOrganizationID( long organizationID );
    
    public native void SetOrgName( @StdString String orgName );
    
    public native void SetUrl( @StdString String url );

    // Maps to C++ copy assignment and returns this element by reference.
    @Name("operator =") public native @ByRef TopStoryFeeds put(@ByRef TopStoryFeeds other);

    // Copies each list element into the matching element of this native array (C++ assignment).
    public void AddList(java.util.List<TopStoryFeeds> list) {
        // A second wrapper over the same memory lets the loop move through elements without
        // changing this object's position.
        TopStoryFeeds element = new TopStoryFeeds(this);
        for (int i = 0; i < list.size(); i++) {
            // Writes start at this object's position. For example, position 1 and a two-item list
            // fill elements 1 and 2.
            element.position(position() + i);
            element.put(list.get(i));
        }
    }
}
