/*
 * Robolectric tests for library classes that need Android. They cover a kit task whose callbacks
 * must land on the main looper, a socket factory built from a keystore provider, a binder's
 * dispatch by transaction code, image tinting from attributes or from setters, and which data
 * source factory receives a transfer listener. The tests idle the main looper explicitly before
 * checking what posted callbacks recorded.
 */
package androidx;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.widget.ImageView;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import radio.liderfm.R;

@RunWith(RobolectricTestRunner.class)
public class LibraryTest {
    /**
     * Records each callback as whether it ran on the main thread plus its text, for example true
     * ready.
     */
    private final List<String> got = new ArrayList<>();

    private yp1<Object> task() {
        // The anonymous kit returns ready from j and Kit from k. The expected cancellation text
        // begins with that name.
        zp1 kit = new zp1() {
            public Object j() {
                return "ready";
            }

            public String k() {
                return "Kit";
            }
        };
        // The listener is stored in a_5 and tags both success and failure with onMain, so the
        // tests can check the delivering thread.
        kit.a_5 = new zp1.a() {
            public void b(Object result) {
                got.add(onMain() + " " + result);
            }

            public void a(Exception error) {
                got.add(onMain() + " " + error.getMessage());
            }
        };
        return new yp1<>(kit);
    }

    private static boolean onMain() {
        return Looper.myLooper() == getMainLooper();
    }

    @Test
    public void kitResultIsDeliveredOnMainThread() throws Exception {
        yp1<Object> task = task();
        br1.b_3.execute(task.a_11);
        // get blocks until the submitted work finishes, bounded to ten seconds.
        task.a_11.get(10, TimeUnit.SECONDS);
        // Nothing is recorded yet, because the result waits on the main looper, which has not been
        // idled.
        assertTrue(got.isEmpty());
        shadowOf(getMainLooper()).idle();
        assertEquals(List.of("true ready"), got);
        // a_8 must read FINISHED once delivery has happened.
        assertEquals(br1.g.FINISHED, task.a_8);
    }

    @Test
    public void cancelledKitReportsErrorOnMainThread() {
        yp1<Object> task = task();
        // Cancelling before execution is expected to report failure, with the cancellation text,
        // instead of the result.
        task.m(true);
        br1.a_6.execute(task.a_11);
        shadowOf(getMainLooper()).idle();
        assertEquals(List.of("true Kit Initialization was cancelled"), got);
    }

    /**
     * Wraps the keystore bytes and a fixed password in an hs provider stored in the factory's
     * field a.
     */
    private static bs1 pinned(byte[] keystore) {
        bs1 factory = new bs1();
        factory.a = new hs() {
            public InputStream a() {
                return new ByteArrayInputStream(keystore);
            }

            public String b() {
                return "secret";
            }
        };
        return factory;
    }

    @Test
    public void socketFactoryTrustsProviderKeystore() throws Exception {
        // An empty keystore saved with the same password is enough; the test only expects a
        // non-null factory.
        KeyStore store = KeyStore.getInstance(KeyStore.getDefaultType());
        store.load(null, null);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        store.store(out, "secret".toCharArray());
        assertNotNull(pinned(out.toByteArray()).a());
    }

    @Test
    public void socketFactoryIsNullWhenKeystoreIsBad() {
        // A three-byte array in place of a stored keystore is expected to make a return null
        // rather than throw.
        assertNull(pinned(new byte[] {1, 2, 3}).a());
    }

    @Test
    public void bundleTransactionReachesFAndOtherCodesAreRefused() throws Exception {
        List<Bundle> bundles = new ArrayList<>();
        bu0 binder = new bu0() {
            public void f(Bundle bundle) {
                bundles.add(bundle);
            }
        };
        Bundle sent = new Bundle();
        sent.putString("k", "v");
        Parcel data = Parcel.obtain(), reply = Parcel.obtain();
        // The parcel follows the usual binder layout: the interface token, then the int 1 to mark
        // a present Bundle, then the Bundle itself.
        data.writeInterfaceToken(binder.getInterfaceDescriptor());
        data.writeInt(1);
        sent.writeToParcel(data, 0);
        // Code 1 must be accepted, leave a reply with no exception and no further data, and
        // deliver a Bundle with the same content.
        assertTrue(binder.transact(1, data, reply, 0));
        reply.readException();
        assertEquals(0, reply.dataAvail());
        assertEquals("v", bundles.get(0).getString("k"));
        // Any other code, here 2, must make transact return false.
        assertFalse(binder.transact(2, data, reply, 0));
    }

    @Test
    public void imageViewIsTintedFromAttributes() {
        ImageView view = new ImageView(RuntimeEnvironment.getApplication());
        // The attributes give a source drawable, a red tint and multiply mode, and the test
        // expects all three on the view.
        new n2(view).c(Robolectric.buildAttributeSet()
                .addAttribute(R.attr.srcCompat, "@android:drawable/ic_media_play")
                .addAttribute(R.attr.tint, "#ff0000")
                .addAttribute(R.attr.tintMode, "multiply").build(), 0);
        assertNotNull(view.getDrawable());
        assertEquals(Color.RED, view.getImageTintList().getDefaultColor());
        assertEquals(PorterDuff.Mode.MULTIPLY, view.getImageTintMode());
    }

    @Test
    public void imageViewIsTintedThroughEAndF() {
        ImageView view = new ImageView(RuntimeEnvironment.getApplication());
        n2 helper = new n2(view);
        // The test feeds a drawable id, a tint list and a mode through d, e and f, and expects a
        // matching PorterDuffColorFilter on the drawable.
        helper.d(android.R.drawable.ic_media_play);
        helper.e(ColorStateList.valueOf(Color.BLUE));
        helper.f(PorterDuff.Mode.SCREEN);
        assertEquals(new PorterDuffColorFilter(Color.BLUE, PorterDuff.Mode.SCREEN), view.getDrawable().getColorFilter());
    }

    @Test
    public void onlyWrappedDataSourceFactoryCarriesListener() {
        TransferListener2 listener = new TransferListener2() {};
        // The fourth argument is null here, and the cast fails if a different source type comes
        // back.
        ProgressiveMediaSource source = (ProgressiveMediaSource) new MediaSourceFactory()
                .createMediaSource(RuntimeEnvironment.getApplication(), Uri.parse("http://host/live"), "agent", null, listener);
        // The outer factory must hold no listener, while the upstream inside loadableFactory holds
        // the very same listener instance.
        assertNull(((DataSourceFactory) source.dataSourceFactory).listener);
        assertSame(listener, ((DataSourceFactory) source.loadableFactory.upstream).listener);
    }
}
