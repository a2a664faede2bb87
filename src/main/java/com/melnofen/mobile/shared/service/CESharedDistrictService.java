/*
 * Searches districts through the native SharedDistrictService, bound by JavaCPP and linked against
 * CEMobile. searchDistricts calls the native SearchDistricts, then wraps each native
 * SharedDistrict in a SharedDistrictBean. It stores that bean list back on the same response, so
 * callers can read either the native districts or the beans.
 */
package com.melnofen.mobile.shared.service;

import com.melnofen.mobile.shared.model.credential.SharedDistrict;
import com.melnofen.mobile.shared.model.credential.SharedDistrictResponse;
import com.melnofen.mobile.shared.model.credential.bean.SharedDistrictBean;

import java.util.ArrayList;

import org.bytedeco.javacpp.Pointer;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Namespace;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.SmartPtr;

@Namespace("CEMobileSDK")
@Name("SharedDistrictService")
@Platform(include="shared/service/SharedDistrictService.h", link="CEMobile")
public class CESharedDistrictService extends Pointer {
    public CESharedDistrictService() { allocate(); }
    public CESharedDistrictService(Pointer p) { super(p); }

    public native void allocate();

    /**
     * public methods
     */
    public SharedDistrictResponse searchDistricts(String name, String countryName, String stateName) {
        SharedDistrictResponse districtResponse = SearchDistricts(name, countryName, stateName);
        // A null or null-address response is returned as is, without beans, so callers must check
        // both cases.
        if (districtResponse == null || districtResponse.isNull()) {
            return districtResponse;
        }

        ArrayList<SharedDistrictBean> districtBeans = new ArrayList<SharedDistrictBean>();
        // Beans follow the order getDistricts returns; an empty result still sets an empty list.
        for (SharedDistrict district : districtResponse.getDistricts()) {
            districtBeans.add(new SharedDistrictBean(district));
        }
        // The response object is changed in place and returned, not copied.
        districtResponse.setDistrictsBeans(districtBeans);
        return districtResponse;
    }

    /**
     * private and native methods
     */
    @SmartPtr(retType="CEMobileSDK::SharedDistrictResponse")
    private native SharedDistrictResponse SearchDistricts(String name, String countryName, String stateName);
}
