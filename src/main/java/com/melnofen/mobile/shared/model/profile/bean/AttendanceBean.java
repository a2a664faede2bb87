/*
 * Holds an attendance record as two Java lists of beans and converts it in both directions. The
 * constructor walks the native object's details and summary collections and wraps each element in
 * a DetailsBean or SummaryBean, keeping source order. toNativeObject creates a fresh Attendance
 * and passes it to convertToNativeObject, which asks each element bean for its own native form and
 * sets the resulting lists. The getters and setters hand out and accept the list objects
 * themselves, so conversion reads whatever list was last set.
 */
package com.melnofen.mobile.shared.model.profile.bean;

import com.melnofen.mobile.shared.model.profile.Attendance;
import com.melnofen.mobile.shared.model.profile.Details;
import com.melnofen.mobile.shared.model.profile.Summary;

import java.util.ArrayList;

/**
 * The Attendance bean object.
 */
public class AttendanceBean {
    /**
     * Starts empty rather than null, so a bean built with the no-argument constructor converts
     * without touching either native list.
     */
    private ArrayList<DetailsBean> details = new ArrayList<>();
    private ArrayList<SummaryBean> summary = new ArrayList<>();

    /**
     * AttendanceBean constructor.
     */
    public AttendanceBean() {}

    /**
     * AttendanceBean constructor.
     *
     * @param obj Attendance object
     */
    public AttendanceBean(Attendance obj) {
        // A null or null-marked source is not an error; it leaves both lists empty.
        if (obj == null || obj.isNull()) return;
        // Each collection is copied only when present and not null-marked; otherwise that list
        // stays empty.
        if(obj.GetDetails() != null && !obj.GetDetails().isNull()){
            for (Details details_element : obj.getDetails()) {
                DetailsBean details_elementBean = new DetailsBean(details_element);
                details.add(details_elementBean);
            }
        }
        if(obj.GetSummary() != null && !obj.GetSummary().isNull()){
            for (Summary summary_element : obj.getSummary()) {
                SummaryBean summary_elementBean = new SummaryBean(summary_element);
                summary.add(summary_elementBean);
            }
        }
    }

    /**
     * Stores the caller's list itself, not a copy; null is accepted and makes conversion skip
     * details.
     */
    public void setDetails(ArrayList<DetailsBean> details) {
        this.details = details;
    }

    public ArrayList<DetailsBean> getDetails() {
        return this.details;
    }

    public void setSummary(ArrayList<SummaryBean> summary) {
        this.summary = summary;
    }

    public ArrayList<SummaryBean> getSummary() {
        return this.summary;
    }

    /**
     * Convert this bean to Attendance native object.
     *
     * @return Attendance object
     */
    public Attendance toNativeObject() {
        Attendance obj = new Attendance();
        convertToNativeObject(obj);
        return obj;
    }

    /**
     * Convert this bean object to Attendance object
     *
     * @param obj Attendance object
     */
    protected void convertToNativeObject(Attendance obj) {
        // A null or empty list sets nothing, so the native object keeps its default details. Null
        // entries are dropped: a bean list [a, null, b] becomes a native list of two.
        if (getDetails() != null && getDetails().size() > 0) {
            ArrayList<Details> details_list = new ArrayList<>();
            for (int i = 0; i < getDetails().size(); i++) {
                if (getDetails().get(i) != null) {
                    Details details_temp = getDetails().get(i).toNativeObject();
                    details_list.add(details_temp);
                }
            }
            obj.setDetails(details_list);
        }
        // The summary list follows the same rule: [a, null] yields a one-element native list, and
        // an empty list leaves the native summary unset.
        if (getSummary() != null && getSummary().size() > 0) {
            ArrayList<Summary> summary_list = new ArrayList<>();
            for (int i = 0; i < getSummary().size(); i++) {
                if (getSummary().get(i) != null) {
                    Summary summary_temp = getSummary().get(i).toNativeObject();
                    summary_list.add(summary_temp);
                }
            }
            obj.setSummary(summary_list);
        }
    }
}
