/*
 * Wraps a native CEMobileSDK::MediaSources C++ object describing one media source. It exposes the
 * id, type, name, organization and external identifiers through JavaCPP native getters and
 * setters, with strings converted to and from std::string by @StdString. Instances are created
 * singly, as native arrays for AddList to fill by C++ assignment, or over existing native memory.
 */
package com.melnofen.mobile.shared.model.homeScreen;

import org.bytedeco.javacpp.Pointer;
import org.bytedeco.javacpp.annotation.ByRef;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Namespace;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;

/**
* MediaSources object definition
*/
@Name("MediaSources")
@Namespace("CEMobileSDK")
@Platform(
include = {
        "shared/model/homeScreen/MediaSources.h"
        },link = "CEMobile" )
public class MediaSources extends Pointer {

    // Allocates one native object with its default constructor.
    public MediaSources() {
        allocate();
    }

    private native void allocate();

    // Allocates a native array of n objects for AddList to fill.
    public MediaSources(int n) {
        allocateArray(n);
    }

    private native void allocateArray(int n);
        
    // Wraps existing native memory without allocating; AddList uses this to walk the array.
    public MediaSources(Pointer p) {
        super(p);
    }

    /******** getters ********/ 
    
    public native int GetId();
    
    @StdString 
    public native String GetType();
    
    @StdString 
    public native String GetName();
    
    public native long GetOrganizationID();
    
    @StdString 
    public native String GetOrgName();
    
    @StdString 
    public native String GetExternalID();
    
    @StdString 
    public native String GetExternalName();

    
    /******** setters ********/
    
    public native void SetId( int id );

    public native void SetType( @StdString String type );
    
    public native void SetName( @StdString String name );
    
    public native void SetOrganizationID( long organizationID );
    
    public native void SetOrgName( @StdString String orgName );
    
    public native void SetExternalID( @StdString String externalID );
    
    public native void SetExternalName( @StdString String externalName );

    // Runs C++ copy assignment on this element and returns it by reference.
    @Name("operator =") public native @ByRef MediaSources put(@ByRef MediaSources other);

    // Copies each list element into the matching element of this native array (C++ assignment).
    public void AddList(java.util.List<MediaSources> list) {
        // A separate cursor over the same memory overwrites elements position()+i while this
        // object's position stays unchanged. For example, position 0 with a three-item list writes
        // elements 0 to 2.
        MediaSources element = new MediaSources(this);
        for (int i = 0; i < list.size(); i++) {
            element.position(position() + i);
            element.put(list.get(i));
        }
    }
}
