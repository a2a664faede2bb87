/*
 * Wraps a native CEMobileSDK::Urls C++ object that holds menu and API URL strings and URL
 * templates for mobile, desktop, digest and full menus. These are read and written through JavaCPP
 * native methods with @StdString conversion. Unlike the other model wrappers, it declares no put
 * or AddList, so there is no copy-by-assignment path into native arrays.
 */
package com.melnofen.mobile.shared.model.homeScreen;

import org.bytedeco.javacpp.Pointer;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Namespace;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;

/**
* Urls object definition
*/
@Name("Urls")
@Namespace("CEMobileSDK")
@Platform(
include = {
        "shared/model/homeScreen/Urls.h"
        },link = "CEMobile" )
public class Urls extends Pointer {

    // Allocates one native object with its default constructor.
    public Urls() {
        allocate();
    }

    private native void allocate();

    // Allocates a native array of n objects.
    public Urls(int n) {
        allocateArray(n);
    }

    private native void allocateArray(int n);
        
    // Wraps existing native memory without allocating.
    public Urls(Pointer p) {
        super(p);
    }

    /******** getters ********/ 
    
    @StdString 
    public native String GetMobile_menu_default_url();
    
    // Each getter returns a new Java String converted from the native std::string. Changing that
    // String does not change the native object; the matching setter is needed.
    @StdString 
    public native String GetMobile_menu_by_date_url_template();
    
    @StdString 
    public native String GetDesktop_menu_default_url();
    
    @StdString 
    public native String GetDesktop_menu_by_date_url_template();
    
    @StdString 
    public native String GetDigest_menu_by_week_api_url_template();
    
    @StdString 
    public native String GetDigest_menu_by_date_api_url_template();
    
    @StdString 
    public native String GetFull_menu_by_date_api_url_template();
    
    /******** setters ********/ 
    
    public native void SetMobile_menu_default_url( @StdString String mobilemenudefaulturl );

    // Each setter converts the Java String into the native std::string field, replacing the
    // previous value.
    public native void SetMobile_menu_by_date_url_template( @StdString String mobilemenubydateurltemplate );
    
    public native void SetDesktop_menu_default_url( @StdString String desktopmenudefaulturl );
    
    public native void SetDesktop_menu_by_date_url_template( @StdString String desktopmenubydateurltemplate );
    
    public native void SetDigest_menu_by_week_api_url_template( @StdString String digestmenubyweekapiurltemplate );
    
    public native void SetDigest_menu_by_date_api_url_template( @StdString String digestmenubydateapiurltemplate );
    
    public native void SetFull_menu_by_date_api_url_template( @StdString String fullmenubydateapiurltemplate );
}
