/*
 * Carries one class record's scalar fields, such as identifiers, teacher and course details and
 * grade strings, between the native Classes object and a plain Java bean. The constructor copies
 * every field straight from the native getters; toNativeObject creates a new Classes and
 * convertToNativeObject writes the fields back. The two int fields are always written, while the
 * String fields are written only when non-null.
 */
package com.melnofen.mobile.shared.model.profile.bean;

import com.melnofen.mobile.shared.model.profile.Classes;

/**
 * The Classes bean object.
 */
public class ClassesBean {
    /**
     * An int, so a bean built with the no-argument constructor or from a null source holds 0 here
     * rather than null.
     */
    private int classID;
    private String gradeLastUpdated;
    private String teacherName;
    private String room;
    private String url;
    private int teacherAccountID;
    private String courseName;
    private String percent;
    private String period;
    private String grade;
    private String score;
    private String gradeDisplay;
    private String teacherContactEmail;

    /**
     * ClassesBean constructor.
     */
    public ClassesBean() {}

    /**
     * ClassesBean constructor.
     *
     * @param obj Classes object
     */
    public ClassesBean(Classes obj) {
        // A null or null-marked source leaves every field at its Java default: 0 for the ints and
        // null for the Strings.
        if (obj == null || obj.isNull()) return;
        // Each field is copied as returned, with no null check, so a null string from the source
        // stays null in the bean.
        classID = obj.GetClassID();
        gradeLastUpdated = obj.GetGradeLastUpdated();
        teacherName = obj.GetTeacherName();
        room = obj.GetRoom();
        url = obj.GetUrl();
        teacherAccountID = obj.GetTeacherAccountID();
        courseName = obj.GetCourseName();
        percent = obj.GetPercent();
        period = obj.GetPeriod();
        grade = obj.GetGrade();
        score = obj.GetScore();
        gradeDisplay = obj.GetGradeDisplay();
        teacherContactEmail = obj.GetTeacherContactEmail();
    }

    public void setClassID(int classID) {
        this.classID = classID;
    }

    public int getClassID() {
        return this.classID;
    }

    public void setGradeLastUpdated(String gradeLastUpdated) {
        this.gradeLastUpdated = gradeLastUpdated;
    }

    public String getGradeLastUpdated() {
        return this.gradeLastUpdated;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public String getTeacherName() {
        return this.teacherName;
    }

    public void setRoom(String room) {
        this.room = room;
    }

    public String getRoom() {
        return this.room;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrl() {
        return this.url;
    }

    public void setTeacherAccountID(int teacherAccountID) {
        this.teacherAccountID = teacherAccountID;
    }

    public int getTeacherAccountID() {
        return this.teacherAccountID;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getCourseName() {
        return this.courseName;
    }

    public void setPercent(String percent) {
        this.percent = percent;
    }

    public String getPercent() {
        return this.percent;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public String getPeriod() {
        return this.period;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getGrade() {
        return this.grade;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getScore() {
        return this.score;
    }

    public void setGradeDisplay(String gradeDisplay) {
        this.gradeDisplay = gradeDisplay;
    }

    public String getGradeDisplay() {
        return this.gradeDisplay;
    }

    public void setTeacherContactEmail(String teacherContactEmail) {
        this.teacherContactEmail = teacherContactEmail;
    }

    public String getTeacherContactEmail() {
        return this.teacherContactEmail;
    }

    /**
     * Convert this bean to Classes native object.
     *
     * @return Classes object
     */
    public Classes toNativeObject() {
        // Returns a new Classes on each call; the protected helper below can also fill a native
        // object that already exists.
        Classes obj = new Classes();
        convertToNativeObject(obj);
        return obj;
    }

    /**
     * Convert this bean object to Classes object
     *
     * @param obj Classes object
     */
    protected void convertToNativeObject(Classes obj) {
        // Written unconditionally, so a default bean sends classID 0 to the native object.
        obj.SetClassID(getClassID());
        // String fields are set only when non-null, so a null here leaves the native object's own
        // value untouched instead of clearing it.
        if (getGradeLastUpdated() != null) obj.SetGradeLastUpdated(getGradeLastUpdated());
        if (getTeacherName() != null) obj.SetTeacherName(getTeacherName());
        if (getRoom() != null) obj.SetRoom(getRoom());
        if (getUrl() != null) obj.SetUrl(getUrl());
        // Like classID, the teacher account id is always written, 0 included.
        obj.SetTeacherAccountID(getTeacherAccountID());
        // The remaining strings follow the same non-null rule, so a bean with only courseName set
        // changes just that string on the native side.
        if (getCourseName() != null) obj.SetCourseName(getCourseName());
        if (getPercent() != null) obj.SetPercent(getPercent());
        if (getPeriod() != null) obj.SetPeriod(getPeriod());
        if (getGrade() != null) obj.SetGrade(getGrade());
        if (getScore() != null) obj.SetScore(getScore());
        if (getGradeDisplay() != null) obj.SetGradeDisplay(getGradeDisplay());
        if (getTeacherContactEmail() != null) obj.SetTeacherContactEmail(getTeacherContactEmail());
    }
}
