/*
 * Holds three paging integers in a plain Java object and converts them to and from the native
 * Paging type. The constructor copies index, lastIndex and count out of a Paging, and
 * toNativeObject builds a new Paging and writes all three back through convertToNativeObject.
 */
package com.melnofen.mobile.shared.model.utility.bean;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melnofen.mobile.shared.model.utility.Paging;

public class PagingBean
{
    private int index;
    private int lastIndex;
    private int count;

    public PagingBean()
    {
    }

    /**
     * A null source, or one whose isNull() returns true, leaves all three values at 0.
     */
    public PagingBean(@Nullable final Paging obj)
    {
        if (obj != null && !obj.isNull()) {
                index = obj.GetIndex();
                lastIndex = obj.GetLastIndex();
                count = obj.GetCount();
        }
    }

    public void setIndex(final int index)
    {
        this.index = index;
    }

    public int getIndex()
    {
        return this.index;
    }

    public void setLastIndex(final int lastIndex)
    {
        this.lastIndex = lastIndex;
    }

    public int getLastIndex()
    {
        return this.lastIndex;
    }

    public void setCount(final int count)
    {
        this.count = count;
    }

    public int getCount()
    {
        return this.count;
    }

    public @NonNull Paging toNativeObject()
    {
        Paging obj = new Paging();
        convertToNativeObject(obj);
        return obj;
    }

    /**
     * All three ints are always written, since 0 cannot be told apart from unset.
     */
    protected void convertToNativeObject(@NonNull final Paging obj)
    {
        obj.SetIndex(getIndex());
        obj.SetLastIndex(getLastIndex());
        obj.SetCount(getCount());
    }
}
