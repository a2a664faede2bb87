package com.melnofen.mobile.shared.model.profile.bean;

import com.melnofen.mobile.shared.model.profile.Summary;

/**
 * The Summary bean object: a Java copy of one attendance summary line.
 */
public class SummaryBean {
    private String code;
    private int count;
    private String description;

    /**
     * SummaryBean constructor.
     *
     * @param obj Summary object
     */
    public SummaryBean(Summary obj) {
        // A null or native-null source leaves the strings null and the count 0.
        if (obj == null || obj.isNull()) return;
        code = obj.GetCode();
        count = obj.GetCount();
        description = obj.GetDescription();
    }

    /**
     * Convert this bean to Summary native object; the count is always written, null strings are not.
     *
     * @return Summary object
     */
    public Summary toNativeObject() {
        Summary obj = new Summary();
        if (code != null) obj.SetCode(code);
        // Written unconditionally, so a count of 0 reaches the native object like any other value.
        obj.SetCount(count);
        if (description != null) obj.SetDescription(description);
        return obj;
    }
}
