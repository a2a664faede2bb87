/*
 * Empty Java class with no fields or methods, so it holds no data.
 */
package com.melnofen.mobile.shared.model.bean;

public class ISharedSerializableObjectBean {
}
