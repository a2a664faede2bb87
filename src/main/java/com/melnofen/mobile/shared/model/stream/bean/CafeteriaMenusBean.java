/*
 * Converts a CafeteriaMenus object to and from a mutable bean with string fields, two numeric ids
 * and a nested ExtraInfoBean. The constructor reads each field and wraps the extra info in its own
 * bean. toNativeObject creates a new CafeteriaMenus and convertToNativeObject fills it. Null
 * strings and a null extraInfo are not written, and the numeric fields always are.
 */
package com.melnofen.mobile.shared.model.stream.bean;

import com.melnofen.mobile.shared.model.homeScreen.bean.ExtraInfoBean;
import com.melnofen.mobile.shared.model.stream.CafeteriaMenus;

public class CafeteriaMenusBean
{
    private String lastUpdate;

    private String name;

    private long organizationID;

    private ExtraInfoBean extraInfo;

    private String orgName;

    private String type;

    private int id;

    public CafeteriaMenusBean()
    {
    }

    /**
     * A null source, or one that reports isNull(), leaves the strings and extraInfo null and
     * organizationID and id at 0.
     */
    public CafeteriaMenusBean(CafeteriaMenus obj)
    {
        if (obj != null && !obj.isNull())
        {
            this.lastUpdate = obj.GetLastUpdate();
            this.name = obj.GetName();
            this.organizationID = obj.GetOrganizationID();
            // extraInfo is wrapped only when the source has one that does not report isNull().
            // Otherwise it stays null, so the check in convertToNativeObject skips it.
            if (obj.GetExtraInfo() != null && !obj.GetExtraInfo().isNull())
            {
                extraInfo = new ExtraInfoBean(obj.GetExtraInfo());
            }
            this.orgName = obj.GetOrgName();
            this.type = obj.GetType();
            this.id = obj.GetId();
        }
    }

    public void setLastUpdate(String lastUpdate)
    {
        this.lastUpdate = lastUpdate;
    }

    public String getLastUpdate()
    {
        return this.lastUpdate;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public String getName()
    {
        return this.name;
    }

    public void setOrganizationID(long organizationID)
    {
        this.organizationID = organizationID;
    }

    public long getOrganizationID()
    {
        return this.organizationID;
    }

    public void setExtraInfo(ExtraInfoBean extraInfo)
    {
        this.extraInfo = extraInfo;
    }

    public ExtraInfoBean getExtraInfo()
    {
        return this.extraInfo;
    }

    public void setOrgName(String orgName)
    {
        this.orgName = orgName;
    }

    public String getOrgName()
    {
        return this.orgName;
    }

    public void setType(String type)
    {
        this.type = type;
    }

    public String getType()
    {
        return this.type;
    }

    public void setId(int id)
    {
        this.id = id;
    }

    public int getId()
    {
        return this.id;
    }

    public CafeteriaMenus toNativeObject()
    {
        final CafeteriaMenus obj = new CafeteriaMenus();
        convertToNativeObject(obj);
        return obj;
    }

    /**
     * Strings and the nested bean are null-guarded, so an unset field leaves the CafeteriaMenus's
     * own value in place. The nested bean is converted through its own toNativeObject.
     */
    protected void convertToNativeObject(final CafeteriaMenus obj)
    {
        if (getLastUpdate() != null)
        {
            obj.SetLastUpdate(getLastUpdate());
        }
        if (getName() != null)
        {
            obj.SetName(getName());
        }
        // The long and int ids are always written, so 0 is sent when they were never set.
        obj.SetOrganizationID(getOrganizationID());
        if (getExtraInfo() != null)
        {
            obj.SetExtraInfo(getExtraInfo().toNativeObject());
        }
        if (getOrgName() != null)
        {
            obj.SetOrgName(getOrgName());
        }
        if (getType() != null)
        {
            obj.SetType(getType());
        }
        obj.SetId(getId());
    }
}
