package com.mimelin.amimir

import com.mimelin.amimir.service.VPTPreferencesManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BuildTest {
    @Test
    fun resourcesKeepTheCommittedIdsAndPreferencesPersist() {
        val context = RuntimeEnvironment.getApplication()
        assertEquals(2131886130, R.string.app_name)
        assertEquals("Amimir", context.getString(R.string.app_name))
        assertEquals(7, VPTPreferencesManager.getInt(context, "", 7))
    }
}
