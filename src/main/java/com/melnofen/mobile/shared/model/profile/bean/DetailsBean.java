package com.melnofen.mobile.shared.model.profile.bean;

import com.melnofen.mobile.shared.model.profile.Details;

/**
 * The Details bean object: a Java copy of one attendance entry.
 */
public class DetailsBean {
    /**
     * The bean keeps no reference to its source. Only these six strings are read from it.
     */
    private String code;
    private String courseName;
    private String date;
    private String description;
    private String period;
    private String teacherName;

    /**
     * DetailsBean constructor.
     *
     * @param obj Details object
     */
    public DetailsBean(Details obj) {
        // A null or native-null source leaves every field null.
        if (obj == null || obj.isNull()) return;
        code = obj.GetCode();
        courseName = obj.GetCourseName();
        date = obj.GetDate();
        description = obj.GetDescription();
        period = obj.GetPeriod();
        teacherName = obj.GetTeacherName();
    }

    /**
     * Convert this bean to Details native object; null strings are not passed on.
     *
     * @return Details object
     */
    public Details toNativeObject() {
        // A new Details is built on every call, so later changes to the returned object never
        // reach this bean. A null field leaves that object's own default in place.
        Details obj = new Details();
        if (code != null) obj.SetCode(code);
        if (courseName != null) obj.SetCourseName(courseName);
        if (date != null) obj.SetDate(date);
        if (description != null) obj.SetDescription(description);
        if (period != null) obj.SetPeriod(period);
        if (teacherName != null) obj.SetTeacherName(teacherName);
        return obj;
    }
}
