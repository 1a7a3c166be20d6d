/*
 * Checks three helpers directly, using the main screen only for the menu helper. The pooled input
 * stream is fed known bytes and then a failing stream, to check delegation, the kept failure and
 * recycling into its static pool. A factory pool of size one goes through acquire and release
 * while factory calls are counted and each item's released flag is watched. The ViewStringUtils
 * cases pin exact results for fixed inputs, and a popup menu built on a real reply badge checks
 * the menu helpers.
 */
package com.obvezo.www.whitebird;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;

import androidx.core.util.Pools;

import app.stream.pool.PooledInputStream;
import app.stream.pool.factory.FactoryPools;
import app.stream.pool.factory.PoolState;
import app.utils.ViewStringUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

/** The pooled stream, the factory pools and ViewStringUtils' helpers. */
@RunWith(RobolectricTestRunner.class)
public class LibraryTest {
    /**
     * A minimal Poolable; the pool flips its Tracker, and the checks read state.released directly.
     */
    private static final class Item implements FactoryPools.Poolable {
        final PoolState.Tracker state = new PoolState.Tracker();

        @Override
        public PoolState getState() {
            return state;
        }
    }

    @Test
    public void pooledStreamDelegatesKeepsItsFailureAndRecycles() throws IOException {
        PooledInputStream stream = new PooledInputStream();
        // With bytes 7, 8 and 9, read gives 7, skip passes 8, and a 4-byte read returns only the
        // one byte left, 9.
        stream.wrapped = new ByteArrayInputStream(new byte[] {7, 8, 9});
        assertEquals(7, stream.read());
        assertEquals(1, stream.skip(1));
        byte[] buffer = new byte[4];
        assertEquals(1, stream.read(buffer, 0, 4));
        assertEquals(9, buffer[0]);
        // Reads that succeed leave no stored failure.
        assertNull(stream.exception);

        IOException failure = new IOException("disk");
        stream.wrapped = new InputStream() {
            @Override
            public int read() throws IOException {
                throw failure;
            }
        };
        try {
            stream.read();
            fail();
        } catch (IOException e) {
            assertSame(failure, e);
        }
        // The stream rethrows the very same exception object and also keeps it in its exception
        // field.
        assertSame(failure, stream.exception);

        // recycle clears both fields and puts this stream into PooledInputStream.POOL.
        stream.recycle();
        assertNull(stream.exception);
        assertNull(stream.wrapped);
        assertTrue(PooledInputStream.POOL.contains(stream));
    }

    @Test
    public void factoryPoolCreatesWhenEmptyAndMarksReleased() {
        // A one-element array lets the lambda count factory calls.
        int[] created = {0};
        Pools.Pool<Item> pool = FactoryPools.createPool(1, () -> {
            created[0]++;
            return new Item();
        });
        // The pool is empty, so the factory runs and created becomes 1; a new item starts
        // unreleased.
        Item first = pool.acquire();
        assertEquals(1, created[0]);
        assertFalse(first.state.released);
        assertTrue(pool.release(first));
        assertTrue(first.state.released);

        // Release then acquire returns the same object with its flag cleared. A second acquire
        // finds the pool empty and creates another item, so created becomes 2.
        assertSame(first, pool.acquire());
        assertFalse(first.state.released);
        Item second = pool.acquire();
        assertNotSame(first, second);
        assertEquals(2, created[0]);

        pool.release(first);
        // The pool holds one: the second is still marked released, but is not kept.
        assertFalse(pool.release(second));
        assertTrue(second.state.released);
    }

    @Test
    public void viewStringUtilsHelpers() {
        // Exact values for fixed inputs: 11, "a1:2" and 5f, the float compared with zero
        // tolerance.
        assertEquals(11, ViewStringUtils.scaleIntWithOffset(7, 3, 2, 1));
        assertEquals("a1:2", ViewStringUtils.buildMixedString(1, "a", 1, ":", 2));
        assertEquals(5f, ViewStringUtils.scaleAndOffset(5, 3, 2, 1), 0f);

        MainActivity activity = TestSupport.start();
        ImageView badge = activity.findViewById(R.id.reply1_verified);
        PopupMenu popup = new PopupMenu(activity, badge);
        popup.getMenuInflater().inflate(R.menu.menu_reply1_options, popup.getMenu());
        // Item index 1 of the reply menu is marked checked.
        ViewStringUtils.setMenuItemChecked(popup, 1, true);
        assertTrue(popup.getMenu().getItem(1).isChecked());
        // Returns the badge's own layout params object, and sets the item's check and the badge's
        // visibility in the same call.
        assertSame(badge.getLayoutParams(), ViewStringUtils.setCheckedVisibilityAndImage(
                popup.getMenu().getItem(0), true, badge, View.INVISIBLE, R.drawable.icon_protected));
        assertTrue(popup.getMenu().getItem(0).isChecked());
        assertEquals(View.INVISIBLE, badge.getVisibility());
    }
}
