/*
 * Keeps an editable copy of a Students record. The constructor that takes a Students reads its
 * seven values through the native getters, and the setters and getters let callers change them.
 * toNativeObject then builds a new Students from the current values. A null or isNull() source
 * leaves the defaults (null strings, false flags and id 0), so converting such a bean back writes
 * only the two flags and id 0.
 */
package com.melnofen.mobile.shared.model.profile.bean;

import com.melnofen.mobile.shared.model.profile.Students;

public class StudentsBean
{

    private boolean canViewAccount;
    private String name;
    private String firstName;
    private String lastName;
    private String thumbnail;
    private boolean thumbnailIsDefault;
    private long id;

    public StudentsBean()
    {
    }

    /**
     * Returns early when obj is null or reports isNull(), so no native getter is called on it and
     * every field keeps its default value.
     */
    public StudentsBean(Students obj)
    {
        if ((obj == null) || (obj.isNull())) {
            return;
        }
        this.canViewAccount = obj.GetCanViewAccount();
        this.name = obj.GetName();
        this.firstName = obj.GetFirstName();
        this.lastName = obj.GetLastName();
        this.thumbnail = obj.GetThumbnail();
        this.thumbnailIsDefault = obj.GetThumbnailIsDefault();
        this.id = obj.GetId();
    }

    public void setCanViewAccount(boolean canViewAccount)
    {
        this.canViewAccount = canViewAccount;
    }

    public boolean isCanViewAccount()
    {
        return this.canViewAccount;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public String getName()
    {
        return this.name;
    }

    public void setFirstName(String firstName)
    {
        this.firstName = firstName;
    }

    public String getFirstName()
    {
        return this.firstName;
    }

    public void setLastName(String lastName)
    {
        this.lastName = lastName;
    }

    public String getLastName()
    {
        return this.lastName;
    }

    public void setThumbnail(String thumbnail)
    {
        this.thumbnail = thumbnail;
    }

    public String getThumbnail()
    {
        return this.thumbnail;
    }

    public void setThumbnailIsDefault(boolean thumbnailIsDefault)
    {
        this.thumbnailIsDefault = thumbnailIsDefault;
    }

    public boolean isThumbnailIsDefault()
    {
        return this.thumbnailIsDefault;
    }

    public void setId(long id)
    {
        this.id = id;
    }

    public long getId()
    {
        return this.id;
    }


    /**
     * Each call creates a new Students and fills it through convertToNativeObject, so the bean can
     * be converted repeatedly after further edits.
     */
    public Students toNativeObject()
    {
        Students obj = new Students();
        convertToNativeObject(obj);
        return obj;
    }

    /**
     * The two flags and the id are always written. A string is written only when it is non-null,
     * so a null field leaves whatever Students holds after construction and never passes null to
     * its setter. Example: a bean with only setId(42) called yields SetCanViewAccount(false),
     * SetThumbnailIsDefault(false) and SetId(42), and no string setter runs.
     */
    protected void convertToNativeObject(Students obj)
    {
        obj.SetCanViewAccount(isCanViewAccount());
        if (getName() != null)
        {
            obj.SetName(getName());
        }
        if (getFirstName() != null)
        {
            obj.SetFirstName(getFirstName());
        }
        if (getLastName() != null)
        {
            obj.SetLastName(getLastName());
        }
        if (getThumbnail() != null)
        {
            obj.SetThumbnail(getThumbnail());
        }
        obj.SetThumbnailIsDefault(isThumbnailIsDefault());
        obj.SetId(getId());
    }
}
