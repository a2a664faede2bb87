/*
 * Turns Java strings into a native StringWrapper array. Each string goes into a temporary wrapper,
 * then AddList copies them all into an array sized list.size().
 */
package com.melnofen.mobile.shared.utils;

import java.util.ArrayList;
import java.util.List;

public class StringWrapperUtil {
    public static StringWrapper StringListToStringWrapper(List<String> list) {
        List<StringWrapper> wrapperList = new ArrayList<StringWrapper>();
        StringWrapper wrapper = new StringWrapper(list.size());
        for (String s : list) {
            StringWrapper wrapper1 = new StringWrapper();
            wrapper1.SetString(s);
            wrapperList.add(wrapper1);
        }
        wrapper.AddList(wrapperList);
        return wrapper;
    }
}
