/*
 * Robolectric tests that walk the generated drawable and raw id classes by reflection, check that
 * each id maps back to an entry of the same name and type, then load it: drawables must be
 * non-null and raw streams non-empty. The manifest icon and banner must match specific drawable
 * ids.
 */
package com.zaltaza.freeze2.thumbstar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.res.Resources;
import java.io.InputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final Resources res = app.getResources();

    /**
     * The fields are static, so getInt takes a null receiver, and the id is checked before any
     * load uses it.
     */
    private int resolve(Field field, String type) throws Exception {
        int id = field.getInt(null);
        assertEquals(field.getName(), res.getResourceEntryName(id));
        assertEquals(type, res.getResourceTypeName(id));
        return id;
    }

    @Test
    public void eachDrawableIdLoadsItsDrawable() throws Exception {
        for (Field field : R.drawable.class.getFields()) {
            assertNotNull(field.getName(), res.getDrawable(resolve(field, "drawable"), null));
        }
        assertEquals(R.drawable.icon, app.getApplicationInfo().icon);
        assertEquals(R.drawable.banner, app.getApplicationInfo().banner);
    }

    @Test
    public void eachRawIdOpensAndReads() throws Exception {
        for (Field field : R.raw.class.getFields()) {
            try (InputStream in = res.openRawResource(resolve(field, "raw"))) {
                // The field name is the failure message, so the test names any raw file that reads
                // empty.
                assertTrue(field.getName(), in.readAllBytes().length > 0);
            }
        }
    }
}
