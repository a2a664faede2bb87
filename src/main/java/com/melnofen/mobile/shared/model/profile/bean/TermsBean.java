package com.melnofen.mobile.shared.model.profile.bean;

import com.melnofen.mobile.shared.model.profile.Terms;

/**
 * The Terms bean object: a Java copy of one school term.
 */
public class TermsBean {
    private int id;
    private String name;
    /**
     * Kept exactly as the source gives them, never parsed, so their format is the source's.
     */
    private String startDate;
    private String endDate;

    /**
     * TermsBean constructor.
     *
     * @param obj Terms object
     */
    public TermsBean(Terms obj) {
        // A null or native-null source leaves the id 0 and the strings null.
        if (obj == null || obj.isNull()) return;
        id = obj.GetId();
        name = obj.GetName();
        startDate = obj.GetStartDate();
        endDate = obj.GetEndDate();
    }

    /**
     * Convert this bean to Terms native object; the id is always written, null strings are not.
     *
     * @return Terms object
     */
    public Terms toNativeObject() {
        Terms obj = new Terms();
        // Written even when 0, the value a null source leaves.
        obj.SetId(id);
        if (name != null) obj.SetName(name);
        if (startDate != null) obj.SetStartDate(startDate);
        if (endDate != null) obj.SetEndDate(endDate);
        return obj;
    }
}
