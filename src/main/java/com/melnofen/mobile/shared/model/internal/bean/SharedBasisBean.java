package com.melnofen.mobile.shared.model.internal.bean;

import com.melnofen.mobile.shared.model.bean.ISharedSerializableObjectBean;

/**
 * Bean for {@link com.melnofen.mobile.shared.model.internal.SharedBasis}
 */
public class SharedBasisBean extends ISharedSerializableObjectBean {
}
