/*
 * Exposes a native verify-OTP response object to Java through JavaCPP, so every getter and setter
 * here reads or writes the native object's field directly, with no Java-side copy. Strings cross
 * as std::string, the organisation id list as a std::vector of int, permissions as a Permissions
 * object held by a smart pointer, and role types as a vector adapted into a StringWrapper pointer.
 * Two Java-side helpers, setRoleTypes and getRoleTypes, convert between a Java list and that
 * adapted vector, and VerifyOtpRespBean uses them for role types. The inherited SharedBaseResponse
 * accessors are redeclared as native overrides so they act on this native type.
 */
package com.melnofen.mobile.shared.model.credential;

import com.melnofen.mobile.shared.model.SharedBaseResponse;
import com.melnofen.mobile.shared.utils.StringWrapper;

import java.util.ArrayList;

import org.bytedeco.javacpp.Pointer;
import org.bytedeco.javacpp.annotation.Adapter;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Namespace;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.SmartPtr;
import org.bytedeco.javacpp.annotation.StdString;
import org.bytedeco.javacpp.annotation.StdVector;

/**
 * Java peer for the native CEMobileSDK::VerifyOtpResp; the Platform annotation pulls in its header
 * along with the Permissions and base-response headers it depends on.
 */
@Name("VerifyOtpResp") @Namespace("CEMobileSDK") @Platform(include = {"shared/model/credential/Permissions.h","shared/model/SharedBaseResponse.h","shared/model/credential/VerifyOtpResp.h"}, link = "CEMobile") public class VerifyOtpResp extends SharedBaseResponse {

    // Allocates a new native object owned by this Java peer; VerifyOtpRespBean.toNativeObject uses
    // this form.
    public VerifyOtpResp(){ allocate(); }
    private native void allocate();
    // Allocates a native array of size objects, and this peer points at the first element.
    public VerifyOtpResp(int size){allocateArray(size);}
    private native void allocateArray(int size);
    // Wraps an existing native object at p without allocating, as JavaCPP does when a native call
    // returns this type.
    public VerifyOtpResp(Pointer p) {super(p);}

				// Copies each string into its own StringWrapper via SetString and collects them.
				// The list then goes to a wrapper sized to the input count, and that wrapper is
				// passed to the native setter. A null list throws at list.size() and a null
				// element throws at toString(). An empty list still builds a zero-sized wrapper
				// and sends it.
				public void setRoleTypes(ArrayList<String> list) {
							ArrayList<StringWrapper> sharedlist = new ArrayList<StringWrapper>();
							StringWrapper wrapper = new StringWrapper(list.size());
							for(int i = 0; i < list.size(); ++i) {
								StringWrapper sharedItem = new StringWrapper();
                sharedItem.SetString(list.get(i).toString());
								sharedlist.add(sharedItem);
              }
              wrapper.AddList(sharedlist);
              SetRoleTypes(wrapper);
            }


                // Reads the native role types as an adapted wrapper and returns one StringWrapper
                // per element, using capacity() as the element count. For a vector of three
                // entries, the loop moves the wrapper's position to 0, 1 and 2 and wraps each one.
                // A null result gives an empty list, never null. The wrapper from GetRoleTypes is
                // left positioned at its last element.
                public ArrayList<StringWrapper> getRoleTypes() {
                  StringWrapper wrapper = GetRoleTypes();
                  if (wrapper == null) return new ArrayList<StringWrapper>();
                  ArrayList<StringWrapper> list = new ArrayList<StringWrapper>();
                  for (int i = 0; i < wrapper.capacity(); ++i)
                    list.add(new StringWrapper(wrapper.position(i)));
                  return list;
                }



																								public native void SetToken(@StdString String token);
								public native @StdString String GetToken();

																								public native int GetRoleID();

								public native void SetRoleID(int roleID);

																								public native long GetAccountID();

								public native void SetAccountID(long accountID);

																								// The adapter turns the native vector of
																								// StringWrapper into a pointer whose capacity is the
																								// vector's size, and getRoleTypes relies on that as
																								// its loop bound.
																								public native @Adapter("VectorAdapter<CEMobileSDK::StringWrapper>") StringWrapper GetRoleTypes();

                public native void SetRoleTypes(@Adapter("VectorAdapter<CEMobileSDK::StringWrapper>") StringWrapper roleTypes);

																								public native long GetPersonId();

								public native void SetPersonId(long personId);

																								public native int GetAttempted();

								public native void SetAttempted(int attempted);

																								public native void SetSuccess(boolean success);
								public native boolean GetSuccess();

																								public native int GetStatus_code();

								public native void SetStatus_code(int status_code);

																								public native int GetTotal_attempt_count();

								public native void SetTotal_attempt_count(int total_attempt_count);

																								public native @StdString String GetPreferredLanguage();

								public native void SetPreferredLanguage(@StdString String preferredLanguage);

																								public native @StdString String GetRole();

								public native void SetRole(@StdString String role);

																								public native void SetCanLoginToCommunityApp(boolean canLoginToCommunityApp);
								public native boolean GetCanLoginToCommunityApp();

																								// The SmartPtr annotations let the native side hold
																								// Permissions through a smart pointer while Java
																								// sees a plain Permissions peer.
																								@SmartPtr(retType = "CEMobileSDK::Permissions") public native Permissions GetPermissions();

                @SmartPtr(paramType = "CEMobileSDK::Permissions") public native void SetPermissions(Permissions permissions);

																								public native void SetOrgId(long orgId);
								public native long GetOrgId();

																								// The int vector comes back as a Java int array
																								// filled from the native vector; the setter takes a
																								// Java array and builds the vector from it.
																								public native @StdVector int[] GetOrgIds();

								public native void SetOrgIds(@StdVector int[] orgIds);

																								public native @StdString String GetRoleName();

								public native void SetRoleName(@StdString String roleName);

																								public native @StdString String GetPersonName();

								public native void SetPersonName(@StdString String personName);

																								public native @StdString String GetOrgName();

								public native void SetOrgName(@StdString String orgName);

  					  
			// These overrides redeclare the SharedBaseResponse accessors as natives on this class,
			// so the calls reach the VerifyOtpResp object and not a base-class binding.
			@Override public native int GetCode();
			@Override public native void SetCode(int code);
			@Override public native @StdString String GetErrorMessage();
			@Override public native void SetErrorMessage(@StdString String errorMessage);
			@Override public native int GetErrorCode();
			@Override public native void SetErrorCode(int errorCode);
			@Override public native boolean GetIsUseErrorMessageFromServer();
			@Override public native void SetIsUseErrorMessageFromServer(boolean isUseErrorMessageFromServer);
			@Override public native long GetCacheUpdateTime();
			@Override public native void SetCacheUpdateTime(long cacheUpdateTime);
			@Override public native boolean GetIsCacheValid();
			@Override public native void SetIsCacheValid(boolean isCacheValid);
			@Override public native int GetOriginalHttpStatusCode();
			@Override public native void SetOriginalHttpStatusCode(int originalHttpStatusCode);

}
