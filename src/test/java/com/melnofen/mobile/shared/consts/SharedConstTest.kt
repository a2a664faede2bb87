/*
 * Pins how the SharedConst enums map raw values back to constants, including what each returns for
 * null or unmatched input.
 */
package com.melnofen.mobile.shared.consts

import com.melnofen.mobile.shared.consts.SharedConst.CacheStrategy
import com.melnofen.mobile.shared.consts.SharedConst.MobileConfigField
import com.melnofen.mobile.shared.consts.SharedConst.StreamItemType
import org.junit.Assert.assertEquals
import org.junit.Test

class SharedConstTest {
    @Test
    fun getTypeFromValueMapsValuesAndFallsBackAsWritten() {
        assertEquals(StreamItemType.MEDIA_ENTRY, StreamItemType.getTypeFromValue("Media"))
        // Both null and an unmatched string come back as ADVERTISEMENT rather than null or an
        // exception.
        assertEquals(StreamItemType.ADVERTISEMENT, StreamItemType.getTypeFromValue(null))
        assertEquals(StreamItemType.ADVERTISEMENT, StreamItemType.getTypeFromValue("unknown"))
        assertEquals(SharedConst.HomeScreenLoadFieldType.LOAD_FIELD_TYPE_ALL,
            SharedConst.HomeScreenLoadFieldType.getTypeFromValue(null))
        assertEquals(CacheStrategy.FROM_SERVER, CacheStrategy.getTypeFromValue(1))
        assertEquals(CacheStrategy.SMART_CACHE, CacheStrategy.getTypeFromValue(2))
        // These asserts fix the current result for these exact inputs, so a change to an enum's
        // values or to its fallback shows up here.
        assertEquals(MobileConfigField.ENABLE_MOCK_DISK_FULL, MobileConfigField.getTypeFromValue(999))
        assertEquals(SharedConst.LoginResponseCode.RESPONSE_NO_ACCOUNTS_LINKED,
            SharedConst.LoginResponseCode.getTypeFromValue(-12345))
    }
}
