/*
 * Carries a status record as plain fields and converts it to and from the Status model type. The
 * constructor copies each value out of a Status, and toNativeObject creates a new Status that
 * convertToNativeObject fills back in.
 */
package com.melnofen.mobile.shared.model.stream.bean;

import com.melnofen.mobile.shared.model.stream.Status;

public class StatusBean {
    private int directoryID;
    private String name;
    /**
     * Held by reference in both directions, so the bean and any Status it was copied from or into
     * share the same array. Changing an element through one shows in the other.
     */
    private int[] orgIDs;
    private String displayOrgThumbnail;
    private int displayOrgID;
    private String displayOrgName;
    private String time;
    private String description;

    public StatusBean() {

    }

    public StatusBean(Status other) {
        // A null or null-marked Status returns early, leaving every field at its default: null
        // strings, a null array and zero IDs.
        if (other == null || other.isNull())
            return;

        this.directoryID = other.GetDirectoryID();
        this.name = other.GetName();
        this.orgIDs = other.GetOrgIDs();
        this.displayOrgThumbnail = other.GetDisplayOrgThumbnail();
        this.displayOrgID = other.GetDisplayOrgID();
        this.displayOrgName = other.GetDisplayOrgName();
        this.time = other.GetTime();
        this.description = other.GetDescription();
    }

    public void setDirectoryID(int directoryID) {
        this.directoryID = directoryID;
    }

    public int getDirectoryID() {
        return directoryID;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setOrgIDs(int[] orgIDs) {
        this.orgIDs = orgIDs;
    }

    public int[] getOrgIDs() {
        return orgIDs;
    }

    public void setDisplayOrgThumbnail(String displayOrgThumbnail) {
        this.displayOrgThumbnail = displayOrgThumbnail;
    }

    public String getDisplayOrgThumbnail() {
        return displayOrgThumbnail;
    }

    public void setDisplayOrgID(int displayOrgID) {
        this.displayOrgID = displayOrgID;
    }

    public int getDisplayOrgID() {
        return displayOrgID;
    }

    public void setDisplayOrgName(String displayOrgName) {
        this.displayOrgName = displayOrgName;
    }

    public String getDisplayOrgName() {
        return displayOrgName;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTime() {
        return time;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public Status toNativeObject() {
        Status status= new Status();
        convertToNativeObject(status);
        return status;
    }

    /**
     * Strings are written only when non-null, but directoryID, displayOrgID and the orgIDs array
     * are always passed on. So a null orgIDs reaches SetOrgIDs as null, and an unset bean sends
     * zeros to both ID setters.
     */
    protected void convertToNativeObject(Status status) {
        status.SetDirectoryID(getDirectoryID());
        if (getName() != null) {
            status.SetName(getName());
        }
        status.SetOrgIDs(getOrgIDs());
        if (getDisplayOrgThumbnail() != null) {
            status.SetDisplayOrgThumbnail(getDisplayOrgThumbnail());
        }
        status.SetDisplayOrgID(getDisplayOrgID());
        if (getDisplayOrgName() != null) {
            status.SetDisplayOrgName(getDisplayOrgName());
        }
        if (getTime() != null) {
            status.SetTime(getTime());
        }
        if (getDescription() != null) {
            status.SetDescription(getDescription());
        }
    }
}
