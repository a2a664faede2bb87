/*
 * Declares an empty public utility class with no members.
 */
package com.melnofen.mobile.shared.utils;

public class ObjectWrapperUtil {
}
